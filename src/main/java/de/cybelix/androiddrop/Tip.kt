/*
 * Tip tiers keyed by SKU string, with lookup from a SKU back to its tier.
 */
package de.cybelix.androiddrop

sealed class Tip(val id: String) {
    companion object {
        val values by lazy { listOf<Tip>(Tip.Small, Tip.Medium, Tip.Big) }

       /**
        * Scans values in order; a null or unknown sku matches nothing and yields null.
        */
       fun fromSku(sku: String?): Tip? {
            values.forEach{
                if (sku == it.id) {
                    return it
                }
            }
           return null
       }
    }

    object Small: Tip("small_tip")
    object Medium: Tip("medium_tipp")
    object Big: Tip("big_tip")
}
