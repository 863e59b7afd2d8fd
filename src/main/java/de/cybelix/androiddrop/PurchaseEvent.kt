/*
 * Pairs a purchase outcome with the tip involved, which may be null.
 */
package de.cybelix.androiddrop

class PurchaseEvent(val result: PurchaseResult, val tip: Tip?) {
}
