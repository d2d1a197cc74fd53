package com.torlavio.unfold.sdui.presentation.nodes.reels_catalog

import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.presentation.nodes.OnlyChild
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

/**
 * State holder for a reels catalog node.
 *
 * Holds the product header metadata and the list of reel template items,
 * providing a mapping to the [ProductPreviewState] for the UI layer.
 */
data class SduiReelsCatalogState(
    override val id: String,
    val product: CollectionInfo,
    val templates: List<ProductPreviewTemplateState>
) : SduiNodeState, OnlyChild {

    /**
     * Maps this state holder to the UI-specific [ProductPreviewState].
     */
    fun toUiComponentState(): ProductPreviewState {
        // Arguments are passed by position as title, id, templates, so a reordered
        // ProductPreviewState constructor could silently swap values of matching types. Each call
        // builds a new state object.
        return ProductPreviewState(
            product.title,
            product.id,
            templates
        )
    }
}
