/*
 * Keeps the latest slider bar state for a server-driven UI node in a StateFlow that stays null
 * until updateState is first called. currentState and state both read the same flow, so a value
 * set through updateState shows in both.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SduiStudioSliderBarRelay @Inject constructor(
    eventBus: SduiEventBus,
) : SduiNodeRelay<SduiStudioSliderBarState>(eventBus) {

    private val _state = MutableStateFlow<SduiStudioSliderBarState?>(value = null)
    override val currentState: SduiStudioSliderBarState? get() = _state.value
    override fun updateState(state: SduiStudioSliderBarState) {
        _state.value = state
    }

    override val state: StateFlow<SduiStudioSliderBarState?> = _state.asStateFlow()
    /**
     * Every event from the bus is ignored, so state changes only through updateState.
     */
    override suspend fun handleEvent(event: SduiEvent) = Unit
}
