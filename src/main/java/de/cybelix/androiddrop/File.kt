/*
 * Serializable name-and-length record of one file, nested inside FileProposition's JSON.
 */
package de.cybelix.androiddrop

import kotlinx.serialization.Serializable

@Serializable
data class File(val fileName: String, val fileLength: Long)
