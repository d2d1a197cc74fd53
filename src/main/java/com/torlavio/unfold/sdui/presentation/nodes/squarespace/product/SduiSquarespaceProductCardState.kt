/*
 * Card variant of the Squarespace product state; unlike the square-card variant, it also
 * implements LandscapeGridItem, so it can be used where landscape grid items are expected.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.presentation.nodes.LandscapeGridItem

data class SduiSquarespaceProductCardState(
    override val id: String,
    override val preview: SduiMediaPreviewModel,
    override val title: String,
    override val subtitle: String,
    override val cta: SduiSquarespaceProductAction
) : SduiSquarespaceProductState, LandscapeGridItem
