/*
 * Holds the immutable data for a Squarespace info footer card: an id, a title, a media preview and
 * the call-to-action exposed through both interfaces it implements.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

data class SduiSquarespaceInfoFooterCardState(
    override val id: String,
    override val title: String,
    override val preview: SduiMediaPreviewModel,
    override val cta: SduiSquarespaceProductContentCtaState.Action,
) : SduiSquarespaceProductContentState, SduiSquarespaceProductContentCtaState
