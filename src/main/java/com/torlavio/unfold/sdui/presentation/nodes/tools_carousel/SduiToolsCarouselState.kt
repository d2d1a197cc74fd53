package com.torlavio.unfold.sdui.presentation.nodes.tools_carousel

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import unnamed.randomUuidString

/**
 * UI state for the tools carousel.
 */
data class SduiToolsCarouselState(
    override val id: String = randomUuidString(),
    val title: String,
    val tools: List<SduiToolsCarouselItemState>,
) : SduiNodeState
