/*
 * Click event for a product item; the relay tracks it only when nodeId equals the id of its
 * current state.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

data class SduiSquarespaceProductItemClickedEvent(
    override val nodeId: String,
    val analyticsIdentifier: String,
    val screen: String,
    val productType: SquarespaceProductItemType,
) : SduiEvent
