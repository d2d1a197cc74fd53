/*
 * Holds the render state of a favorite-templates SDUI node: loading and error flags, preview items
 * grouped under string keys, and the translated text for its empty view and its reels, stories and
 * posts headings.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_templates

import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.presentation.nodes.OnlyChild
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

data class SduiFavoriteTemplatesState(
    override val id: String,
    val isLoading: Boolean,
    val isError: Boolean,
    val items: Map<String, List<ProductPreviewTemplateState>>,
    val emptyState: EmptyState,
    val headings: Headings,
) : SduiNodeState, OnlyChild {

    data class EmptyState(
        val title: String,
        val body: String,
        val button: String,
        val path: String,
    )

    data class Headings(
        val reels: String,
        val stories: String,
        val posts: String,
    )
}
