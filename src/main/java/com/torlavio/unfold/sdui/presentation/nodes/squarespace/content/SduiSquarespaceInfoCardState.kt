/*
 * Immutable state for one info card; it implements both the general and the detailed Squarespace
 * product content contracts with one set of fields.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiSquarespaceProductArrangementModel

/**
 * Data class equality compares all five fields, including arrangement and description.
 */
internal data class SduiSquarespaceInfoCardState(
    override val id: String,
    override val preview: SduiMediaPreviewModel,
    override val title: String,
    override val arrangement: SduiSquarespaceProductArrangementModel,
    override val description: String,
) : SduiSquarespaceProductContentState, SduiSquarespaceProductContentDetailedState
