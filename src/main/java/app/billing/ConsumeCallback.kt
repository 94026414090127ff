/*
 * Turns Play billing's answer to consuming one purchase into repository events. OK posts the
 * purchase to purchaseEvents, a disconnected service is only logged, and other codes post the
 * result to billingResultEvents.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase

class ConsumeCallback(
    private val purchase: Purchase,
    private val billingRepository: BillingRepository
) : ConsumeResponseListener {

    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        when (result.responseCode) {
            BillingResponseCode.OK -> {
                billingRepository.purchaseEvents.postValue(purchase)
            }
            // No event and no retry happen here. The purchase stays unconsumed until owned
            // purchases are queried and processed again.
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                Log.d("BillingRepository", "handleConsumablePurchasesAsync response is ${result.debugMessage}")
            }
            else -> {
                Log.w("BillingRepository", result.debugMessage)
                billingRepository.billingResultEvents.postValue(result)
            }
        }
    }

}
