/*
 * Event carrying the node id, dispatched when a learn-more CTA is tapped.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

data class SduiSquarespaceProductLearnMoreClickEvent(
    override val nodeId: String,
) : SduiEvent
