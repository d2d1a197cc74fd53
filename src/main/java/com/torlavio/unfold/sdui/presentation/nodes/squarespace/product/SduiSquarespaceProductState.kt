package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

/**
 * Presentation model for squarespace products.
 */
interface SduiSquarespaceProductState : SduiNodeState {

    /**
     * Shimmer preliminary content.
     */
    val preview: SduiMediaPreviewModel

    /**
     * Product title.
     */
    val title: String

    /**
     * Product subtitle.
     */
    val subtitle: String

    /**
     * Product cta button.
     */
    val cta: SduiSquarespaceProductAction
}
