/*
 * Footer card node with a title key, a media preview and a call-to-action, implementing both the
 * product content and call-to-action interfaces.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiSquarespaceInfoFooterCardModel(
    override val type: String,
    override val id: String,
    override val titleKey: String,
    override val preview: SduiMediaPreviewModel,
    override val cta: SduiSquarespaceProductContentCtaModel.Action,
    override val requirements: SduiRequirementsModel?
) : SduiSquarespaceProductContentModel, SduiSquarespaceProductContentCtaModel {
    companion object {
        /**
         * Tag that sets this node apart from the header card, which has identical fields.
         */
        const val TYPE = "sqsp_info_footer_card"
    }
    override fun toString(): String = "$TYPE: {title=$titleKey}"
}
