/*
 * Keeps the latest fanning carousel state in a StateFlow that starts as null, so currentState
 * stays null until updateState is first called. Each call replaces the value for state collectors.
 * Because the state class compares by identity, only setting the same instance again emits
 * nothing. Events from the bus are accepted but ignored.
 */
package com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SduiFanningCarouselRelay @Inject constructor(
    sduiEventBus: SduiEventBus
) : SduiNodeRelay<SduiFanningCarouselState>(sduiEventBus) {

    private val _state = MutableStateFlow<SduiFanningCarouselState?>(null)
    override val state: StateFlow<SduiFanningCarouselState?> = _state.asStateFlow()
    override val currentState: SduiFanningCarouselState?
        get() = _state.value

    override fun updateState(state: SduiFanningCarouselState) {
        _state.value = state
    }

    override suspend fun handleEvent(event: SduiEvent) {
        // The carousel reacts to no events.
    }
}
