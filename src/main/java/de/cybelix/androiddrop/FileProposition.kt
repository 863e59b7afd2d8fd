/*
 * Outgoing offer of files from a named device, sent as JSON.
 */
package de.cybelix.androiddrop

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class FileProposition(val deviceName: String, val files: List<File>, val type: String = "send_file"): SentRequest{
    /**
     * encodeDefaults keeps the default type in the output.
     */
    override fun serialize() = Json { encodeDefaults = true }.encodeToString(FileProposition.serializer(), this)
}
