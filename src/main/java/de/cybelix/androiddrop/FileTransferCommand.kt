/*
 * Bundles a transfer target and the file URIs to send to it.
 */
package de.cybelix.androiddrop

import android.content.Intent
import android.net.Uri

data class FileTransferCommand(val clientName: String, val ipAddress: String, val port: Int, val dataUris: List<Uri>) {
    /**
     * Throws if the name, address or stream extras are missing, falls back to port 8080, and fails
     * the cast on any stream item that is not a Uri.
     */
    constructor(intent: Intent) : this(
        intent.getStringExtra(TransferService.CLIENT_NAME)!!,
        intent.getStringExtra(TransferService.IP_ADDRESS)!!,
        intent.getIntExtra("port", 8080),
        intent.getParcelableArrayExtra(Intent.EXTRA_STREAM)!!.map { it as Uri }
    )
}
