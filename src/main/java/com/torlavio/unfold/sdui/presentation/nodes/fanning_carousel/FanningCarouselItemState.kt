/*
 * Holds one carousel item: its id, path, aspect ratio, chip label and icon id, and preview models
 * for the center, left and right cards.
 */
package com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel

data class FanningCarouselItemState(
    val id: String,
    val path: String,
    val aspectRatio: String,
    val chipLabel: String,
    val chipIconId: String,
    val centerCard: SduiMediaPreviewModel,
    val leftCard: SduiMediaPreviewModel,
    val rightCard: SduiMediaPreviewModel
)
