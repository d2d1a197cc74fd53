/*
 * Carousel node holding type, id and nullable requirements, plus its fixed type tag.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

/**
 * Spotlight carousel node.
 */
data class SduiSpotlightCarouselModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?
) : SduiNodeModel {
    companion object {

        const val TYPE = "spotlight_carousel"
    }

    /**
     * Prints only the tag, leaving out id.
     */
    override fun toString(): String = TYPE
}
