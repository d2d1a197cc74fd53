package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiSquarespaceProductArrangementModel
import com.torlavio.unfold.sdui.domain.models.common.SduiSquarespaceProductStateModel

/**
 * The Squarespace info cards (header, card, footer): a title and a preview each. The content state
 * mapper handles every kind without an else branch.
 */
sealed interface SduiSquarespaceProductContentModel : SduiNodeModel {
    val titleKey: String
    val preview: SduiMediaPreviewModel
}

/**
 * A card with a description laid out against its preview.
 */
interface SduiSquarespaceProductContentDetailedModel {
    val arrangement: SduiSquarespaceProductArrangementModel
    val descriptionKey: String
}

/**
 * A card with a call to action whose text and behaviour follow the user's promo state.
 */
interface SduiSquarespaceProductContentCtaModel {
    val cta: Action

    data class Action(
        val id: String,
        val states: List<ComponentState>,
        val discountCode: String?,
        val infoUrl: String,
    )

    data class ComponentState(
        val state: SduiSquarespaceProductStateModel?,
        val textKey: String,
    )
}
