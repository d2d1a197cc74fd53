/*
 * Checks each node state's type, stores it in a relay looked up from the singleton Hilt component,
 * and adds a Compose view only for the first state. That view collects the relay's state with
 * lifecycle awareness and draws the carousel, so later states just update the relay and recompose
 * it. A tool click dispatches a deep-link navigation event carrying the node id and the clicked
 * link.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tools_carousel

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.sdui.presentation.eventbus.SduiCommonEvent
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The tools carousel node: a titled row of tool cards, each opening its deep link.
 */
@AndroidEntryPoint
internal class SduiToolsCarouselView(context: Context) : Hilt_SduiToolsCarouselView<SduiToolsCarouselState>(context) {

    override val relay: SduiNodeRelay<SduiToolsCarouselState> by lazy {
        EntryPointAccessors
            .fromView<SduiToolsCarouselEntryPoint>(this)
            .toolsCarouselRelay()
    }

    override fun updateState(state: SduiNodeState) {
        check(state is SduiToolsCarouselState) {
            """
          Attempting to render inappropriate state type:
            -> Expected ${SduiToolsCarouselState::class.simpleName}
            -> Received ${state::class.simpleName}
          """
        }

        // Read before the update: it is true only when an earlier state was stored, so the Compose
        // view is added once rather than once per update.
        val alreadyRendered = relay.currentState != null
        relay.updateState(state)
        if (alreadyRendered) return

        addThemedComposeView {
            // While the relay's state is null, the composable returns early and draws nothing.
            val renderState = relay
                .state
                .collectAsStateWithLifecycle()
                .value ?: return@addThemedComposeView

            SduiToolsCarousel(
                state = renderState,
                onItemClicked = { deepLink ->
                    dispatchToEventBus(
                        SduiCommonEvent.RequestDeepLinkNavigation(
                            nodeId = renderState.id,
                            path = deepLink,
                        )
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SduiToolsCarouselEntryPoint {
        fun toolsCarouselRelay(): SduiToolsCarouselRelay
    }
}
