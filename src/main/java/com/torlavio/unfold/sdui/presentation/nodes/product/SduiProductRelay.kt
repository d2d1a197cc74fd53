/*
 * Holds one product node's state in a StateFlow, which stays null until updateState is called. It
 * keeps each template's favorite flag matched to the observed favorite ids and its lock flag
 * matched to subscription and owned-product changes. After onLifecycleAttached, two collectors run
 * in the lifecycle's coroutine scope and rewrite _state through update. Favorite ids that arrive
 * before any state exists are kept in favoriteTemplateIdsCache, so a later updateState still marks
 * them. Bus events are handled only when their nodeId equals the current state's id.
 */
package com.torlavio.unfold.sdui.presentation.nodes.product

import androidx.lifecycle.coroutineScope
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.data.usecases.TrackFavoriteChangeUseCase
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.util.asDiscoveryAnalyticsPage
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class SduiProductRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val changeFavoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
    private val observeTemplateFavoriteIdUseCase: ObserveTemplateFavoriteIdUseCase,
    private val storeKit: StoreKit,
    private val isTemplateLockedUseCase: IsTemplateLockedUseCase,
    private val discoveryTracker: DiscoveryTemplateTracker,
    private val trackFavoriteChangeUseCase: TrackFavoriteChangeUseCase,
    private val templatePreviewRepository: TemplatePreviewRepository
) : SduiNodeRelay<SduiProductState>(eventBus) {

    private val _state = MutableStateFlow<SduiProductState?>(null)
    override val state = _state.asStateFlow()

    override val currentState: SduiProductState?
        get() = _state.value

    /**
     * Last favorite-id set seen, applied to every state passed to updateState; empty until the
     * first emission.
     */
    private var favoriteTemplateIdsCache = emptySet<String>()

    override fun updateState(state: SduiProductState) {
        // Incoming state flags are replaced, so a template marked favorite by the caller but
        // missing from the cache ends up not favorite.
        _state.value = state.applyFavorites(favoriteTemplateIdsCache)
    }

    override suspend fun handleEvent(event: SduiEvent) {
        when (event) {
            is SduiProductEvent.TemplateFavoriteStateChanged -> handleTemplateFavoriteStateChange(
                event.nodeId,
                event.template
            )

            is SduiProductEvent.ProductClicked -> handleProductClicked(
                event.nodeId,
                event.item,
                event.pagePosition
            )
        }
    }

    override fun onLifecycleAttached() {
        observeTemplateFavoriteIdUseCase.execute()
            .onEach(::handleFavouritesChange)
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycle.coroutineScope)

        // The emitted values are ignored; any emission from either source triggers a full recheck
        // of all templates.
        merge(
            storeKit.subscriptionChanged,
            storeKit.ownedProducts,
        ).onEach {
            handleSubscriptionChange()
        }.flowOn(Dispatchers.Main)
            .launchIn(lifecycle.coroutineScope)
    }

    // Re-evaluates the lock state of every template; does nothing while no state is set.
    private suspend fun handleSubscriptionChange() {
        // The suspend lock check runs inside update's lambda, which update may run again if
        // another writer changes _state at the same time. The `?: return` leaves the whole
        // function without writing when the state is null.
        _state.update { state ->
            state?.copy(
                templates = state.templates.map { preview ->
                    val locked = isTemplateLockedUseCase.execute(
                        preview.template.inferCollectionId,
                        preview.template.productType
                    )
                    preview.copy(isLocked = locked)
                }
            ) ?: return
        }
    }

    private suspend fun handleTemplateFavoriteStateChange(
        nodeId: String,
        state: ProductPreviewTemplateState
    ) {
        // The event bus is shared, so events aimed at other nodes are dropped here.
        if (nodeId != _state.value?.id) return
        val templateId = state.template.templateId
        // _state is not changed here; the isFavorite flags change only when the observed favorite
        // ids emit again and reach handleFavouritesChange.
        changeFavoriteTemplateStateUseCase.execute(templateId)
        trackFavoriteChangeUseCase(state)
    }

    private suspend fun handleProductClicked(
        nodeId: String,
        item: ProductPreviewState,
        page: Int,
    ) {
        if (nodeId != _state.value?.id) return
        // The page is an index into item.templates: with 3 templates, page 3 yields null and
        // nothing is tracked.
        val templateState = item.templates.getOrNull(index = page) ?: return
        val templateId = templateState.template
            ?.templateId
            ?: return

        // Each lookup below ends the method silently on null, so a click is tracked only when the
        // collection, the matching template and its analytics page all resolve.
        val collection = templatePreviewRepository.getCollectionForTemplate(templateId = templateId) ?: return

        val discoveryTemplate = collection.templates
            .firstOrNull { template -> template.templateId == templateId }
            ?: return

        val screen = discoveryTemplate.asDiscoveryAnalyticsPage() ?: return

        discoveryTracker.userPreviewsTemplate(
            page = screen,
            templateId = templateId,
            collectionId = collection.group.groupId,
            templatePreviewSource = null,
        )
    }

    private fun handleFavouritesChange(favourites: Set<String>) {
        favoriteTemplateIdsCache = favourites
        // The cache is written first, so a state that arrives later still gets these ids. A null
        // state skips the update through a non-local return.
        _state.update { state ->
            state?.applyFavorites(favourites) ?: return
        }
    }

    private fun SduiProductState.applyFavorites(
        favourites: Set<String>
    ): SduiProductState {
        // Only isFavorite changes: with favourites {"a"} and templates a and b, a becomes true and
        // b false.
        return copy(
            templates = templates.map { preview ->
                preview.copy(
                    isFavorite = preview.template.templateId in favourites
                )
            }
        )
    }
}
