/*
 * Keeps the state of one reels carousel node in a StateFlow and rewrites it in response to bus
 * events and two streams that start once a lifecycle is attached. Every state passed to
 * updateState gets the cached favorite IDs applied, so a new state keeps the favorites observed
 * before it arrived. Events carrying another node's ID are ignored. Sound is switched per
 * template: a toggle or a scroll moves it and mutes the others. Subscription changes recompute
 * premium locks, and favorite-set emissions rewrite every isFavorite flag.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_carousel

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

class SduiReelsCarouselRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val storeKit: StoreKit,
    private val dispatchers: CoroutineDispatchers,
    private val observeTemplateFavoriteIdUseCase: ObserveTemplateFavoriteIdUseCase,
    private val changeFavoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
    private val trackFavoriteChangeUseCase: TrackFavoriteChangeUseCase,
    private val templatePreviewRepository: TemplatePreviewRepository,
    private val discoveryTracker: DiscoveryTemplateTracker,
) : SduiNodeRelay<SduiReelsCarouselState>(eventBus) {

    /**
     * Stays null until the first updateState, and every handler stops early while it is null.
     */
    private val _state = MutableStateFlow<SduiReelsCarouselState?>(null)

    override val currentState: SduiReelsCarouselState?
        get() = _state.value

    override val state: StateFlow<SduiReelsCarouselState?> = _state.asStateFlow()

    override fun updateState(state: SduiReelsCarouselState) {
        // Example: with the cache set to {"a"} and templates a and b, a becomes favorite and b
        // does not, whatever flags the incoming state had.
        _state.value = state.applyFavorites(favoriteTemplateIdsCache)
    }

    /**
     * Written only by handleFavouritesChange and empty until the favorites stream first emits.
     */
    private var favoriteTemplateIdsCache = emptySet<String>()

    /**
     * Sets isFavorite on every template, so an ID that drops out of the set clears that template's
     * flag.
     */
    private fun SduiReelsCarouselState.applyFavorites(
        favorites: Set<String>
    ): SduiReelsCarouselState {
        return copy(templates = templates.map {
            it.copy(isFavorite = favorites.contains(it.template.templateId))
        })
    }

    override suspend fun handleEvent(event: SduiEvent) {
        // Any event type not listed here falls through and is ignored.
        when (event) {
            is SduiReelsCarouselEvent.TemplateFavoriteStateChanged -> {
                handleTemplateFavoriteStateChange(event.nodeId, event.template)
            }

            is SduiProductEvent.ProductClicked -> {
                handleProductClicked(event.nodeId, event.item, event.pagePosition)
            }

            is SduiReelsCarouselEvent.VisibleItemChanged -> {
                handleVisibleItemChanged(event.nodeId, event.position)
            }

            is SduiReelsCarouselEvent.SoundToggled -> {
                handleToggleSound(event.nodeId, event.template)
            }
        }
    }

    private fun handleToggleSound(
        nodeId: String,
        template: ProductPreviewTemplateState
    ) {
        // The bare returns inside update leave the whole function without writing a value, because
        // update is inline.
        _state.update { current ->
            if (current == null) return
            if (nodeId != current.id) return
            current.copy(templates = current.templates.map {
                // Matches the event's template by equality, not by ID. Example: with A playing and
                // B muted, toggling B gives A muted and B playing, and toggling A again mutes
                // everything.
                if (it == template) {
                    it.copy(isSoundOn = !it.isSoundOn)
                } else if (it.isSoundOn) {
                    it.copy(isSoundOn = false)
                } else {
                    it
                }
            })
        }
    }


    private fun handleVisibleItemChanged(
        nodeId: String,
        position: Int
    ) {
        _state.update { current ->
            if (current == null) return
            if (nodeId != current.id) return
            if (current.templates.isEmpty()) return
            // Sound only follows the visible item when some template is already playing, so a
            // muted carousel stays muted while scrolling.
            if (current.templates.all { !it.isSoundOn }) return
            // Example: with [A on, B off, C off] and position 2, the result is A off and C on. A
            // position outside the list mutes all templates.
            current.copy(templates = current.templates.mapIndexed { index, it ->
                if (index == position) {
                    it.copy(isSoundOn = true)
                } else if (it.isSoundOn) {
                    it.copy(isSoundOn = false)
                } else {
                    it
                }
            })
        }
    }

    private suspend fun handleProductClicked(
        nodeId: String,
        product: ProductPreviewState,
        pagePosition: Int,
    ) {
        // The node state is read only to check the node ID; the template itself comes from the
        // clicked product.
        val state: SduiReelsCarouselState? = _state.value
        if (state?.id != nodeId) return
        // A bad page index, or a missing template, collection or analytics page, ends the handler
        // without tracking anything.
        val templatePreviewState = product.templates.getOrNull(pagePosition) ?: return
        val templateId = templatePreviewState.template?.templateId ?: return
        val collection =
            templatePreviewRepository.getCollectionForTemplate(templateId) ?: return
        val template = collection
            .templates
            .firstOrNull { it.templateId == templateId } ?: return
        val screen = template.asDiscoveryAnalyticsPage() ?: return
        // The collection ID comes from the repository's group, not from the carousel state.
        discoveryTracker.userPreviewsTemplate(
            page = screen,
            templateId = template.templateId,
            collectionId = collection.group.groupId,
            templatePreviewSource = null,
        )
    }

    /**
     * Updates favorite state for the given template ID.
     */
    private suspend fun handleTemplateFavoriteStateChange(
        nodeId: String,
        state: ProductPreviewTemplateState,
    ) {
        val currentState: SduiReelsCarouselState? = _state.value
        // The isFavorite flag is not changed here. It is only set when the observed favorite set
        // emits and reaches handleFavouritesChange.
        if (nodeId != currentState?.id) return
        val templateId = state.template.templateId
        changeFavoriteTemplateStateUseCase.execute(templateId)
        trackFavoriteChangeUseCase(state)
    }

    /**
     * Handles subscription changes and updates templates locked state.
     */
    private fun handleSubscriptionChanged(
        subscription: StoreKitSubscription
    ) {
        _state.update { state ->
            if (state == null) return
            val updatedTemplates = state.templates.map { sduiTemplateState ->
                var result = sduiTemplateState
                // Only Plus templates locked as premium content get their lock recomputed: locked
                // while the user has no plan. All others keep their current value.
                if (result.template.productType == ProductType.Plus &&
                    result.lockedReason == ProductPreviewTemplateLockedReason.PREMIUM_CONTENT
                ) {
                    // Example: a Plus template locked as premium content becomes locked when
                    // isFree() returns true and unlocked otherwise.
                    result = result.copy(isLocked = subscription.isFree())
                }
                result
            }
            state.copy(
                templates = updatedTemplates,
            )
        }
    }

    private fun handleFavouritesChange(
        favoriteTemplateIdSet: Set<String>
    ) {
        // The cache is updated before the null check, so a state that arrives later through
        // updateState still gets these favorites.
        favoriteTemplateIdsCache = favoriteTemplateIdSet
        _state.update { state ->
            if (state == null) return
            state.applyFavorites(favoriteTemplateIdSet)
        }
    }

    override fun onLifecycleAttached() {
        // Collected only while the lifecycle is at least RESUMED, so subscription changes are not
        // applied while it is below that.
        storeKit.activeSubscriptionChanged
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach { handleSubscriptionChanged(it) }
            .flowOn(dispatchers.main)
            .launchIn(lifecycle.coroutineScope)

        // Unlike the subscription stream, this one is not gated by a lifecycle state and runs for
        // as long as the lifecycle's coroutine scope is active.
        observeTemplateFavoriteIdUseCase
            .execute()
            .onEach { handleFavouritesChange(it) }
            .flowOn(dispatchers.main)
            .launchIn(lifecycle.coroutineScope)
    }
}
