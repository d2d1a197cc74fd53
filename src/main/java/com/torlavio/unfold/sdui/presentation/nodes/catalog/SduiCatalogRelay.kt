/*
 * Keeps the state of one server-driven catalog node and updates it from three sources: whole
 * replacement through updateState, favorite and subscription changes observed while the lifecycle
 * is resumed, and events from the bus. All of it sits in one MutableStateFlow that is exposed
 * read-only. The lifecycle observers rewrite flags on each template with copy. Bus events act only
 * when their nodeId matches the id of the current state, so events meant for other nodes are
 * dropped.
 */
package com.torlavio.unfold.sdui.presentation.nodes.catalog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.data.usecases.TrackFavoriteChangeUseCase
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductEvent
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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class SduiCatalogRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val changeFavoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
    private val observeTemplateFavoriteIdUseCase: ObserveTemplateFavoriteIdUseCase,
    private val storeKit: StoreKit,
    private val isTemplateLockedUseCase: IsTemplateLockedUseCase,
    private val discoveryTracker: DiscoveryTemplateTracker,
    private val trackFavoriteChangeUseCase: TrackFavoriteChangeUseCase,
    private val templatePreviewRepository: TemplatePreviewRepository,
) : SduiNodeRelay<SduiCatalogState>(eventBus) {
    /**
     * Starts as null until updateState is called. Every handler returns early while it is still
     * null.
     */
    private val _state = MutableStateFlow<SduiCatalogState?>(null)

    override val state: StateFlow<SduiCatalogState?> = _state.asStateFlow()

    override val currentState: SduiCatalogState?
        get() = _state.value

    override fun updateState(state: SduiCatalogState) {
        _state.value = state
    }

    /**
     * Both collectors stop when the inherited lifecycle drops below RESUMED and start again on
     * return. They end when the lifecycle's coroutine scope is cancelled.
     */
    override fun onLifecycleAttached() {
        observeTemplateFavoriteIdUseCase.execute()
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach { handleFavouritesChange(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycle.coroutineScope)

        storeKit.subscriptionChanged.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach { handleSubscriptionChange() }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycle.coroutineScope)
    }

    /**
     * Any event type other than the two product events below is ignored.
     */
    override suspend fun handleEvent(event: SduiEvent) {
        when (event) {
            is SduiProductEvent.TemplateFavoriteStateChanged -> {
                handleTemplateFavoriteStateChange(event.nodeId, event.template)
            }

            is SduiProductEvent.ProductClicked -> {
                handleProductClicked(event.nodeId, event.item, event.pagePosition)
            }

            else -> { /* NOOP */ }
        }
    }

    /**
     * Copies only the templates whose flag disagrees with the set. For example, with favorites
     * {"a"}, template "a" with isFavorite=false becomes true, template "b" with isFavorite=true
     * becomes false, and every other template keeps its instance.
     */
    private fun handleFavouritesChange(favorites: Set<String>) {
        _state.update {
            // update is inline, so this return leaves handleFavouritesChange and the state is not
            // written.
            val catalogState = it ?: return

            catalogState.copy(
                templates = catalogState.templates.map { template ->
                    when {
                        template.isFavorite && !favorites.contains(template.template.templateId) -> {
                            template.copy(
                                isFavorite = false,
                            )
                        }

                        template.isFavorite.not() && favorites.contains(template.template.templateId) -> {
                            template.copy(
                                isFavorite = true,
                            )
                        }

                        else -> template
                    }
                },
            )
        }
    }

    /**
     * Asks the use case again for every template, because a subscription change can unlock or lock
     * any of them. If update retries after a concurrent write, the lambda runs again and repeats
     * these calls.
     */
    private suspend fun handleSubscriptionChange() {
        _state.update {
            val catalogState = it ?: return

            catalogState.copy(
                templates = catalogState.templates.map { template ->
                    template.copy(
                        isLocked = isTemplateLockedUseCase.execute(
                            template.template.inferCollectionId,
                            template.template.productType,
                        ),
                    )
                },
            )
        }
    }

    private suspend fun handleTemplateFavoriteStateChange(
        nodeId: String,
        state: ProductPreviewTemplateState,
    ) {
        // Also returns when the state is null, since the non-null nodeId never equals null.
        if (nodeId != currentState?.id) {
            return
        }

        val templateId = state.template.templateId
        // The state is not changed here. Template flags change only when the favorite set arrives
        // through handleFavouritesChange.
        changeFavoriteTemplateStateUseCase.execute(templateId)
        trackFavoriteChangeUseCase(state)
    }

    private suspend fun handleProductClicked(
        nodeId: String,
        item: ProductPreviewState,
        page: Int,
    ) {
        // Clicks on other nodes, or before any state exists, are ignored.
        if (currentState?.id != nodeId) return

        // page indexes the item's templates. With two templates, page 2 gives null and the click
        // is not tracked.
        val templateId = item.templates.getOrNull(page)?.template?.templateId ?: return
        // Each lookup that finds nothing ends the method quietly with no tracking. This covers a
        // missing collection, a template absent from it, or no analytics page.
        val templateCollection = templatePreviewRepository.getCollectionForTemplate(templateId) ?: return
        val template = templateCollection.templates.firstOrNull { it.templateId == templateId } ?: return
        val discoveryPage = template.asDiscoveryAnalyticsPage() ?: return

        // The collection id comes from the repository's collection group rather than from the
        // clicked item. No preview source is sent.
        discoveryTracker.userPreviewsTemplate(
            page = discoveryPage,
            templateId = template.templateId,
            collectionId = templateCollection.group.groupId,
            templatePreviewSource = null,
        )
    }
}
