/*
 * Holds the state of one reels catalog node and exposes it as a StateFlow that starts as null
 * until updateState supplies a value. Every write passes through the same steps: favorites
 * observed from the favorites use case are cached and stamped onto each template, subscription
 * changes lock or unlock premium Plus templates, and bus events toggle sound or change favorites.
 * Product clicks only send an analytics event. Both flows are started in onLifecycleAttached and
 * run on dispatchers.main, because flowOn also covers the onEach handlers above it.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_catalog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateLockedReason
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.data.usecases.TrackFavoriteChangeUseCase
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductEvent
import com.torlavio.unfold.sdui.presentation.nodes.reels_carousel.SduiReelsCarouselEvent
import com.torlavio.unfold.sdui.util.asDiscoveryAnalyticsPage
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.mellevik.templatedatakit.models.ProductType
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class SduiReelsCatalogRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val storeKit: StoreKit,
    private val dispatchers: CoroutineDispatchers,
    private val observeTemplateFavoriteIdUseCase: ObserveTemplateFavoriteIdUseCase,
    private val changeFavoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
    private val trackFavoriteChangeUseCase: TrackFavoriteChangeUseCase,
    private val templatePreviewRepository: TemplatePreviewRepository,
    private val discoveryTracker: DiscoveryTemplateTracker,
) : SduiNodeRelay<SduiReelsCatalogState>(eventBus) {

    private val _state = MutableStateFlow<SduiReelsCatalogState?>(null)
    override val state: StateFlow<SduiReelsCatalogState?> = _state.asStateFlow()

    /**
     * Keeps the last observed favorite IDs, so that a state passed to updateState later gets the
     * correct isFavorite flags without waiting for the next favorites emission.
     */
    private var favoriteTemplateIdsCache: Set<String> = emptySet()

    override fun onLifecycleAttached() {
        // Collected only while the lifecycle is at least RESUMED, so subscription changes made
        // while the node is paused are applied on the next resume.
        storeKit.activeSubscriptionChanged
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach(::handleSubscriptionChanged)
            .flowOn(dispatchers.main)
            .launchIn(lifecycle.coroutineScope)

        observeTemplateFavoriteIdUseCase.execute()
            .onEach(::handleFavouritesChange)
            .flowOn(dispatchers.main)
            .launchIn(lifecycle.coroutineScope)
    }

    override suspend fun handleEvent(event: SduiEvent) {
        // The when is used as a statement, so events of any other type are ignored.
        when (event) {
            is SduiReelsCarouselEvent.SoundToggled -> handleToggleSound(event.nodeId, event.template)
            is SduiReelsCarouselEvent.TemplateFavoriteStateChanged -> {
                handleTemplateFavoriteStateChange(event.nodeId, event.template)
            }

            is SduiReelsCarouselEvent.VisibleItemChanged -> handleVisibleItemChanged(event.nodeId)
            is SduiProductEvent.ProductClicked -> {
                handleProductClicked(
                    event.nodeId,
                    event.item,
                    event.pagePosition
                )
            }
        }
    }

    override fun updateState(state: SduiReelsCatalogState) {
        // Favorites are applied here because incoming states carry their own isFavorite values,
        // which would otherwise replace the cached ones.
        _state.value = state.applyFavorites(favoriteTemplateIdsCache)
    }

    override val currentState: SduiReelsCatalogState?
        get() = _state.value

    /**
     * Sets isFavorite from set membership alone. For example, favorites {"a"} with templates "a"
     * and "b" gives a=true and b=false.
     */
    private fun SduiReelsCatalogState.applyFavorites(favorites: Set<String>): SduiReelsCatalogState {
        return copy(
            templates = templates.map { it.copy(isFavorite = favorites.contains(it.template.templateId)) }
        )
    }

    private fun handleFavouritesChange(favorites: Set<String>) {
        favoriteTemplateIdsCache = favorites
        // A null state stays null, and the cache still keeps the set for the first updateState
        // call.
        _state.update { state ->
            state?.applyFavorites(favorites)
        }
    }

    private suspend fun handleProductClicked(
        nodeId: String,
        item: ProductPreviewState,
        pageIndex: Int
    ) {
        // Ignores clicks meant for another node and clicks that arrive before any state exists.
        _state.value?.takeIf { it.id == nodeId } ?: return
        // pageIndex selects the carousel page. Out-of-range pages, missing IDs, unknown
        // collections or templates without an analytics page all end the method without tracking
        // anything.
        val templateState = item.templates.getOrNull(pageIndex) ?: return
        val templateId = templateState.template?.templateId ?: return
        val group = templatePreviewRepository.getCollectionForTemplate(templateId) ?: return
        val template = group.templates.firstOrNull { it.templateId == templateId } ?: return
        val screen = template.asDiscoveryAnalyticsPage() ?: return
        discoveryTracker.userPreviewsTemplate(screen, template.templateId, group.group.groupId, null)

    }

    private fun handleSubscriptionChanged(subscription: StoreKitSubscription) {
        // Only Plus templates locked for PREMIUM_CONTENT are recalculated, and they are locked
        // exactly when the subscription is free. Templates locked for any other reason keep their
        // current flag.
        _state.update { state ->
            state?.copy(
                templates = state.templates.map { template ->
                    if (template.template.productType == ProductType.Plus &&
                        template.lockedReason == ProductPreviewTemplateLockedReason.PREMIUM_CONTENT
                    ) {
                        template.copy(isLocked = subscription.isFree())
                    } else {
                        template
                    }
                }
            )
        }
    }

    private suspend fun handleTemplateFavoriteStateChange(
        nodeId: String,
        state: ProductPreviewTemplateState
    ) {
        // The state is not edited here. isFavorite changes only when the observed favorites flow
        // emits and reaches handleFavouritesChange.
        _state.value?.takeIf { it.id == nodeId } ?: return
        changeFavoriteTemplateStateUseCase.execute(state.template.templateId)
        trackFavoriteChangeUseCase.invoke(state = state)
    }

    private fun handleToggleSound(nodeId: String, template: ProductPreviewTemplateState) {
        _state.update { state ->
            // A missing state or another node leaves the current state untouched
            if (state == null || state.id != nodeId) return
            state.copy(
                templates = state.templates.map {
                    when {
                        // The matching is by equality, so at most the touched template can turn
                        // sound on. If A is on and B is toggled, A goes off and B goes on. If A
                        // itself is toggled, it goes off.
                        it == template -> it.copy(isSoundOn = !it.isSoundOn)
                        it.isSoundOn -> it.copy(isSoundOn = false)
                        else -> it
                    }
                }
            )
        }
    }

    private fun handleVisibleItemChanged(nodeId: String) {
        _state.update { state ->
            if (state == null || state.id != nodeId) return
            if (state.templates.isEmpty()) return
            // If no template has sound on, the method skips building and writing an identical
            // copy.
            if (state.templates.none { template -> template.isSoundOn }) return
            state.copy(
                templates = state.templates.map {
                    when {
                        // Any scroll mutes every template, so sound never carries over to a reel
                        // that is no longer visible.
                        it.isSoundOn -> it.copy(isSoundOn = false)
                        else -> it
                    }
                }
            )
        }
    }
}
