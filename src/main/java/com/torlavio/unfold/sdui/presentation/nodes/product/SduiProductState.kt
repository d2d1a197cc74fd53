/*
 * Presents a collection entry with its preview templates as a searchable server-driven node and
 * converts it into the product preview UI state.
 */
package com.torlavio.unfold.sdui.presentation.nodes.product

import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.Searchable

data class SduiProductState(
    override val id: String,
    val product: CollectionInfo,
    val templates: List<ProductPreviewTemplateState>,
    val displayTemplateIds: Boolean = false
) : SduiNodeState, Searchable {
    /**
     * Search keys on the entry's id, not the node id.
     */
    override val searchableId: String
        get() = product.id

    override fun matchQuery(query: String): Boolean = product.matchQuery(query)

    /**
     * Arguments are positional, so their order must match ProductPreviewState's constructor.
     */
    fun toUiComponentState(): ProductPreviewState {
        return ProductPreviewState(
            product.title,
            product.id,
            templates
        )
    }
}
