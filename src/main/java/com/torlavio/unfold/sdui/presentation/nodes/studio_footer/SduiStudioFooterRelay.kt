/*
 * Holds the studio footer node's latest state in a MutableStateFlow. It is exposed read-only both
 * as a flow for collectors and as a snapshot value through currentState.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_footer

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SduiStudioFooterRelay @Inject constructor(
    eventBus: SduiEventBus,
) : SduiNodeRelay<SduiStudioFooterState>(eventBus = eventBus) {

    /**
     * The value starts as null and stays null until the first updateState call, so readers must
     * handle the missing state.
     */
    private val _state: MutableStateFlow<SduiStudioFooterState?> = MutableStateFlow(null)
    override val state: StateFlow<SduiStudioFooterState?> = _state.asStateFlow()

    override val currentState: SduiStudioFooterState?
        get() = _state.value

    override suspend fun handleEvent(event: SduiEvent) {

    }

    override fun updateState(state: SduiStudioFooterState) {
        _state.value = state
    }
}
