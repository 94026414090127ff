/*
 * Handles the SKU-details response for one SKU type. It caches each returned detail locally, then
 * refills the repository's in-memory SKU set for that type from the cache. Failures are posted to
 * the repository's billingResultEvents.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SkuDetailsQuery(val billingRepository: BillingRepository, val type: String) :
    SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        if (billingResult.responseCode == 0) {
            Log.d("BillingRepository", "xx $type skuDetailsList:$skuDetailsList")
            // A null or empty list caches nothing and leaves the SKU sets untouched.
            if (!skuDetailsList.isNullOrEmpty()) {
                for (detail in skuDetailsList) {
                    // Each detail is written in its own IO-dispatched coroutine, off the
                    // callback's thread.
                    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                        billingRepository.getLocalCacheBillingClient().billingDao().insertOrUpdate(detail)
                    }
                }
                // Refresh the in-memory SKU set of this type from the local cache.
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                        // If either set is null, both are replaced with empty LinkedHashSets.
                        // These keep insertion order and ignore a sku that is added again.
                        if (billingRepository.consumableSkus ==null || billingRepository.subscriptionSkus == null) {
                            billingRepository.consumableSkus = LinkedHashSet()
                            billingRepository.subscriptionSkus = LinkedHashSet()
                        }
                        // Only "subs" reads subscription skus; any other type string reads in-app
                        // skus.
                        if (type == "subs") {
                            for (sku in billingRepository.getLocalCacheBillingClient().billingDao().getSubscriptionSkus()) {
                                billingRepository.subscriptionSkus!!.add(sku)
                            }
                        } else {
                            for (sku in billingRepository.getLocalCacheBillingClient().billingDao().getInappSkus()) {
                                billingRepository.consumableSkus!!.add(sku)
                            }
                        }
                }
            }
        } else {
            Log.e("BillingRepository", billingResult.debugMessage)
            // Non-zero codes are posted so that observers get onBillingError.
            billingRepository.billingResultEvents.postValue(billingResult)
        }
    }
}
