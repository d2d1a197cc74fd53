/*
 * Holds the list of shortcuts carried by a quick-search node.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

internal data class SduiQuickSearchData(
    val shortcuts: List<SduiQuickSearchShortcut>,
)
