/*
 * Empty marker interface with no members, used only as a type tag.
 */
package billing.sku

interface SkuDetailsMarker
