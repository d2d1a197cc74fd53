/*
 * Info card node carrying a media preview, title and description keys and a product arrangement;
 * it fills both the content and detailed-content interfaces through the same overridden
 * properties.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel
import com.torlavio.unfold.sdui.domain.models.common.SduiSquarespaceProductArrangementModel

data class SduiSquarespaceInfoCardModel(
    override val type: String,
    override val id: String,
    override val preview: SduiMediaPreviewModel,
    override val titleKey: String,
    override val arrangement: SduiSquarespaceProductArrangementModel,
    override val descriptionKey: String,
    override val requirements: SduiRequirementsModel?
) : SduiSquarespaceProductContentModel, SduiSquarespaceProductContentDetailedModel {
    companion object {
        const val TYPE = "sqsp_info_card"
    }
    /**
     * String output shows only the tag and title key, but data-class equality still compares all
     * fields.
     */
    override fun toString(): String = "$TYPE: {title=$titleKey}"
}
