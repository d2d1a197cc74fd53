/*
 * Event type that carries only a node id, the one property SduiEvent requires it to override.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

data class SduiSquarespaceProductClaimDiscountClickEvent(
    override val nodeId: String,
) : SduiEvent
