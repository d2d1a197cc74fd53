/*
 * Square-card variant of the product state: it has the same fields as the card variant but does
 * not implement LandscapeGridItem.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel

data class SduiSquarespaceProductSquareCardState(
    override val id: String,
    override val preview: SduiMediaPreviewModel,
    override val title: String,
    override val subtitle: String,
    override val cta: SduiSquarespaceProductAction
) : SduiSquarespaceProductState
