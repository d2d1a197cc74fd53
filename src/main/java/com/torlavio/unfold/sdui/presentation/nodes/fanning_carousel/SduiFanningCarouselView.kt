package com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel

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

@AndroidEntryPoint
class SduiFanningCarouselView(context: Context) : Hilt_SduiFanningCarouselView<SduiFanningCarouselState>(context) {

    /**
     * Resolved through the Hilt entry point on first access rather than when the view is
     * constructed.
     */
    override val relay: SduiNodeRelay<SduiFanningCarouselState> by lazy {
        EntryPointAccessors
            .fromView<FanningCarouselEntryPoint>(this)
            .fanningCarouselRelay()
    }

    override fun updateState(state: SduiNodeState) {
        // Only the first state is applied. Later calls are ignored, so the compose view is added
        // once.
        if (relay.currentState != null) return

        // A state of any other type throws IllegalStateException naming both types.
        check(state is SduiFanningCarouselState) {
            """
          Attempting to render inappropriate state type:
            -> Expected ${SduiFanningCarouselState::class.simpleName}
            -> Received ${state::class.simpleName}
          """
        }

        // The relay is filled before the compose view is added, so the first collection already
        // has a value.
        relay.updateState(state)

        addThemedComposeView {
            // While the relay holds no state, nothing is rendered.
            val renderState = relay
                .state
                .collectAsStateWithLifecycle()
                .value ?: return@addThemedComposeView

            ExploreTemplatesComponentPager(
                title = renderState.title,
                items = renderState.items,
                onClick = { dlUrl ->
                    dispatchToEventBus(
                        SduiCommonEvent.RequestDeepLinkNavigation(
                            nodeId = renderState.id,
                            uri = dlUrl
                        )
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FanningCarouselEntryPoint {
        fun fanningCarouselRelay(): SduiFanningCarouselRelay
    }
}
