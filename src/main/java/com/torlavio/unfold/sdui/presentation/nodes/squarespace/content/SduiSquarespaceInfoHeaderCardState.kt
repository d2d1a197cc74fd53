/*
 * Immutable state for an info header card: an id, title and media preview, with a call-to-action
 * that satisfies both implemented content interfaces.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel

data class SduiSquarespaceInfoHeaderCardState(
    override val id: String,
    override val title: String,
    override val preview: SduiMediaPreviewModel,
    override val cta: SduiSquarespaceProductContentCtaState.Action,
) : SduiSquarespaceProductContentState, SduiSquarespaceProductContentCtaState
