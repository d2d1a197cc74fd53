/*
 * Server-driven node of type studio_slider_bar that carries slider formats and optional
 * requirements and gives a short string summary.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiStudioSliderBarModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiStudioSliderBarData,
) : SduiNodeModel {
    companion object {
        const val TYPE = "studio_slider_bar"
    }

    override fun toString(): String {
        // Formats appear by id only, for example "studio_slider_bar: {formats=[a, b],
        // requirements=null}".
        val identifier = data.formats.map { it.id }
        return "$TYPE: {formats=$identifier, requirements=$requirements}"
    }
}
