/*
 * Keeps the latest product node state in a StateFlow and turns matching click events into tracker
 * calls. updateState replaces the stored value, which state and currentState both read.
 * handleEvent forwards only item-click events, and a click is tracked only after updateState has
 * stored a state whose id equals the event's nodeId.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.SquarespaceProductTracker

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SduiSquarespaceProductRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val squarespaceProductTracker: SquarespaceProductTracker,
) : SduiNodeRelay<SduiSquarespaceProductState>(eventBus) {
    /**
     * Starts as null, so no click is tracked until updateState has run.
     */
    private val _state = MutableStateFlow<SduiSquarespaceProductState?>(null)
    override val state: StateFlow<SduiSquarespaceProductState?> = _state.asStateFlow()

    override val currentState: SduiSquarespaceProductState?
        get() = _state.value

    private fun trackSquarespaceProductItemClick(event: SduiSquarespaceProductItemClickedEvent) {
        // Drops clicks from other nodes: nodeId "b" against current id "a" returns early. A null
        // state gives a null id, which never equals the non-null nodeId.
        if (event.nodeId != currentState?.id) return
        // The item type picks the product page: Card maps to Grow and SquareCard maps to Discover.
        squarespaceProductTracker.userClickSquarespaceDiscountCard(
            ObjectIdentifier.Dynamic(event.analyticsIdentifier),
            when (event.productType) {
                is SquarespaceProductItemType.Card -> ProductPage.SquarespaceProductPage.Grow
                is SquarespaceProductItemType.SquareCard -> ProductPage.SquarespaceProductPage.Discover
            },
        )
    }

    override suspend fun handleEvent(event: SduiEvent) {
        when (event) {
            is SduiSquarespaceProductItemClickedEvent -> trackSquarespaceProductItemClick(event)
            else -> return
        }
    }

    override fun updateState(state: SduiSquarespaceProductState) {
        _state.value = state
    }
}
