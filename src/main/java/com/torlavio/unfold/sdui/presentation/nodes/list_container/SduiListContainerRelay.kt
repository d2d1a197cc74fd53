/*
 * Holds the latest list-container state for one node in a flow that starts as null and is replaced
 * whole on each updateState call. state exposes it read-only to collectors, currentState returns
 * the same value synchronously, and incoming events leave it unchanged.
 */
package com.torlavio.unfold.sdui.presentation.nodes.list_container

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SduiListContainerRelay @Inject constructor(
    eventBus: SduiEventBus
) : SduiNodeRelay<SduiListContainerState>(eventBus) {

    private val _state = MutableStateFlow<SduiListContainerState?>(null)

    override val state: StateFlow<SduiListContainerState?> = _state.asStateFlow()
    override val currentState: SduiListContainerState? get() = _state.value

    override suspend fun handleEvent(event: SduiEvent) { }

    override fun updateState(state: SduiListContainerState) {
        _state.value = state
    }
}
