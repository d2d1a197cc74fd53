/*
 * A container node whose children are themselves SduiNodeModel values, so containers can nest
 * inside containers to form a tree.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiListContainerModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val children: List<SduiNodeModel>
): SduiNodeModel {

    companion object {
        const val TYPE = "list_container"
    }

    /**
     * Lists each child's type property, so two children typed for_you and membership print as
     * list_container: {for_you, membership}, and no children give list_container: {}.
     */
    override fun toString() = "$TYPE: {${children.joinToString { it.type }}}"
}
