/*
 * Holds the data for one item in the tools carousel: text, an icon identifier, a remote graphic
 * and a deep link string.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tools_carousel

import com.torlavio.unfold.sdui.presentation.components.RemoteGraphicState

data class SduiToolsCarouselItemState(
    val id: String,
    val iconIdentifier: String,
    val graphic: RemoteGraphicState,
    val title: String,
    val subtitle: String,
    val primaryButtonText: String,
    val deepLink: String,
)
