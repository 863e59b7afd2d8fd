/*
 * Result of loading the tip total: a load failure, a sum as text, or no tips.
 */
package de.cybelix.androiddrop

sealed class TippingSum() {
    object FailedToLoad : TippingSum()
    class Suceeded(val sum: String) : TippingSum()
    object NoTips : TippingSum()
}
