/*
 * Holds one process-wide link to Play billing and turns purchases into consume or acknowledge
 * calls. startDataSourceConnections must run first, since it builds the client that every other
 * billing call reads. After a successful connection, the owned in-app and subscription purchases
 * are queried. Those, together with live updates from onPurchasesUpdated, go through
 * processPurchases, which splits them between consumeAsync and acknowledgePurchase. Per-purchase
 * callbacks then post each outcome into purchaseEvents and billingResultEvents.
 */
package app.billing

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.sku.AugmentedSkuDetails
import unnamed.AugmentedSkuDetailsProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.quaneto.billingrepo.localdb.LocalBillingDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BillingRepository private constructor(@JvmField val application: Application) : PurchasesUpdatedListener {


    /**
     * Set true only after setup finishes with OK, and set back to false when the service
     * disconnects. A failed setup leaves it unchanged.
     */
    var connected = false
    val isConnected: Boolean
        get() = connected
    /**
     * Assigned in startDataSourceConnections. Any earlier use, including destroy, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playStoreBillingClient: BillingClient
    @JvmField var localCacheBillingClient: LocalBillingDb? = null
    var subscriptionSkus: MutableSet<String>? = null
    /**
     * Must be assigned before purchases arrive. While it is null, processPurchases logs and
     * returns without consuming or acknowledging anything.
     */
    var consumableSkus: MutableSet<String>? = null
    private val coroutineScope by lazy {
        CoroutineScope(Job() + Dispatchers.Default)

    }
    private val ioScope by lazy {
        CoroutineScope(Job() + Dispatchers.IO)
    }
    private val mainScope by lazy {
        CoroutineScope(Job() + Dispatchers.Main)
    }

    /**
     * Null until the first queryPurchasesAsync completes and replaces it with a fresh set. Until
     * then, onPurchasesUpdated processes new purchases but cannot cache them.
     */
    var purchases: HashSet<Purchase>? = null
        private set


    /**
     * Both are fed with postValue from billing callbacks on other threads. LiveData keeps only the
     * latest pending value, so two quick posts may reach observers as one.
     */
    val purchaseEvents = MutableLiveData<Purchase>()
    val billingResultEvents = MutableLiveData<BillingResult>()

    /** The cached SKU details of both types, kept up to date by the local database. */
    @Suppress("UNCHECKED_CAST")
    val skuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> by lazy {
        AugmentedSkuDetailsProvider(0, this).invoke() as LiveData<List<AugmentedSkuDetails>>
    }

    /** Opens the local cache and connects to Play billing. */
    fun startDataSourceConnections() {
        // Pending purchases are enabled so they can be delivered; processPurchases skips them
        // while their state is PENDING. The client must exist before connectToPlayBillingService
        // reads isReady.
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
        getLocalCacheBillingClient()
    }

    fun destroy() {
        playStoreBillingClient.endConnection()
    }

    fun getLocalCacheBillingClient(): LocalBillingDb =
        localCacheBillingClient ?: LocalBillingDb.getInstance(application).also { localCacheBillingClient = it }

    fun querySkuDetailsAsync(@BillingClient.SkuType skuType: String, skuList: List<String>) {
        // defensive copy
        val list = ArrayList(skuList)
        Log.d(TAG, "querySkuDetailsAsync for $skuType: $skuList")
        val listener: SkuDetailsResponseListener =
            SkuDetailsQuery(this, skuType)
        playStoreBillingClient.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder()
                .setType(skuType).setSkusList(list).build(), listener
        )
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {

                // An OK result with a null list does nothing. Otherwise the batch is processed as
                // its own set, apart from the cached one.
                purchases?.apply {
                    // 同步一处
                    this@BillingRepository.purchases?.addAll(purchases.toSet())

                    processPurchases(purchases.toSet())
                }
            }
            // Re-reads owned purchases from Play and processes them, so an owned item still
            // needing a consume or acknowledge gets one.
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.d(TAG, billingResult.debugMessage)
                queryPurchasesAsync()
            }
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            else -> {
                Log.i(TAG, billingResult.debugMessage)
                billingResultEvents.postValue(billingResult)
            }
        }
    }

    /**
     * Returns true only when it starts a connection. If the client is already ready, it returns
     * false and onConnected never runs, so callers must handle that case.
     */
    public fun connectToPlayBillingService(onConnected :Runnable? = null): Boolean {
        Log.d(TAG, "connectToPlayBillingService")
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    when (billingResult.responseCode) {
                        BillingResponseCode.OK -> {
                            Log.d(TAG, "onBillingSetupFinished successfully")
                            // The purchase query is asynchronous, so onConnected can run before
                            // the owned purchases have been processed.
                            queryPurchasesAsync()
                            connected = true
                            onConnected?.run()
                        }
                        BillingResponseCode.BILLING_UNAVAILABLE -> {
                            Log.d(TAG, billingResult.debugMessage)
                            billingResultEvents.postValue(billingResult)
                        }
                        else -> {
                            Log.d(TAG, billingResult.debugMessage)
                            billingResultEvents.postValue(billingResult)
                        }
                    }
                }

                // Only the flag is cleared here. Reconnecting happens later, when
                // onPurchasesUpdated or isSubscriptionSupported sees SERVICE_DISCONNECTED.
                override fun onBillingServiceDisconnected() {
                    Log.d(TAG, "onBillingServiceDisconnected")
                    connected = false
                }
            })
            return true
        }
        return false
    }

    /**
     * ConsumeResponseListener(response, purchaseToken)
     * AcknowledgePurchaseResponseListener(response)
     */
    fun processPurchases(purchasesResult: Set<Purchase>) = CoroutineScope(Job() + Dispatchers.IO).launch {
        // Runs on a fresh IO coroutine and returns its Job.
        Log.d(TAG, "processPurchases called")
        val purchases = purchasesResult
        if (purchases.isNullOrEmpty()) {
            return@launch
        }
        if (consumableSkus == null) {
            Log.e(TAG, "CONSUMABLE_SKUS isEmpty, just do nothing $purchases")
            return@launch
        }
        val validPurchases = HashSet<Purchase>(purchases.size)
        Log.d(TAG, "processPurchases newBatch content $purchases")
        purchases.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                Log.d(TAG, "Received a pending purchase of SKU: ${purchase.skus[0]}")
            } else {
                validPurchases.add(purchase)
            }
        }
        val consumables = arrayListOf<Purchase>()
        val nonConsumables = arrayListOf<Purchase>()
        validPurchases.forEach {
            // A purchase is consumed when its first SKU is listed or it does not auto-renew. For
            // example, with consumableSkus = {coins}, both a coins purchase and an unlisted
            // one-time item are consumed, while an auto-renewing unlisted subscription is
            // acknowledged.
            if (consumableSkus!!.contains(it.skus[0]) || !it.isAutoRenewing) {
                consumables.add(it)
            } else {
                nonConsumables.add(it)
            }
        }
        Log.d(TAG, "processPurchases consumables content $consumables")
        Log.d(TAG, "processPurchases non-consumables content $nonConsumables")

        // Both calls only enqueue requests and return at once, so the coroutine ends before any
        // result arrives. Outcomes come through ConsumeCallback and AcknowledgeCallback.
        handleConsumablePurchasesAsync(consumables)
        acknowledgeNonConsumablePurchasesAsync(nonConsumables)
    }


    private fun queryPurchasesAsync() {
        Log.d(TAG, "queryPurchasesAsync called")
        val purchasesResult = HashSet<Purchase>()
        // The subscription query is nested in the in-app callback so both lists are merged before
        // caching and processing. Result codes are not checked; whatever lists come back are
        // merged.
        playStoreBillingClient.queryPurchasesAsync(
            BillingClient.SkuType.INAPP
        ) { _, inappList ->
            Log.d(TAG, "queryPurchasesAsync INAPP results: ${inappList.size}")
            inappList.apply { purchasesResult.addAll(this) }
            if (isSubscriptionSupported()) {
                playStoreBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, subsList ->
                    subsList.apply { purchasesResult.addAll(this) }
                    Log.d(TAG, "queryPurchasesAsync SUBS results: ${subsList.size}")
                    purchases = purchasesResult
                    processPurchases(purchasesResult)
                }
            } else {
                purchases = purchasesResult
                processPurchases(purchasesResult)
            }
        }
    }

    /**
     * Returns true only for OK. A disconnected service triggers a reconnect but still yields
     * false, so that round processes only in-app purchases.
     */
    private fun isSubscriptionSupported(): Boolean {
        val billingResult = playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        var succeeded = false
        when (billingResult.responseCode) {
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            BillingResponseCode.OK -> succeeded = true
            else -> Log.w(
                TAG,
                "isSubscriptionSupported() error: ${billingResult.debugMessage}"
            )
        }
        return succeeded
    }

    private fun handleConsumablePurchasesAsync(purchases: List<Purchase>) {
        Log.d(TAG, "handleConsumablePurchasesAsync called")
        // Each purchase gets its own consume request keyed by its token, and each result arrives
        // separately in ConsumeCallback.
        purchases.forEach { purchase ->
            Log.d(TAG, "handleConsumablePurchasesAsync foreach it is $purchase")
            val purchaseToken = purchase.purchaseToken
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            playStoreBillingClient.consumeAsync(
                params,
                ConsumeCallback(
                    purchase,
                    this@BillingRepository
                )
            )
        }
    }


    /**
     * @param purchases non-consumables
     */
    private fun acknowledgeNonConsumablePurchasesAsync(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            val purchaseToken = purchase.purchaseToken
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            playStoreBillingClient.acknowledgePurchase(
                params,
                AcknowledgeCallback(
                    purchase,
                    this@BillingRepository
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun accessLocalCacheBillingClient(repository: BillingRepository) = repository.getLocalCacheBillingClient()

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check stops two threads from both constructing one.
         */
        fun getInstance(application: Application) =
            instance ?: synchronized(this) {
                instance
                    ?: BillingRepository(application).also { instance = it }
            }

        @Volatile
        private var instance: BillingRepository? = null

        private var developerPayload = ""

        private const val TAG = "BillingRepository"

    }
}
