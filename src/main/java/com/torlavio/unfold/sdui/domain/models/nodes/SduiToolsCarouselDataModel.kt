/*
 * Carousel data with a title key and an ordered list of tools, each with display keys, icon,
 * graphic, path and optional requirements.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiGraphicModel
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiToolsCarouselDataModel(
    val titleKey: String,
    val tools: List<Tool>
) {
    /**
     * Only requirements is nullable; every other Tool field is non-null.
     */
    data class Tool(
        val id: String,
        val icon: String,
        val graphic: SduiGraphicModel,
        val titleKey: String,
        val subtitleKey: String,
        val callToActionKey: String,
        val path: String,
        val requirements: SduiRequirementsModel?
    )
}
