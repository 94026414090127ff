package app.billing.repo.localdb;

import androidx.room.RoomSQLiteQuery;

/** The callable behind the LiveData of cached inapp SKU details: it runs its query as AllSkuDetailsCallable does. */
public final class InappSkuDetailsCallable extends AllSkuDetailsCallable {
    /**
     * Which rows come back depends only on the query passed in.
     */
    public InappSkuDetailsCallable(AugmentedSkuDetailsDao dao, RoomSQLiteQuery query) {
        super(dao, query);
    }
}
