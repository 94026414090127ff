package app.billing.repo.localdb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import billing.sku.AugmentedSkuDetails;

/**
 * The SKU details cache of LocalBillingDb (table AugmentedSkuDetails), in the shape Room generates
 * for a DAO. The LiveData queries run through AllSkuDetailsCallable, InappSkuDetailsCallable and
 * SubsSkuDetailsCallable.
 */
public final class AugmentedSkuDetailsDao {
    public final RoomDatabase database;

    private final EntityInsertionAdapter<AugmentedSkuDetails> insertionAdapterOfAugmentedSkuDetails;

    public AugmentedSkuDetailsDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfAugmentedSkuDetails = new EntityInsertionAdapter<AugmentedSkuDetails>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE turns insert into an upsert: a row with the same key is replaced. The
                // bind indexes below must follow this column order.
                return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`priceAmountMicros`,`originalPrice`,`originalPriceAmountMicros`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AugmentedSkuDetails value) {
                // Booleans are stored as 1 or 0; readRows reads any nonzero value as true.
                stmt.bindLong(1, value.getCanPurchase() ? 1 : 0);
                bindString(stmt, 2, value.getSku());
                bindString(stmt, 3, value.getType());
                bindString(stmt, 4, value.getPrice());
                // Prices in micros are the amount times 1,000,000, so 1990000 stands for 1.99.
                stmt.bindLong(5, value.getPriceAmountMicros());
                bindString(stmt, 6, value.getOriginalPrice());
                stmt.bindLong(7, value.getOriginalPriceAmountMicros());
                bindString(stmt, 8, value.getTitle());
                bindString(stmt, 9, value.getDescription());
                bindString(stmt, 10, value.getOriginalJson());
            }
        };
    }

    /**
     * A null string is bound as SQL NULL instead of being passed to bindString.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public void insert(AugmentedSkuDetails augmentedSkuDetails) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapterOfAugmentedSkuDetails.insert(augmentedSkuDetails);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public AugmentedSkuDetails getById(String sku) {
        // A null sku binds NULL, and "= NULL" matches no row, so getById then returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE sku = ?", 1);
        if (sku == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, sku);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<AugmentedSkuDetails> rows = readRows(cursor);
            // Only the first matching row is returned, and null when none match.
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            // The cursor is closed before the query goes back to Room's pool.
            cursor.close();
            query.release();
        }
    }

    /** Stores the details the store returned, keeping whether the SKU can be bought. */
    public void insertOrUpdate(SkuDetails skuDetails) {
        // The read and the write share one transaction, so canPurchase comes from the row being
        // replaced. The transaction that insert opens nests inside this one.
        database.beginTransaction();
        try {
            AugmentedSkuDetails stored = getById(skuDetails.getSku());
            // A SKU with no stored row starts as purchasable; a stored one keeps its flag.
            boolean canPurchase = stored == null || stored.getCanPurchase();
            insert(new AugmentedSkuDetails(canPurchase, skuDetails.getSku(), skuDetails.getType(), skuDetails.getPrice(),
                    skuDetails.getPriceAmountMicros(), skuDetails.getOriginalPrice(), skuDetails.getOriginalPriceAmountMicros(),
                    skuDetails.getTitle(), skuDetails.getDescription(), skuDetails.getOriginalJson()));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<String> getSubscriptionSkus() {
        return querySkus("SELECT sku FROM AugmentedSkuDetails WHERE type = ?", "subs");
    }

    public List<String> getInappSkus() {
        return querySkus("SELECT sku FROM AugmentedSkuDetails WHERE type = ?", "inapp");
    }

    private List<String> querySkus(String sql, String type) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindString(1, type);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // getCount only sizes the list; the loop adds one entry per row.
            List<String> skus = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL sku comes back as a null entry, not an empty string.
                skus.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return skus;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Reads the rows of a SELECT * on AugmentedSkuDetails. */
    static List<AugmentedSkuDetails> readRows(Cursor cursor) {
        // Indexes are looked up by name, so the column order of the SELECT does not matter. A
        // missing column throws.
        int canPurchase = cursor.getColumnIndexOrThrow("canPurchase");
        int sku = cursor.getColumnIndexOrThrow("sku");
        int type = cursor.getColumnIndexOrThrow("type");
        int price = cursor.getColumnIndexOrThrow("price");
        int priceAmountMicros = cursor.getColumnIndexOrThrow("priceAmountMicros");
        int originalPrice = cursor.getColumnIndexOrThrow("originalPrice");
        int originalPriceAmountMicros = cursor.getColumnIndexOrThrow("originalPriceAmountMicros");
        int title = cursor.getColumnIndexOrThrow("title");
        int description = cursor.getColumnIndexOrThrow("description");
        int originalJson = cursor.getColumnIndexOrThrow("originalJson");
        List<AugmentedSkuDetails> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            rows.add(new AugmentedSkuDetails(cursor.getInt(canPurchase) != 0, cursor.getString(sku),
                    cursor.isNull(type) ? null : cursor.getString(type),
                    cursor.isNull(price) ? null : cursor.getString(price),
                    cursor.getLong(priceAmountMicros),
                    cursor.isNull(originalPrice) ? null : cursor.getString(originalPrice),
                    cursor.getLong(originalPriceAmountMicros),
                    cursor.isNull(title) ? null : cursor.getString(title),
                    cursor.isNull(description) ? null : cursor.getString(description),
                    cursor.isNull(originalJson) ? null : cursor.getString(originalJson)));
        }
        return rows;
    }
}
