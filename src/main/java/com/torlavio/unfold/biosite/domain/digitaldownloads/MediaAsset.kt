/*
 * Describes one stored media asset by its id, type and file name.
 */
package com.torlavio.unfold.biosite.domain.digitaldownloads

data class MediaAsset(
    val id: String,
    val type: String,
    val fileName: String
)
