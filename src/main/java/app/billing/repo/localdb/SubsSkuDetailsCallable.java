package app.billing.repo.localdb;

import androidx.room.RoomSQLiteQuery;

/** The callable behind the LiveData of cached subs SKU details: it runs its query as AllSkuDetailsCallable does. */
public final class SubsSkuDetailsCallable extends AllSkuDetailsCallable {
    /**
     * Which rows come back depends only on the query passed in.
     */
    public SubsSkuDetailsCallable(AugmentedSkuDetailsDao dao, RoomSQLiteQuery query) {
        super(dao, query);
    }
}
