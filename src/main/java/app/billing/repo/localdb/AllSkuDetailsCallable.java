package app.billing.repo.localdb;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import billing.sku.AugmentedSkuDetails;

/**
 * Runs the query behind a LiveData of cached SKU details (Room's generated DAO callable); the query
 * is released when the callable is collected.
 */
public class AllSkuDetailsCallable implements Callable<List<? extends AugmentedSkuDetails>> {
    private final AugmentedSkuDetailsDao dao;
    private final RoomSQLiteQuery query;

    public AllSkuDetailsCallable(AugmentedSkuDetailsDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<? extends AugmentedSkuDetails> call() {
        // The query is not released after the read, so the callable can run more than once;
        // release waits for finalize.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            return AugmentedSkuDetailsDao.readRows(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
