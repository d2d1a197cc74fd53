/*
 * Renders a server-driven slider bar node inside an Android view. The first state passed to
 * updateState is checked, pushed into a relay that Hilt supplies, and a Compose view is added that
 * collects the relay's state and draws the bar. Whenever the relay already reports a current
 * state, updateState returns early, so the Compose content is attached at most once and later
 * changes must come through the relay. Button clicks become plus or shortcut events that carry the
 * node id read from the relay, and they are dispatched to the event bus.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent

@AndroidEntryPoint
internal class SduiStudioSliderBarView(
    context: Context
) : Hilt_SduiStudioSliderBarView<SduiStudioSliderBarState>(context) {

    /**
     * The relay is looked up through the view's Hilt entry point on first access, not when the
     * view is constructed.
     */
    override val relay: SduiNodeRelay<SduiStudioSliderBarState> by lazy {
        EntryPointAccessors.fromView<StudioSliderBarEntryPoint>(this)
            .studioSliderBarRelay()
    }

    private fun onItemClicked(state: SduiStudioSliderBarButtonState) {
        // Without a current state there is no node id to attach, so the click is dropped.
        val componentId = relay.currentState?.id ?: return
        // The when has no else branch, so these two types are the only button states handled. The
        // shortcut event also forwards the button's templateInfo.
        val event: SduiEvent = when (state) {
            is SduiStudioSliderBarPlusButtonState -> SduiStudioSliderBarPlusButtonClicked(
                nodeId = componentId
            )
            is SduiStudioSliderBarShortcutButtonState -> SduiStudioSliderBarShortcutButtonClicked(
                nodeId = componentId,
                templateInfo = state.templateInfo
            )
        }

        dispatchToEventBus(event)
    }

    override fun updateState(state: SduiNodeState) {
        // This guard stops a second compose view from being added on repeated updates.
        if (relay.currentState != null) return

        // Any other node state type is treated as a programming error, and the message names both
        // the expected and the received class.
        val sliderBarState = state as? SduiStudioSliderBarState
            ?: throw IllegalStateException(
                "\n          Attempting to render inappropriate state type:\n            -> Expected " +
                    SduiStudioSliderBarState::class.simpleName +
                    "\n            -> Received " + state::class.simpleName +
                    "\n          "
            )
        relay.updateState(sliderBarState)

        addThemedComposeView {
            // collectAsState starts from null, so nothing is drawn until the relay emits a state.
            val currentState = relay.state.collectAsState(null).value ?: return@addThemedComposeView

            SduiStudioSliderBar(
                state = currentState,
                onItemClicked = ::onItemClicked,
                modifier = Modifier
                    .background(UnfoldTheme.colors.primaryBackground)
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        }
    }

    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface StudioSliderBarEntryPoint {
        fun studioSliderBarRelay(): SduiStudioSliderBarRelay
    }
}
