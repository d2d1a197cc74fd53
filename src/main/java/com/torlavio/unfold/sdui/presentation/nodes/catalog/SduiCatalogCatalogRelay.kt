/*
 * Holds the state of one catalog node on an SDUI screen and rewrites it as outside data changes.
 * Once a lifecycle is attached, one collector turns the set of favourite template ids into
 * per-template favourite flags. A second collector pairs the latest subscription with the owned
 * products and recomputes each template's lock. Events from the bus either change a template's
 * favourite state or record a template preview, and each acts only when the event's node id
 * matches the held state. The state flow is the only shared data: it stays null, and every handler
 * does nothing, until updateState is called.
 */
package com.torlavio.unfold.sdui.presentation.nodes.catalog

import androidx.lifecycle.coroutineScope

import com.torlavio.unfold.discovery.domain.catalog.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase
import com.torlavio.unfold.sdui.data.usecases.TrackFavoriteChangeUseCase
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductEvent
import com.torlavio.unfold.sdui.util.asDiscoveryAnalyticsPage
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SduiCatalogCatalogRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val changeFavoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
    private val observeTemplateFavoriteIdUseCase: ObserveTemplateFavoriteIdUseCase,
    private val storeKit: StoreKit,
    private val isTemplateLockedUseCase: IsTemplateLockedUseCase,
    private val discoveryTracker: DiscoveryTemplateTracker,
    private val trackFavoriteChangeUseCase: TrackFavoriteChangeUseCase
) : SduiNodeRelay<SduiCatalogState>(eventBus) {

    /**
     * Null means no state has been pushed yet, and each handler returns early on null.
     */
    private val _state: MutableStateFlow<SduiCatalogState?> = MutableStateFlow(null)

    override val state: Flow<SduiCatalogState?> = _state

    override val currentState: SduiCatalogState?
        get() = _state.value

    /**
     * Replaces the whole state; the next favourite or subscription emission rebuilds its flags
     * from this value.
     */
    override fun updateState(state: SduiCatalogState) {
        _state.value = state
    }

    override fun onLifecycleAttached() {
        // Both collectors run in the lifecycle's scope, so they stop when that lifecycle is
        // destroyed.
        val scope = lifecycle.coroutineScope

        observeTemplateFavoriteIdUseCase
            .execute()
            .onEach { handleFavouritesChange(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)

        // combine waits until both flows have emitted once, then fires on every later emission of
        // either one, always with the latest value of the other.
        storeKit
            .subscriptionChanged
            .combine(storeKit.ownedProducts) { subscription, ownedProducts -> subscription to ownedProducts }
            .onEach { handleSubscriptionChange(it.first, it.second) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    override suspend fun handleEvent(event: SduiEvent) {
        // Event types not listed here are ignored.
        when (event) {
            is SduiProductEvent.TemplateFavoriteStateChanged -> {
                handleTemplateFavoriteStateChange(event.nodeId, event.template)
            }
            is SduiProductEvent.ProductClicked -> {
                handleProductClicked(
                    nodeId = event.nodeId,
                    item = event.item,
                    pageIndex = event.pagePosition
                )
            }
        }
    }

    private fun handleProductClicked(
        nodeId: String,
        item: PreviewProductComponentState,
        pageIndex: Int
    ) {
        val value = _state.value ?: return

        if (value.id != nodeId) {
            return
        }

        // pagePosition picks the template shown on that page; an index past the end, such as 3
        // with two templates, drops the click.
        val template = item.product.templates.getOrNull(pageIndex) ?: return

        // Clicks whose template maps to no analytics page are not tracked.
        val screen = template.asDiscoveryAnalyticsPage() ?: return

        discoveryTracker.userPreviewsTemplate(
            screen,
            template.resolveTemplateId(),
            template.resolveCollectionId()
        )
    }

    private fun handleSubscriptionChange(
        subscription: StoreKitSubscription,
        ownedProducts: Set<String>
    ) {
        val currentState = _state.value ?: return

        // Every template's lock is recomputed from scratch, so both a template unlocked by a new
        // purchase and one locked again after a subscription lapse are handled.
        val updatedTemplates = currentState.templates.map {
            it.copy(isLocked = isTemplateLockedUseCase.execute(
                it.template,
                subscription.isPlus(),
                subscription.isPro(),
                ownedProducts
            ))
        }

        _state.value = currentState.copy(templates = updatedTemplates)
    }

    private suspend fun handleTemplateFavoriteStateChange(
        nodeId: String,
        template: PreviewProductTemplateState
    ) {
        // Also returns when no state is held, because a null id never equals the event's id.
        if (nodeId != _state.value?.id) {
            return
        }

        // The local favourite flag is not set here; only handleFavouritesChange, fed by the
        // favourites flow, changes it.
        changeFavoriteTemplateStateUseCase.execute(template)
        trackFavoriteChangeUseCase(template)
    }

    private fun handleFavouritesChange(
        favourites: Set<String>
    ) {
        val currentState = _state.value ?: return

        // Only templates whose flag disagrees with membership of their resolved id are copied.
        // With favourites {"a"}, a template "b" marked favourite becomes false, and an unmarked
        // "a" becomes true.
        val updatedTemplates = currentState.templates.map { template ->
            when {
                template.isFavorite && !favourites.contains(template.template.resolveTemplateId()) -> {
                    template.copy(isFavorite = false)
                }
                !template.isFavorite && favourites.contains(template.template.resolveTemplateId()) -> {
                    template.copy(isFavorite = true)
                }
                else -> template
            }
        }

        // Swaps in the updated templates list and keeps the node's other fields.
        _state.value = currentState.copy(templates = updatedTemplates)
    }
}
