/*
 * Holds the state of an analytics card node and reacts to its events. State arrives through
 * updateState, and if it is marked loading, a coroutine calls getSiteAnalytics(3) and writes the
 * items and the loading and error flags back into the flow. Taps become deep-link navigation
 * requests on the event bus, and Retry runs the same fetch again.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics

import androidx.lifecycle.coroutineScope

import com.torlavio.unfold.sdui.domain.SduiBiositesInfoProvider
import com.torlavio.unfold.sdui.presentation.eventbus.SduiCommonEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SduiBiositesAnalyticsCardsRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val biositesInfoProvider: SduiBiositesInfoProvider,
) : SduiNodeRelay<SduiBiositesAnalyticsCardsState>(eventBus) {

    /**
     * Stays null until the first updateState; the copy calls in loadData leave a null state
     * unchanged.
     */
    private val _state = MutableStateFlow<SduiBiositesAnalyticsCardsState?>(null)
    override val state: StateFlow<SduiBiositesAnalyticsCardsState?> = _state.asStateFlow()

    override val currentState: SduiBiositesAnalyticsCardsState?
        get() = _state.value

    override suspend fun handleEvent(event: SduiEvent) {
        // Events of any other type are ignored.
        if (event !is SduiBiositesAnalyticsCardsEvent) return

        when (event) {
            is SduiBiositesAnalyticsCardsEvent.SeeMore -> {
                currentState?.seeMoreDeepLink?.let { deepLink ->
                    dispatchToEventBus(SduiCommonEvent.RequestDeepLinkNavigation(event.nodeId, deepLink))
                }
            }

            is SduiBiositesAnalyticsCardsEvent.ViewBioSite -> {
                // Reuses the see-more link with the site id appended, so a link of app/sites and
                // id 7 gives app/sites/7; with no state, nothing is sent.
                currentState?.seeMoreDeepLink?.let { deepLink ->
                    dispatchToEventBus(
                        SduiCommonEvent.RequestDeepLinkNavigation(event.nodeId, "$deepLink/${event.bioSiteId}")
                    )
                }
            }

            is SduiBiositesAnalyticsCardsEvent.Retry -> {
                loadData()
            }
        }
    }

    override fun updateState(state: SduiBiositesAnalyticsCardsState) {
        _state.update { state }

        if (state.isLoading) {
            loadData()
        }
    }

    private fun loadData() {
        lifecycle.coroutineScope.launch {
            // Clears old items and the error flag first, so a Retry shows the loading state
            // instead of stale cards.
            _state.update { it?.copy(items = emptyList(), isLoading = true, isError = false) }
            // Any exception from the provider becomes null, which the next line turns into an
            // empty list with isError set.
            val items = runCatching { biositesInfoProvider.getSiteAnalytics(3) }.getOrNull()
            _state.update { it?.copy(items = items ?: emptyList(), isLoading = false, isError = items == null) }
        }
    }
}
