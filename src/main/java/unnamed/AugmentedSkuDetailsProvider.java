/*
 * Builds, on each invoke, a Room-backed LiveData list of augmented SKU details from the
 * repository's local billing database. The kind chosen at construction picks all rows, in-app rows
 * or subscription rows. Each branch first makes sure the repository holds a LocalBillingDb,
 * creating it from the repository's application when absent. It then takes the DAO, acquires a
 * query with no bound arguments and hands it to the invalidation tracker, so observers get a fresh
 * list whenever the AugmentedSkuDetails table changes.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import app.billing.BillingRepository;
import billing.sku.AugmentedSkuDetails;
import app.billing.repo.localdb.AugmentedSkuDetailsDao;
import app.billing.repo.localdb.AllSkuDetailsCallable;
import app.billing.repo.localdb.InappSkuDetailsCallable;
import app.billing.repo.localdb.SubsSkuDetailsCallable;

import com.quaneto.billingrepo.localdb.LocalBillingDb;

import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AugmentedSkuDetailsProvider extends Lambda<LiveData<List<? extends AugmentedSkuDetails>>> implements Function0<LiveData<List<? extends AugmentedSkuDetails>>> {
    /**
     * Chooses the branch of invoke: 0, 1 or 2; any other value makes invoke throw.
     */
    public final int kind;
    /**
     * Held as Object but cast to BillingRepository in every branch, so it must be one.
     */
    public final Object repository;

    @Override
    public final LiveData<List<? extends AugmentedSkuDetails>> invoke() {
        LiveData<List<? extends AugmentedSkuDetails>> skuDetailsLiveData;
        LocalBillingDb.Factory factory = LocalBillingDb.factory;
        // Starts true and turns false only when the repository has no cache client yet, which
        // triggers the lazy creation of the database just below.
        boolean hasCacheClient = true;
        int selectedKind = this.kind;
        // kind 0: all SKUs, 1: in-app SKUs, 2: subscription SKUs
        if (selectedKind != 0) {
            if (selectedKind == 1) {
                BillingRepository billingRepository = (BillingRepository) this.repository;
                if (billingRepository.localCacheBillingClient == null) {
                    hasCacheClient = false;
                }
                if (!hasCacheClient) {
                    // The database is created here, before the accessor below reads the client, so
                    // a first call on a fresh repository still reaches a DAO.
                    billingRepository.localCacheBillingClient = factory.getInstance(billingRepository.application);
                }
                AugmentedSkuDetailsDao billingDao = BillingRepository.accessLocalCacheBillingClient((BillingRepository) this.repository).billingDao();
                Objects.requireNonNull(billingDao);
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE type = 'inapp'", 0);
                // The LiveData watches the whole AugmentedSkuDetails table, not only inapp rows,
                // so any write to that table re-runs this filtered query; false means the query
                // runs outside a transaction.
                skuDetailsLiveData = billingDao.database.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, new InappSkuDetailsCallable(billingDao, query));
            } else if (selectedKind == 2) {
                BillingRepository billingRepository2 = (BillingRepository) this.repository;
                if (billingRepository2.localCacheBillingClient == null) {
                    hasCacheClient = false;
                }
                if (!hasCacheClient) {
                    billingRepository2.localCacheBillingClient = factory.getInstance(billingRepository2.application);
                }
                AugmentedSkuDetailsDao billingDao2 = BillingRepository.accessLocalCacheBillingClient((BillingRepository) this.repository).billingDao();
                Objects.requireNonNull(billingDao2);
                RoomSQLiteQuery query2 = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE type = 'subs'", 0);
                skuDetailsLiveData = billingDao2.database.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, new SubsSkuDetailsCallable(billingDao2, query2));
            } else {
                throw null;
            }
        } else {
            BillingRepository billingRepository3 = (BillingRepository) this.repository;
            if (billingRepository3.localCacheBillingClient == null) {
                hasCacheClient = false;
            }
            if (!hasCacheClient) {
                billingRepository3.localCacheBillingClient = factory.getInstance(billingRepository3.application);
            }
            AugmentedSkuDetailsDao billingDao3 = BillingRepository.accessLocalCacheBillingClient((BillingRepository) this.repository).billingDao();
            Objects.requireNonNull(billingDao3);
            RoomSQLiteQuery query3 = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails", 0);
            skuDetailsLiveData = billingDao3.database.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, new AllSkuDetailsCallable(billingDao3, query3));
        }
        return skuDetailsLiveData;
    }

    public AugmentedSkuDetailsProvider(int selectedKind, Object obj) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = selectedKind;
        this.repository = obj;
    }
}
