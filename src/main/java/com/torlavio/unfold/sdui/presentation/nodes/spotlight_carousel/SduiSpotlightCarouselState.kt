/*
 * The carousel node's state is only the id that SduiNodeState requires.
 */
package com.torlavio.unfold.sdui.presentation.nodes.spotlight_carousel

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

internal data class SduiSpotlightCarouselState(
    override val id: String,
) : SduiNodeState
