/*
 * Describes a tools carousel node: type, id, optional requirements and carousel data.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiToolsCarouselModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiToolsCarouselDataModel
) : SduiNodeModel {

    companion object {
        const val TYPE = "tools_carousel"
    }

    /**
     * Prints only tool ids and requirements, leaving out type, id and other data.
     */
    override fun toString(): String = "tools_carousel: {tools=${data.tools.map { it.id }}, requirements=$requirements}"
}
