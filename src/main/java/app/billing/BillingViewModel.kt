/*
 * Android view model that starts the billing repository's connections on creation, hands its SKU,
 * purchase and billing-result LiveData to a BillingListener bound to a lifecycle owner, and
 * launches purchase flows. The three LiveData references are taken from the repository once in
 * init. onCleared destroys the repository and cancels the coroutine scope. launchBillingFlow
 * decides between a fresh purchase and a switch from an owned subscription, and posts failures to
 * the same result stream that observers receive.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import billing.sku.AugmentedSkuDetails
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class BillingViewModel (application: Application) : AndroidViewModel(application) {

    @Suppress("PropertyName")
    private val TAG: String = "BillingViewModel"
    /**
     * Main-thread scope with a SupervisorJob, so one failed child does not cancel the others; its
     * Job is cancelled in onCleared.
     */
    private val uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val skuDetailsLiveData: LiveData<List<AugmentedSkuDetails>>
    private val purchaseLiveData: LiveData<Purchase>
    private val billingResultLiveData: LiveData<BillingResult>
    val repository: BillingRepository = BillingRepository.getInstance(application)

    init {
        repository.startDataSourceConnections()
        this.skuDetailsLiveData = repository.skuDetailsListLiveData
        this.purchaseLiveData = repository.purchaseEvents
        this.billingResultLiveData = repository.billingResultEvents
    }

    /**
     * 对外提供数据接口
     */
    fun observe(owner: LifecycleOwner, listener: BillingListener) {
        // Each observer is a new instance, so every call adds one more set of observers. SKU lists
        // go to onSkuDetailsLoaded, purchases go to onPurchase, and each BillingResult goes to
        // onBillingError, which forwards it to onBillingResult and onPayResult.
        skuDetailsLiveData.observe(owner, Observer { skuDetailsList -> listener.onSkuDetailsLoaded(skuDetailsList) })
        purchaseLiveData.observe(owner, { purchase ->listener.onPurchase(purchase) })
        billingResultLiveData.observe(owner, { billingResult -> listener.onBillingError(billingResult) })
    }

    override fun onCleared() {
        Log.d(TAG, "onCleared")
        repository.destroy()
        uiScope.coroutineContext[Job]?.cancel()
    }

    fun observeBilling(owner: LifecycleOwner, listener: BillingListener) = observe(owner, listener)

    fun purchase(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) = launchBillingFlow(activity, augmentedSkuDetails)

    fun launchBillingFlow(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        // originalJson must be set, because !! throws NullPointerException when it is null.
        val newSkuDetails = SkuDetails(augmentedSkuDetails.originalJson!!)
        val newSku: String = newSkuDetails.sku

        // Replace an auto-renewing subscription the user already owns, if it is a different one
        var oldSku: String? = null
        var oldPurchaseToken: String? = null
        val subscriptionSkus = repository.subscriptionSkus
        if (subscriptionSkus != null && subscriptionSkus.contains(newSku)) {
            val purchases = repository.purchases
            if (purchases != null) {
                for (purchase in purchases) {
                    // Only the first sku of each purchase is checked, and the loop stops at the
                    // first owned auto-renewing subscription. Example: with subscription skus
                    // {monthly, yearly}, owning auto-renewing monthly and buying yearly gives
                    // oldSku=monthly with its token; buying monthly again leaves oldSku null.
                    if ((subscriptionSkus.contains(purchase.skus[0])
                                    && purchase.isAutoRenewing)) {
                        if (newSku != purchase.skus[0]) {
                            oldSku = purchase.skus[0]
                            oldPurchaseToken = purchase.purchaseToken
                        }
                        break
                    }
                }
            }
        }

        // oldPurchaseToken is assigned together with oldSku, so the !! below holds whenever oldSku
        // is set.
        val purchaseParams: BillingFlowParams = if (oldSku == null) {
            BillingFlowParams.newBuilder().setSkuDetails(newSkuDetails).build()
        } else {
            BillingFlowParams.newBuilder().setSkuDetails(newSkuDetails).setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(oldPurchaseToken!!).build()).build()
        }

        // Response code 0 means the flow started; any other code is posted to billingResultEvents,
        // which reaches listeners through observe.
        repository.playStoreBillingClient.launchBillingFlow(activity, purchaseParams).also { result ->
            if (result.responseCode != 0) {
                repository.billingResultEvents.postValue(result)
            }
        }
    }

}
