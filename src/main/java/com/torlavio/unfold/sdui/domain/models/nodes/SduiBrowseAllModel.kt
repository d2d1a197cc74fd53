/*
 * Models a server-driven node that carries a title key and a list of browse items, plus the shared
 * node fields.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiBrowseAllModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val titleKey: String,
    val content: List<SduiBrowseAllItem>
) : SduiNodeModel {
    companion object {
        const val TYPE = "browse_all"
    }

    override fun toString(): String {
        // Prints only each item's icon, joined with the default comma separator, so an empty list
        // gives browse_all: [].
        return "browse_all: [${content.joinToString { it.icon }}]"
    }
}
