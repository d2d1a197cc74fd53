/*
 * Describes a recent-projects node, with a title key and left and right actions held in its data.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiRecentProjectsModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiRecentProjectsModelData
) : SduiNodeModel {
    /**
     * Logs only the two action paths and the requirements; the title key and id are left out, and
     * the name comes from the TYPE constant, not the type field.
     */
    override fun toString(): String = "$TYPE: {left_action=${data.leftAction.path}, right_action=${data.rightAction.path} requirements=$requirements}"
    companion object {
        const val TYPE = "recent_projects"
    }
}
