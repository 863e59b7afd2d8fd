/*
 * Sends files named by content URIs to a peer over TCP. It first writes a proposition listing each
 * file's last path segment and size as one JSON line, then reads one JSON line in reply. If the
 * reply is an acceptance, it streams the files' raw bytes back to back. Progress goes into the
 * volatile companion state, so other threads can read it: Connected, WaitingForAccept,
 * Transferring, then Finished, or Disconnected if the reply is anything else.
 */
package de.cybelix.androiddrop

import android.app.IntentService
import android.content.Intent
import org.json.JSONObject
import java.net.Socket

class TransferService : IntentService("TransferService") {
    companion object {
        const val CLIENT_NAME = "client_name"
        const val IP_ADDRESS = "ip_address"
        @Volatile var state: State = State.Idle
    }

    override fun onHandleIntent(intent: Intent?) {
        val command = FileTransferCommand(intent!!)
        val files = command.dataUris.map { uri ->
            File(uri.lastPathSegment!!, contentResolver.openFileDescriptor(uri, "r")!!.use { it.statSize })
        }
        Socket(command.ipAddress, command.port).use { socket ->
            state = State.Connected
            val output = socket.getOutputStream()
            // The trailing newline ends the line that the peer reads with readLine.
            output.write((FileProposition(deviceName, files).serialize() + "\n").toByteArray())
            state = State.WaitingForAccept
            val answer = socket.getInputStream().bufferedReader().readLine()
            if (FilePropositionResponse.fromJsonObject(JSONObject(answer)) is FilePropositionResponse.Accepted) {
                val total = files.sumOf { it.fileLength }
                var sent = 0L
                command.dataUris.forEach { uri ->
                    sent += contentResolver.openInputStream(uri)!!.use { it.copyTo(output) }
                    // The percentage is cumulative; for sizes 2 and 3, the total is 5, giving 40
                    // and then 100.
                    state = State.Transferring((sent * 100 / total).toInt())
                }
                state = State.Finished
                // Returning here skips the Disconnected assignment below.
                return
            }
        }
        state = State.Disconnected
    }
}
