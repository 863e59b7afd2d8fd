/*
 * Contract for outgoing requests that render themselves as a string.
 */
package de.cybelix.androiddrop

interface SentRequest {
    fun serialize(): String
}
