/*
 * Describes an SduiNodeModel node with a type, id, optional requirements and a
 * SduiBiositesAnalyticsCardsData payload.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

class SduiBiositesAnalyticsCardsModel(
        override val type: String,
        override val id: String,
        override val requirements: SduiRequirementsModel?,
        val data: SduiBiositesAnalyticsCardsData
) : SduiNodeModel {

    /**
     * Returns only the TYPE constant and ignores the instance's own type and id, so every instance
     * prints the same.
     */
    override fun toString(): String {
        return TYPE
    }

    companion object {
        const val TYPE = "biosites_analytics_cards"
    }
}
