/*
 * Carries one catalog node as the mapper builds it: the source collection together with its
 * per-template preview states, ready to convert to the preview component.
 */
package com.torlavio.unfold.sdui.presentation.nodes.catalog

import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.presentation.nodes.OnlyChild
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

data class SduiCatalogState(
    override val id: String,
    val product: CollectionInfo,
    val templates: List<ProductPreviewTemplateState>
) : SduiNodeState, OnlyChild {
    /**
     * The collection id becomes groupId, and the templates pass through as given rather than being
     * rebuilt from product.templates.
     */
    fun toUiComponentState(): ProductPreviewState {
        return ProductPreviewState(
            title = product.title,
            groupId = product.id,
            templates = templates
        )
    }
}
