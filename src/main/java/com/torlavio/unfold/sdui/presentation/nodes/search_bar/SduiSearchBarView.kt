/*
 * Android view that hosts a Compose search bar for one node. It gets its relay through a Hilt
 * entry point and renders the relay's state flow. It turns text changes and submits into bus
 * events, which the relay then handles and folds back into that state. updateState sets the view
 * up once, adding the compose view and seeding the relay. Later calls return early.
 */
package com.torlavio.unfold.sdui.presentation.nodes.search_bar

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent

@AndroidEntryPoint
internal class SduiSearchBarView(
    context: Context,
) : Hilt_SduiSearchBarView<SduiSearchBarState>(context) {

    /**
     * Lets the relay be fetched from the view's Hilt component while the relay property is
     * initialised.
     */
    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface SearchBarEntryPoint {
        fun searchBarRelay(): SduiSearchBarRelay
    }

    override val relay: SduiSearchBarRelay =
        EntryPointAccessors.fromView(this, SearchBarEntryPoint::class.java).searchBarRelay()

    @Composable
    private fun composeSearchBar(view: SduiSearchBarView) {
        // Recomposes on each state change, collecting only while the lifecycle is at least
        // started.
        val state by relay.state.collectAsStateWithLifecycle()

        // Nothing is drawn until the relay holds a state.
        state?.let {
            SduiSearchBar(
                state = it,
                onQueryChange = { query -> onQueryTextChanged(view, it, query) },
                onSearch = { query -> onSearchActionSubmitted(view, it, query) },
            )
        }
    }

    override fun updateState(state: SduiNodeState) {
        // Once the relay holds a state the view is already set up, so going on would add a second
        // compose view.
        if (relay.currentState != null) return

        addThemedComposeView { composeSearchBar(view = this) }

        when (state) {
            is SduiSearchBarState -> {
                relay.updateState(state)
            }
            else -> {
                // Any other state type throws IllegalStateException, after the compose view has
                // already been added.
                error(
                    """
          Attempting to render inappropriate state type:
            -> Expected ${SduiSearchBarState::class.simpleName}
            -> Received ${state.javaClass.simpleName}
          """,
                )
            }
        }
    }

    /**
     * The new text reaches the state only through the relay's Query handler, which also schedules
     * tracking.
     */
    private fun onQueryTextChanged(view: SduiSearchBarView, state: SduiSearchBarState, query: String) {
        view.dispatchToEventBus(
            event = SduiSearchBarEvent.Query(
                nodeId = state.id,
                query = query,
                source = state.source,
            ),
        )
    }

    private fun onSearchActionSubmitted(view: SduiSearchBarView, state: SduiSearchBarState, query: String) {
        view.dispatchToEventBus(
            event = SduiSearchBarEvent.SearchAction(
                nodeId = state.id,
                query = query,
                source = state.source,
            ),
        )
    }
}
