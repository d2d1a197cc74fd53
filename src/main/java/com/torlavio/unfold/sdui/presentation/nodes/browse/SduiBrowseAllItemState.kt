/*
 * Holds one item's text, icon identifier, image URL and tab path as strings.
 */
package com.torlavio.unfold.sdui.presentation.nodes.browse

data class SduiBrowseAllItemState(
    val text: String,
    val iconIdentifier: String,
    val imageUrl: String,
    val tabPath: String,
)
