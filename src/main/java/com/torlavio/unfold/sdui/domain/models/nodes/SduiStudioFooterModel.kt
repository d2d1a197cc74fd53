/*
 * Server-driven node of type studio_footer that wraps footer data with optional display
 * requirements and gives a short string summary.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiStudioFooterModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiStudioFooterData,
) : SduiNodeModel {
    companion object {
        const val TYPE = "studio_footer"
    }

    override fun toString(): String {
        // Only social links are listed, so the support link and icons are left out.
        val identifier = data.socials.map { it.link }
        return "$TYPE: {socials=$identifier, requirements=$requirements}"
    }
}
