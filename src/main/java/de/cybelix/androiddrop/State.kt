/*
 * Connection and transfer states; only Transferring carries data, a progress value.
 */
package de.cybelix.androiddrop

sealed class State() {

    object Idle : State()

    object Connected : State()

    object WaitingForAccept : State()

    class Transferring(val progress: Int) : State()

    object Finished : State()

    object Disconnected : State()
}
