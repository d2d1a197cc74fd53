/*
 * Removes or locates a node by id inside a tab container through immutable copies. dropNode edits
 * only the first page whose direct content holds the id, while findNode delegates to each page's
 * own search.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container

import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import com.torlavio.unfold.library.design.compose.tabs.asRemote
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

data class SduiTabContainerState(
    override val id: String,
    val tabsState: UnfoldTabsState<SduiTabContainerPageState>
) : SduiNodeState {

    override fun dropNode(id: String): SduiNodeState {
        // Only direct children of each page are matched, so a node nested deeper is not removed
        // and the state comes back unchanged.
        val tabWithNode = tabsState.tabs.firstOrNull { state ->
            state.item.content.any { it.id == id }
        } ?: return this

        val newTabs = tabsState.tabs.map { tabState ->
            if (tabState == tabWithNode) {
                tabState.asRemote().copy(
                    item = tabState.item.copy(
                        content = tabState.item.content.filterNot { it.id == id }
                    ),
                    id = tabState.id
                )
            } else {
                tabState
            }
        }

        // Only the tab list is replaced, and the other fields of tabsState carry over through
        // copy.
        return copy(tabsState = tabsState.copy(newTabs))
    }

    override fun findNode(id: String): SduiNodeState? {
        if (this.id == id) return this

        // Pages are searched in list order, and the first non-null match wins.
        return tabsState.tabs
            .firstNotNullOfOrNull { tab ->
                tab.item.findNode(id)
            }
    }
}
