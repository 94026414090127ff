package app.billing

import billing.sku.AugmentedSkuDetails
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import app.payment.PayResult

/**
 * Callbacks registered through BillingViewModel.observe; as LiveData observers they run on the
 * main thread.
 */
interface BillingListener {
    /**
     * @param skuDetails 可能为null
     */
    fun onSkuDetailsLoaded(skuDetails: List<AugmentedSkuDetails>)
        = onSkuDetailsChanged(skuDetails)

    /**
     * @param purchase  可能为null
     */
    fun onPurchase(purchase: Purchase)
        = onPurchaseChanged(purchase)

    fun onBillingError(billingResult: BillingResult)
    {
        onBillingResult(billingResult)
        onPayResult(PayResult(billingResult.responseCode, billingResult.debugMessage))
    }

    fun onSkuDetailsChanged(list: List<AugmentedSkuDetails>?)

    fun onPurchaseChanged(purchase: Purchase?)

    /** A failed billing step, as the library reports it. */
    fun onBillingResult(change: BillingResult?) {
    }

    /** A failed billing step as code and message (code 0 is success). */
    fun onPayResult(result: PayResult?) {
    }
}
