/*
 * Turns a peer's JSON reply to a file offer into an accepted, denied or unknown event.
 */
package de.cybelix.androiddrop

import org.json.JSONObject

sealed class FilePropositionResponse : Event<Unit>() {
    companion object {
        fun fromJsonObject(jsonObject: JSONObject): Event<Unit> {
            // A missing response key throws JSONException; any other value maps to Unknown.
            return when(jsonObject["response"]) {
                "denied" -> Denied()
                "accepted" -> Accepted()
                else -> Unknown()
            }
        }
    }
    class Accepted: FilePropositionResponse()
    class Denied: FilePropositionResponse()
    class Unknown: FilePropositionResponse()
}
