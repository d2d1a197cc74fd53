/*
 * Events a For You node sends on the event bus: a shuffle request, or a product tap carrying the
 * section's preview and the tapped page position.
 */
package com.torlavio.unfold.sdui.presentation.nodes.for_you

import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

sealed interface SduiForYouEvent : SduiEvent {

    data class ShuffleClicked(
        override val nodeId: String
    ) : SduiForYouEvent

    data class ProductClicked(
        override val nodeId: String,
        val item: ProductPreviewState,
        val pagePosition: Int
    ) : SduiForYouEvent
}
