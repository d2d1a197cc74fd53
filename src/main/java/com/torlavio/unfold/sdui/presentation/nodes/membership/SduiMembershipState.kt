/*
 * Holds a membership node's id and its item list, with equality based on the id and on the items
 * themselves.
 */
package com.torlavio.unfold.sdui.presentation.nodes.membership

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

internal data class SduiMembershipState(
    override val id: String,
    val items: List<SduiMembershipItemState>
) : SduiNodeState {

    // Compares items pairwise in addition to the list equality check
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never compares equal.
        if (javaClass != other?.javaClass) return false
        other as SduiMembershipState
        if (id != other.id) return false
        if (items != other.items) return false
        return items.zip(other.items).all { (first, second) -> first == second }
    }
}
