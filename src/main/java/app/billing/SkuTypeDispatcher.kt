/*
 * Runnable that splits SKU records by type into in-app and subscription lists, then queries
 * details for both types.
 */
package app.billing

/**
 * 根据type 分发请求
 */
class SkuTypeDispatcher(val billingRepository: BillingRepository, val skuRecords: MutableList<SkuRecord>?) : Runnable {
    override fun run() {
        val skuINAPP: MutableList<String> = ArrayList()
        val skuSUBS: MutableList<String> = ArrayList()
        if (!skuRecords.isNullOrEmpty()) {
            for (record in skuRecords) {
                // type 1 marks a subscription
                if (record.type == 1) {
                    skuSUBS.add(record.sku)
                } else {
                    skuINAPP.add(record.sku)
                }
            }
        }
        // Both queries always run, even with empty lists; null records produce two empty queries.
        billingRepository.querySkuDetailsAsync( "inapp", skuINAPP)
        billingRepository.querySkuDetailsAsync( "subs", skuSUBS)
    }
}
