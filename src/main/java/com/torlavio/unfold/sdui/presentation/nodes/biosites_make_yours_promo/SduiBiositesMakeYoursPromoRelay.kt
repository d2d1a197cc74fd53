/*
 * Holds the promo node's current state and turns its events into bus traffic. The mapper's output
 * arrives through updateState and is exposed as a StateFlow. handleEvent ignores every event
 * outside this promo's event type. Claim reads the deep-link path from the stored state, so it
 * needs that state to be set. Dismiss asks the bus to remove the node and records the dismissal in
 * preferences.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo

import com.torlavio.unfold.sdui.data.preferences.SduiPreferences
import com.torlavio.unfold.sdui.presentation.eventbus.SduiCommonEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.eventbus.SduiRequestNodeRemovalByIdEvent
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SduiBiositesMakeYoursPromoRelay @Inject constructor(
    private val sduiPreferences: SduiPreferences,
    eventBus: SduiEventBus,
) : SduiNodeRelay<SduiBiositesMakeYoursPromoState>(eventBus) {

    private val _state = MutableStateFlow<SduiBiositesMakeYoursPromoState?>(null)
    override val state: StateFlow<SduiBiositesMakeYoursPromoState?> = _state.asStateFlow()

    override val currentState: SduiBiositesMakeYoursPromoState?
        get() = _state.value

    override suspend fun handleEvent(event: SduiEvent) {
        if (event !is SduiBiositesMakeYoursPromoEvent) return

        when (event) {
            is SduiBiositesMakeYoursPromoEvent.DismissPromo -> {
                dismissPromo()
            }

            is SduiBiositesMakeYoursPromoEvent.Claim -> {
                val nodeId = event.nodeId
                // If updateState has not run yet there is no path, so the claim is dropped
                // silently and nothing is dispatched.
                val path = currentState?.path ?: return
                val navigationEvent = SduiCommonEvent.RequestDeepLinkNavigation(
                    nodeId,
                    path,
                )
                dispatchToEventBus(navigationEvent)
            }
        }
    }

    override fun updateState(state: SduiBiositesMakeYoursPromoState) {
        _state.value = state
    }

    /**
     * Removal uses the id from the stored state, not the event's node id. The preference flag set
     * afterwards makes the mapper return null for this promo from then on.
     */
    private suspend fun dismissPromo() {
        val currentState = this.currentState ?: return
        val nodeId = currentState.id ?: return
        dispatchToEventBus(SduiRequestNodeRemovalByIdEvent(nodeId))
        sduiPreferences.biositesPromoWasDismissed()
    }
}
