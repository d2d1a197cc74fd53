/*
 * Holds a reels carousel node's collection and templates, and maps them into a product preview
 * state.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_carousel

import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

data class SduiReelsCarouselState(
    override val id: String,
    val product: CollectionInfo,
    val templates: List<ProductPreviewTemplateState>
): SduiNodeState {

    /**
     * Copies the collection's title, uses its id as groupId, and passes templates through
     * unchanged.
     */
    fun toUiComponentState() = ProductPreviewState(
        title = product.title,
        groupId = product.id,
        templates = templates
    )
}
