/*
 * Closed set of purchase outcomes: success, failure or cancellation, each a singleton.
 */
package de.cybelix.androiddrop

sealed class PurchaseResult {
    object Success : PurchaseResult()
    object Fail : PurchaseResult()
    object Cancelled : PurchaseResult()
}
