/*
 * Header card node with the same fields and interfaces as the footer card; only its type tag
 * differs.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiSquarespaceInfoHeaderCardModel(
    override val type: String,
    override val id: String,
    override val titleKey: String,
    override val preview: SduiMediaPreviewModel,
    override val cta: SduiSquarespaceProductContentCtaModel.Action,
    override val requirements: SduiRequirementsModel?
) : SduiSquarespaceProductContentModel, SduiSquarespaceProductContentCtaModel {
    companion object {
        const val TYPE = "sqsp_info_header_card"
    }
    /**
     * String output names the tag and title key, so header and footer cards differ in their string
     * form.
     */
    override fun toString(): String = "$TYPE: {title=$titleKey}"
}
