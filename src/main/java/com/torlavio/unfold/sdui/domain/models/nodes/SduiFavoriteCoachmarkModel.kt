/*
 * A node model that implements SduiNodeModel and carries only its type, id and optional
 * requirements, with no payload of its own.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

class SduiFavoriteCoachmarkModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
) : SduiNodeModel {
    companion object {
        const val TYPE = "favorite_coachmark"
    }

    /**
     * Prints the TYPE constant rather than the type property, so the output stays the same
     * whatever type string was passed in.
     */
    override fun toString() = TYPE
}
