/*
 * The membership node combines the shared node fields with an SduiMembershipInnerModel payload of
 * items.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiMembershipModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiMembershipInnerModel
) : SduiNodeModel {
    companion object {
        const val TYPE = "membership"
    }

    /**
     * Prints the item ids in order, so items a and b give membership: {tiers=[a, b]}; titles,
     * descriptions and previews are left out.
     */
    override fun toString() = "$TYPE: {tiers=${data.items.map { it.id }}}"
}
