package app.billing

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class AcknowledgeCallback(
    private val pur: Purchase,
    private val billingRepository: BillingRepository
) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                Log.d(
                    "BillingRepository",
                    "acknowledgeNonConsumablePurchasesAsync OK for ${pur.skus[0]}, isAcknowledged:" +
                            pur.isAcknowledged
                )
                billingRepository.purchaseEvents.postValue(pur)
            }
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                Log.d(
                    "BillingRepository",
                    "acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}, ${pur.skus[0]}"
                )
            }
            else -> {
                Log.d(
                    "BillingRepository",
                    "acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}, ${pur.skus[0]}"
                )
                billingRepository.billingResultEvents.postValue(billingResult)
            }
        }
    }
}
