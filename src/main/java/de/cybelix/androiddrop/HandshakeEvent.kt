/*
 * Marks a handshake as an Event that carries no payload.
 */
package de.cybelix.androiddrop

class HandshakeEvent : Event<Unit>() {
}
