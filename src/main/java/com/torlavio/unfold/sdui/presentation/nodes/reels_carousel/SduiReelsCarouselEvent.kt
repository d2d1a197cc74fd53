/*
 * Event types for the reels carousel node, sent as SduiEvent. Each carries the node id plus either
 * a visible position or the template state whose sound or favorite setting changed.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_carousel

import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

sealed interface SduiReelsCarouselEvent : SduiEvent {

    data class VisibleItemChanged(
        override val nodeId: String,
        val position: Int,
    ) : SduiReelsCarouselEvent

    data class SoundToggled(
        override val nodeId: String,
        val template: ProductPreviewTemplateState,
    ) : SduiReelsCarouselEvent

    data class TemplateFavoriteStateChanged(
        override val nodeId: String,
        val template: ProductPreviewTemplateState,
    ) : SduiReelsCarouselEvent

}
