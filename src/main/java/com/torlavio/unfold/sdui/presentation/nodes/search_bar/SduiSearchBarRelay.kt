/*
 * Holds one search bar's state in a flow and changes it from event-bus events, matched by node id.
 * Text changes update the query and start delayed tracking. A submitted search cancels that delay
 * and tracks at once. Quick-search shortcut changes clear the query. updateState must run first,
 * because every handler ignores events while the state is null.
 */
package com.torlavio.unfold.sdui.presentation.nodes.search_bar

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchEvent
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SduiSearchBarRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val discoveryTracker: DiscoveryTemplateTracker,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
) : SduiNodeRelay<SduiSearchBarState>(eventBus) {

    private val _state: MutableStateFlow<SduiSearchBarState?> = MutableStateFlow(null)
    override val state: StateFlow<SduiSearchBarState?> = _state.asStateFlow()

    /**
     * Pending delayed tracking call, replaced on each non-blank query.
     */
    private var trackSearchQueryJob: Job? = null

    override val currentState: SduiSearchBarState?
        get() = _state.value

    override fun updateState(state: SduiSearchBarState) {
        // Only the first state is kept, so a later call cannot reset text the user already typed.
        if (this.currentState == null) {
            _state.value = state
        }
    }

    override suspend fun handleEvent(event: SduiEvent) {
        when (event) {
            is SduiSearchBarEvent.Query ->
                handleQuery(event.nodeId, event.query)
            is SduiSearchBarEvent.SearchAction ->
                handleSearchAction(event.nodeId, event.query)
            is SduiQuickSearchEvent.ShortcutDeselected,
            is SduiQuickSearchEvent.ShortcutSelected ->
                enterQuery(event.nodeId, "")
            else -> Unit
        }
    }

    private fun enterQuery(nodeId: String, query: String) {
        // This id check skips events on the shared bus that belong to other nodes.
        if (_state.value?.id == nodeId) {
            _state.update { it?.copy(query = query) }
        }
    }

    private fun handleQuery(nodeId: String, query: String) {
        if (_state.value?.id == nodeId) {
            _state.value = _state.value?.copy(query = query)

            // A blank query still updates the state. It neither tracks nor cancels a pending job,
            // so an earlier non-blank query is still tracked.
            if (query.isNotBlank()) {
                // Only the last query typed within the delay gets tracked
                trackSearchQueryJob?.cancel()
                // Typing "c", "ca", "cat" within 2000 ms cancels the first two jobs, so only "cat"
                // is tracked, 2 s after the last keystroke.
                trackSearchQueryJob = scope.launch(dispatchers.default) {
                    delay(SEARCH_EVENT_DELAY)
                    discoveryTracker.userClicksEnterOnSearchBar(searchInput = query)
                }
            }
        }
    }

    private fun handleSearchAction(nodeId: String, query: String) {
        // Cancelling first stops the delayed job from tracking the same query a second time.
        this.currentState?.takeIf { it.id == nodeId }?.run {
            trackSearchQueryJob?.cancel()
            discoveryTracker.userClicksEnterOnSearchBar(searchInput = query)
        }
    }

    companion object {
        private const val SEARCH_EVENT_DELAY = 2000L
    }
}
