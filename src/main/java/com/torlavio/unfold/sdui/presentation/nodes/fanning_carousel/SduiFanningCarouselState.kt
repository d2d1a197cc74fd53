/*
 * Node state for a fanning carousel: a title and its items. As a plain class, it compares by
 * identity, not by its fields.
 */
package com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

class SduiFanningCarouselState(
    override val id: String,
    val title: String,
    val items: List<FanningCarouselItemState>
) : SduiNodeState
