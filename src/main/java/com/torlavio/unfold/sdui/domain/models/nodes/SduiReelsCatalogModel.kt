/*
 * Describes a reels catalog node built from the same video data type as the carousel.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiReelsCatalogModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiVideoData
) : SduiNodeModel {
    /**
     * As with the carousel, only the TYPE constant is printed.
     */
    override fun toString(): String = "$TYPE"
    companion object {
        const val TYPE = "reels_catalog"
    }
}
