/*
 * Holds the tab list and reads the selection from the first tab flagged as selected.
 */
package com.torlavio.unfold.library.design.compose.tabs

data class UnfoldTabsState<T>(
    val tabs: List<UnfoldTabItemState<T>>,
) {
    val selectedItem: T?
        get() = tabs.filter { it.isSelected }.getOrNull(0)?.item

    /**
     * Returns -1 when no tab is selected.
     */
    val selectedIndex: Int
        get() = tabs.indexOfFirst { it.isSelected }

    val count: Int
        get() = tabs.size
}
