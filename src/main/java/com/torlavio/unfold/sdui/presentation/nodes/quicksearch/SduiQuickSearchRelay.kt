/*
 * Holds the display state of one quick search node and changes the selection state of its
 * shortcuts in response to events from the shared event bus. The view pushes a freshly mapped
 * state through updateState. handleEvent then routes shortcut selection, deselection and search
 * bar queries to private handlers. Each handler reads the current value, ignores events whose node
 * id does not match, and writes a new copy back into the flow. Selecting a shortcut also reports
 * the click to the discovery tracker.
 */
package com.torlavio.unfold.sdui.presentation.nodes.quicksearch

import com.torlavio.unfold.sdui.domain.models.nodes.SduiQuickSearchShortcut
import com.torlavio.unfold.sdui.domain.models.nodes.SduiShortcutSelectionState
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarEvent
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SduiQuickSearchRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val discoveryTracker: DiscoveryTemplateTracker
) : SduiNodeRelay<SduiQuickSearchState>(eventBus) {

    companion object {
        /**
         * Ids of a paired quick search node and search bar differ only by these suffixes, e.g.
         * "home$quick_search" and "home$search_bar" both reduce to "home".
         */
        private const val QUICK_SEARCH_NODE_ID_SUFFIX = "\$quick_search"
        private const val SEARCH_BAR_NODE_ID_SUFFIX = "\$search_bar"
    }

    /**
     * Stays null until updateState is called, and every handler returns early while it is null.
     */
    private val _state: MutableStateFlow<SduiQuickSearchState?> = MutableStateFlow(null)

    override val state: StateFlow<SduiQuickSearchState?> = _state.asStateFlow()

    override val currentState: SduiQuickSearchState? get() = _state.value

    /**
     * Events of any other type fall through the when and change nothing.
     */
    override suspend fun handleEvent(event: SduiEvent) {
        when (event) {
            is SduiQuickSearchEvent.ShortcutSelected -> handleShortcutClicked(
                quickSearchId = event.nodeId,
                shortcut = event.shortcut
            )
            is SduiQuickSearchEvent.ShortcutDeselected -> handleShortcutDeselected(
                quickSearchId = event.nodeId
            )
            is SduiSearchBarEvent.Query -> handleSearchQuery(
                searchBarNodeId = event.nodeId,
                query = event.query
            )
        }
    }

    override fun updateState(state: SduiQuickSearchState) {
        _state.value = state
    }

    private fun handleSearchQuery(searchBarNodeId: String, query: String) {
        val state = _state.value ?: return
        // The search bar and the quick search node belong together when their ids share the same prefix
        if (searchBarNodeId.removeSuffix(SEARCH_BAR_NODE_ID_SUFFIX) != state.id.removeSuffix(QUICK_SEARCH_NODE_ID_SUFFIX)) return
        // A query equal to some shortcut label is treated as coming from that shortcut, so the
        // selection is kept; e.g. with labels Pizza and Sushi, the query Pizza returns early,
        // while pizz resets every shortcut to DEFAULT.
        val isSearchBarQueryManual = state.shortcuts.none { it.label == query }

        if (!isSearchBarQueryManual) {
            return
        }

        handleShortcutDeselected(quickSearchId = state.id)
    }

    private fun handleShortcutClicked(quickSearchId: String, shortcut: SduiQuickSearchShortcut) {
        val state = _state.value ?: return
        if (state.id != quickSearchId) return

        _state.value = state.copy(
            shortcuts = state.shortcuts.map { current ->
                current.copy(
                    selectedState = when (current.label) {
                        // Matching is by label, so every shortcut sharing the clicked label
                        // becomes SELECTED and all others DIMMED.
                        shortcut.label -> SduiShortcutSelectionState.SELECTED
                        else -> SduiShortcutSelectionState.DIMMED
                    }
                )
            }
        )
        discoveryTracker.userClicksQuickSearchIcon(label = shortcut.label)
    }

    private fun handleShortcutDeselected(quickSearchId: String) {
        val state = _state.value ?: return
        if (state.id != quickSearchId) return

        _state.value = state.copy(
            shortcuts = state.shortcuts.map { current ->
                current.copy(
                    selectedState = SduiShortcutSelectionState.DEFAULT
                )
            }
        )
    }
}
