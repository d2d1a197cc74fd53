/*
 * Holds the carousel's node id, resolved title text and already mapped child product states.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

data class SduiSquarespaceProductCarouselState(
    override val id: String,
    val title: String,
    val products: List<SduiNodeState>,
) : SduiNodeState
