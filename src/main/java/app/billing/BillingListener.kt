package app.billing

import billing.sku.AugmentedSkuDetails
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Callbacks registered through BillingViewModel.observe; as LiveData observers they run on the
 * main thread.
 */
interface BillingListener {
    /**
     * @param skuDetails 可能为null
     */
    fun onSkuDetailsLoaded(skuDetails: List<AugmentedSkuDetails>)

    /**
     * @param purchase  可能为null
     */
    fun onPurchase(purchase: Purchase)

    fun onBillingError(billingResult: BillingResult)
}
