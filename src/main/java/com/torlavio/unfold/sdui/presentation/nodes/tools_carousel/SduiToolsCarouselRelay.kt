/*
 * Keeps the latest carousel state in a flow for observers, replaces it whole on each update and
 * ignores every bus event.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tools_carousel

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SduiToolsCarouselRelay @Inject constructor(
    eventBus: SduiEventBus
) : SduiNodeRelay<SduiToolsCarouselState>(eventBus) {

    /**
     * Starts as null, so state and currentState report no carousel until updateState is first
     * called.
     */
    private val _state = MutableStateFlow<SduiToolsCarouselState?>(null)
    override val state: StateFlow<SduiToolsCarouselState?> = _state.asStateFlow()
    override val currentState: SduiToolsCarouselState? get() = _state.value

    /**
     * Since StateFlow compares by equality, an equal data-class value sent here does not reach
     * collectors again.
     */
    override fun updateState(state: SduiToolsCarouselState) {
        _state.value = state
    }

    override suspend fun handleEvent(event: SduiEvent) {
        // The carousel handles no events
    }
}
