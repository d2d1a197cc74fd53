/*
 * Shows a server-driven recent-projects node as Compose content inside an Android view. The first
 * state of the expected type goes into a relay obtained from a Hilt entry point, and the Compose
 * content draws the relay's state. Clicks become event-bus events carrying the node id from that
 * state.
 */
package com.torlavio.unfold.sdui.presentation.nodes.recent_projects

import android.content.Context

import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.sdui.presentation.eventbus.SduiCommonEvent
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import unnamed.throwIllegalState

@AndroidEntryPoint
internal class SduiRecentProjectsView(context: Context) :
    Hilt_SduiRecentProjectsView<SduiRecentProjectsState>(context) {

    /**
     * Looked up lazily, on first use by updateState or a click handler.
     */
    override val relay: SduiNodeRelay<SduiRecentProjectsState> by lazy {
        EntryPointAccessors
            .fromView(this, RecentProjectsEntryPoint::class.java)
            .recentProjectsRelay()
    }

    override fun updateState(state: SduiNodeState) {
        when {
            // Only the first state sets up the view; later ones are ignored
            relay.currentState != null -> return

            // A state of another type is reported through throwIllegalState and never reaches the
            // relay.
            state !is SduiRecentProjectsState -> {
                throwIllegalState(
                    """
          Attempting to render inappropriate state type:
            -> Expected ${SduiRecentProjectsState::class.simpleName}
            -> Received ${state::class.simpleName}
          """
                )
                return
            }
        }

        // The state is stored before the Compose view is added, because the content reads it back
        // from relay.state.
        relay.updateState(state)

        addThemedComposeView {
            // While the relay's state is null, nothing is drawn.
            val currentState = relay.state.collectAsStateWithLifecycle().value
                ?: return@addThemedComposeView

            SduiRecentProjectsContainer(
                state = currentState,
                onProjectClick = ::handleProjectSelection,
                onButtonClick = ::handleActionButtonClick,
            )
        }
    }

    /**
     * No event is sent when the relay has no state or its id is null.
     */
    private fun handleProjectSelection(projectInfo: ProjectInfo) {
        (relay.currentState)?.id?.let { id ->
            dispatchToEventBus(
                SduiRecentProjectClicked(nodeId = id, projectInfo = projectInfo)
            )
        }
    }

    /**
     * This uses the same guard as project clicks, and the deep link becomes the event's path
     * unchanged.
     */
    private fun handleActionButtonClick(deepLink: String) {
        (relay.currentState)?.id?.let { id ->
            dispatchToEventBus(
                SduiCommonEvent.RequestDeepLinkNavigation(nodeId = id, path = deepLink)
            )
        }
    }

    interface RecentProjectsEntryPoint {
        fun recentProjectsRelay(): SduiRecentProjectsRelay
    }
}
