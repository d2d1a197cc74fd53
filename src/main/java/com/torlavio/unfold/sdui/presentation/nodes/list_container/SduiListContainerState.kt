/*
 * Immutable list node. dropNode returns a copy without the direct children whose id matches, and
 * nested descendants are not searched.
 */
package com.torlavio.unfold.sdui.presentation.nodes.list_container

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

data class SduiListContainerState(
    override val id: String,
    val children: List<SduiNodeState>
) : SduiNodeState {
    override fun dropNode(id: String): SduiNodeState =
        copy(children = children.filter { it.id != id })
}
