/*
 * Holds one entry's icon, title key, tab path and image URL.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

data class SduiBrowseAllItem(
    val icon: String,
    val titleKey: String,
    val tabPath: String,
    val imageUrl: String
)
