/*
 * The favorite-templates node pairs the shared node fields with an SduiFavoriteTemplatesData
 * payload; as a plain class, it has no generated equals or copy.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

class SduiFavoriteTemplatesModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiFavoriteTemplatesData,
) : SduiNodeModel {
    companion object {
        const val TYPE = "favorite_templates"
    }

    /**
     * Returns only the TYPE constant and leaves out the payload.
     */
    override fun toString() = TYPE
}
