/*
 * Immutable store details for one purchasable item, with each price kept as display text and as
 * micros.
 */
package billing.sku

data class AugmentedSkuDetails(
    val canPurchase: Boolean,
    val sku: String,
    val type: String?,
    val price: String?,
    val priceAmountMicros: Long,
    val originalPrice: String?,
    val originalPriceAmountMicros: Long,
    val title: String?,
    val description: String?,
    val originalJson: String?
)
