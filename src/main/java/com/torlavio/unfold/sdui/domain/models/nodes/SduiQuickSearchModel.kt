/*
 * A quick-search node that wraps its shortcut list, with TYPE shared with the factory's
 * registration.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

internal class SduiQuickSearchModel(
    val data: SduiQuickSearchData,
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
) : SduiNodeModel {
    /**
     * Joins the shortcut labels with joinToString's default ", " separator, so the output reads,
     * for example, "labels=Cats, Dogs".
     */
    override fun toString(): String {
        return "$TYPE: " +
            "{labels=${data.shortcuts.joinToString { it.label }}, requirements=$requirements}"
    }

    companion object {
        const val TYPE = "quick_search"
    }
}
