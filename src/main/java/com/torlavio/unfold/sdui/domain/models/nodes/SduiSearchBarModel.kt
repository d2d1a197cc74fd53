/*
 * Describes a search bar node and the scope its searches use.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiSearchBarModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val source: SduiSearchSource
) : SduiNodeModel {
    /**
     * Includes the source in the log text, so the global and local scopes can be told apart.
     */
    override fun toString(): String = "$TYPE: {source=$source}"
    companion object {
        const val TYPE = "search_bar"
    }
}
