/*
 * Describes an SduiNodeModel node with a SduiBiositesMakeYoursPromoDataModel payload, and as a
 * data class it compares by all four properties.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiBiositesMakeYoursPromoModel(
        override val type: String,
        override val id: String,
        override val requirements: SduiRequirementsModel?,
        val data: SduiBiositesMakeYoursPromoDataModel
) : SduiNodeModel {

    /**
     * Prints only the TYPE constant and replaces the field listing that a data class generates.
     */
    override fun toString(): String {
        return TYPE
    }

    companion object {
        const val TYPE = "biosites_make_yours_promo"
    }
}
