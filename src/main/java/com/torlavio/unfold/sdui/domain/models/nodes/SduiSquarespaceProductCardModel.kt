/*
 * Product card node holding a preview, title and subtitle keys and an action model; as a plain
 * class, two instances with equal fields are not equal.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

class SduiSquarespaceProductCardModel(
    override val type: String,
    override val id: String,
    val preview: SduiMediaPreviewModel,
    val titleKey: String,
    val subtitleKey: String,
    val cta: SquarespaceActionModel,
    override val requirements: SduiRequirementsModel?
) : SduiSquarespaceProductModel {
    companion object {
        const val TYPE = "sqsp_product_card"
    }
    /**
     * Includes the action's screen alongside the title and subtitle keys.
     */
    override fun toString(): String = "$TYPE: {title=$titleKey, subtitleKey=$subtitleKey, action=${cta.screen}}"
}
