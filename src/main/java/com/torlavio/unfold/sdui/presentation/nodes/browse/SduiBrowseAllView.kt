/*
 * Renders a browse-all state as themed Compose content and sends a tab navigation event to the
 * event bus when an item is tapped.
 */
package com.torlavio.unfold.sdui.presentation.nodes.browse

import android.content.Context
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerNavigationEvent

class SduiBrowseAllView(context: Context) : SduiNodeView<SduiBrowseAllState>(context) {

    /**
     * Set by the first updateState call; after that, every later call returns early, so only the
     * first state is ever rendered.
     */
    private var currentState: SduiNodeState? = null

    override fun updateState(state: SduiNodeState) {
        if (currentState != null) return
        currentState = state
        // A state of another type passes the guard but throws when the content is composed, naming
        // the expected and received types.
        addThemedComposeView(
            screenContent = {
                val view = this@SduiBrowseAllView
                val browseAllState = state as? SduiBrowseAllState
                    ?: error(
                        "\n          Attempting to render inappropriate state type:\n            -> Expected " +
                            "${SduiBrowseAllState::class.simpleName}\n            -> Received " +
                            "${state::class.simpleName}\n          "
                    )
                BrowseAll(browseAllState) { item ->
                    view.dispatchToEventBus(
                        event = SduiTabContainerNavigationEvent(
                            nodeId = state.id,
                            path = item.tabPath,
                        ),
                    )
                }
            }
        )
    }
}
