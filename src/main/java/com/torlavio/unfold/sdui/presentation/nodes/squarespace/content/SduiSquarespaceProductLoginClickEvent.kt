/*
 * Event carrying the node id, dispatched when a logged-out CTA is tapped.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

data class SduiSquarespaceProductLoginClickEvent(
    override val nodeId: String,
) : SduiEvent
