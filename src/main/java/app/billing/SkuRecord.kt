/*
 * Pairs a SKU id with a numeric type; type 1 means subscription.
 */
package app.billing

class SkuRecord(val sku: String, val type: Int)
