package app.billing

/**
 * 根据type 分发请求
 */
class SkuTypeDispatcher(val billingRepository: BillingRepository, val purchases: MutableList<SkuRecord>?) : Runnable {
    /**
     * Both queries are always issued, even with empty lists. For example, records ("a", 1) and
     * ("b", 0) query "inapp" [b] and "subs" [a].
     */
    override fun run() {
        val skuINAPP: MutableList<String> = ArrayList()
        val skuSUBS: MutableList<String> = ArrayList()
        if (!purchases.isNullOrEmpty()) {
            for (purchase in purchases) {
                // type 1 marks a subscription
                if (purchase.type == 1) {
                    skuSUBS.add(purchase.sku)
                } else {
                    skuINAPP.add(purchase.sku)
                }
            }
        }
        billingRepository.querySkuDetailsAsync( "inapp", skuINAPP)
        billingRepository.querySkuDetailsAsync( "subs", skuSUBS)
    }
}

/** The pay screen's name for the dispatcher. */
typealias QuerySkuDetailsRunnable = SkuTypeDispatcher
