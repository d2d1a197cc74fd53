package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

/**
 * Presentation model for squarespace products content.
 */
interface SduiSquarespaceProductContentState : SduiNodeState {

    /**
     * Shimmer preliminary content.
     */
    val preview: SduiMediaPreviewModel

    /**
     * Product title.
     */
    val title: String
}
