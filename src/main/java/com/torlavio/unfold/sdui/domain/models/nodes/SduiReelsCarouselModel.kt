/*
 * Describes a reels carousel node, with its video data, id and optional requirements.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiReelsCarouselModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiVideoData
) : SduiNodeModel {
    /**
     * Prints only the TYPE constant, so the id and video data never show up in logs.
     */
    override fun toString(): String = "$TYPE"
    companion object {
        const val TYPE = "reels_carousel"
    }
}
