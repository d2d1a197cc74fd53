/*
 * Tab container node in the node tree: it implements SduiNodeModel, reports TYPE as its kind, and
 * holds one content container per tab.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiTabContainerModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val children: List<SduiTabContentContainerModel>
) : SduiNodeModel {

    companion object {
        const val TYPE = "tab_container"
    }

    /**
     * Prints each tab's analyticsIdentifier and its content nodes, e.g. "tab_container: {a: [x,
     * y], b: []}".
     */
    override fun toString() = "$TYPE: {${children.joinToString { model -> "${model.analyticsIdentifier}: [${model.content.joinToString()}]" } }}"
}
