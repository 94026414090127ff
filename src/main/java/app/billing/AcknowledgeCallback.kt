/*
 * Turns Play billing's answer to acknowledging one non-consumable purchase into repository events.
 * Success posts the purchase to purchaseEvents. A disconnected service is only logged. Any other
 * code posts the BillingResult to billingResultEvents. One instance is built per acknowledge
 * request.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class AcknowledgeCallback(
    private val purchase: Purchase,
    private val billingRepository: BillingRepository
) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            // Only this branch reports the purchase itself, so observers of purchaseEvents see it
            // only after Play accepted the acknowledgement.
            BillingResponseCode.OK -> {
                Log.d(
                    "BillingRepository",
                    "acknowledgeNonConsumablePurchasesAsync OK for ${purchase.skus[0]}, isAcknowledged:" +
                            purchase.isAcknowledged
                )
                billingRepository.purchaseEvents.postValue(purchase)
            }
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                Log.d(
                    "BillingRepository",
                    "acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}, ${purchase.skus[0]}"
                )
            }
            else -> {
                Log.d(
                    "BillingRepository",
                    "acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}, ${purchase.skus[0]}"
                )
                billingRepository.billingResultEvents.postValue(billingResult)
            }
        }
    }
}
