/*
 * Events for the SDUI event bus, each tied to a node id: a product click with its page position,
 * and a template whose favourite state changed.
 */
package com.torlavio.unfold.sdui.presentation.nodes.product

import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

internal sealed interface SduiProductEvent : SduiEvent {
    data class ProductClicked(
        override val nodeId: String,
        val item: ProductPreviewState,
        val pagePosition: Int,
    ) : SduiProductEvent

    data class TemplateFavoriteStateChanged(
        override val nodeId: String,
        val template: ProductPreviewTemplateState,
    ) : SduiProductEvent
}
