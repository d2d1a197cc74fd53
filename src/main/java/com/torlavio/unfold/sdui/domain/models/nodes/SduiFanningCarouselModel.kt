/*
 * Models a fanning carousel node whose payload is a separate data model holding the carousel's
 * title key and items.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiFanningCarouselModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiFanningCarouselDataModel
) : SduiNodeModel {
    companion object {
        const val TYPE = "fanning_carousel"
    }

    override fun toString(): String =
        "fanning_carousel {items=${data.items.map { "(${it.path}, requirements=${it.requirements})" }}}"
}
