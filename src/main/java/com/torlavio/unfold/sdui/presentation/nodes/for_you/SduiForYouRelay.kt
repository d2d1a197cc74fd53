/*
 * Keeps the state of one "for you" server-driven section and reacts both to bus events and to
 * app-wide streams that affect it. Only the first state pushed through updateState is stored, and
 * its template list is then replaced by a shuffled one. Once attached to a lifecycle, the relay
 * watches favorite ids and store purchase changes and rewrites each template's isFavorite and
 * isLocked flags. Click, shuffle and favorite events are acted on only when their node id matches
 * the stored state's id, so several sections can share one bus.
 */
package com.torlavio.unfold.sdui.presentation.nodes.for_you

import androidx.lifecycle.coroutineScope
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.data.usecases.TrackFavoriteChangeUseCase
import com.torlavio.unfold.sdui.domain.models.nodes.SduiForYouType
import com.torlavio.unfold.sdui.domain.usecase.SduiShuffleRandomTemplatesUseCase
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductEvent
import com.torlavio.unfold.sdui.util.asDiscoveryAnalyticsPage
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.ProjectType
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class SduiForYouRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val changeFavoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
    private val observeTemplateFavoriteIdUseCase: ObserveTemplateFavoriteIdUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val discoveryTracker: DiscoveryTemplateTracker,
    private val trackFavoriteChangeUseCase: TrackFavoriteChangeUseCase,
    private val storeKit: StoreKit,
    private val isTemplateLockedUseCase: IsTemplateLockedUseCase,
    private val templatePreviewRepository: TemplatePreviewRepository,
    private val shuffleRandomTemplates: SduiShuffleRandomTemplatesUseCase
) : SduiNodeRelay<SduiForYouState>(eventBus) {

    /**
     * Null until the first updateState call; every handler either returns early or leaves it null
     * while it is null.
     */
    private val _state: MutableStateFlow<SduiForYouState?> = MutableStateFlow(null)

    override val state: StateFlow<SduiForYouState?> = _state.asStateFlow()

    override val currentState get() = _state.value

    /**
     * Flips isFavorite only where it disagrees with the set, e.g. with favorites {"a"} a template
     * marked favorite with id "b" becomes false and an unmarked one with id "a" becomes true; the
     * other items keep their instance.
     */
    private fun handleFavouritesChange(favorites: Set<String>) = _state.update { current ->
        current?.copy(
            templates = current.templates.map { state ->
                when {
                    state.isFavorite && state.template.templateId !in favorites -> {
                        state.copy(isFavorite = false)
                    }
                    !state.isFavorite && state.template.templateId in favorites -> {
                        state.copy(isFavorite = true)
                    }
                    else -> state
                }
            }
        )
    }

    /**
     * Only reports analytics and never changes state: it finds the tapped page's template, looks
     * up its collection and logs a preview with the ForYou source. Any missing piece (such as a
     * position out of range, no id, no collection, the template absent from its collection or no
     * analytics page) ends it silently.
     */
    private suspend fun handleForYouProductClicked(nodeId: String, item: ProductPreviewState, pagePosition: Int) {
        if (nodeId != currentState?.id) return

        val template = item.templates.getOrNull(pagePosition)?.template ?: return

        val templateId = template.templateId ?: return

        val templateCollection = templatePreviewRepository.getCollectionForTemplate(templateId) ?: return

        val model = templateCollection.templates.firstOrNull { it.templateId == templateId }
            ?: return

        val page = model.asDiscoveryAnalyticsPage() ?: return

        discoveryTracker.userPreviewsTemplate(
            page,
            templateId,
            templateCollection.group.groupId,
            ObjectIdentifier.TemplatePreviewSource.ForYou
        )
    }

    /**
     * The click is tracked before the list is replaced with a fresh random set.
     */
    private suspend fun handleShuffleForYou(nodeId: String) {
        val state = _state.value ?: return
        if (nodeId != state.id) return

        discoveryTracker.userClicksShuffle()

        shuffleTemplates()
    }

    /**
     * Recomputes isLocked for every template whenever either store stream emits.
     * MutableStateFlow.update may run its lambda again if another writer changes the state
     * meanwhile, so execute can be called more than once for the same templates.
     */
    private suspend fun handleSubscriptionChange() {
        _state.update { current ->
            current?.copy(
                templates = current.templates.map { state ->
                    state.copy(
                        isLocked = isTemplateLockedUseCase.execute(
                            state.template.inferCollectionId,
                            state.template.productType
                        )
                    )
                }
            )
        }
    }

    /**
     * The visible isFavorite flag is not changed here; it changes only when the favorite-id flow
     * emits and handleFavouritesChange runs.
     */
    private suspend fun handleTemplateFavoriteStateChange(nodeId: String, state: ProductPreviewTemplateState) {
        if (nodeId != _state.value?.id) return

        changeFavoriteTemplateStateUseCase.execute(state.template.templateId)
        trackFavoriteChangeUseCase(state)
    }

    private suspend fun shuffleTemplates() {
        // Picks the aspect ratio from the section type. With no state it becomes Unknown, but the
        // assignment below then leaves the state null anyway.
        val aspectRatio = when (state.value?.type) {
            SduiForYouType.POSTS -> AspectRatio.Post
            SduiForYouType.STORIES -> AspectRatio.Story
            null -> AspectRatio.Unknown
        }

        // Replaces the whole list with templates requested at a limit of
        // COUNT_OF_TEMPLATE_ON_SECTION for the chosen ratio, and sets wasShuffled at the same
        // time.
        _state.value = _state.value?.copy(
            templates = shuffleRandomTemplates(
                limit = COUNT_OF_TEMPLATE_ON_SECTION,
                aspectRatio = aspectRatio,
                projectType = ProjectType.Classic
            ),
            wasShuffled = true
        )
    }

    /**
     * Any other event, including those meant for other node types, falls through to Unit.
     */
    override suspend fun handleEvent(event: SduiEvent) = when (event) {
        is SduiForYouEvent.ProductClicked -> {
            handleForYouProductClicked(event.nodeId, event.item, event.pagePosition)
        }
        is SduiForYouEvent.ShuffleClicked -> {
            handleShuffleForYou(event.nodeId)
        }
        is SduiProductEvent.TemplateFavoriteStateChanged -> {
            handleTemplateFavoriteStateChange(event.nodeId, event.template)
        }
        else -> Unit
    }

    /**
     * Both collections run in the lifecycle coroutine scope, so they stop when that scope is
     * cancelled. flowOn(main) puts the upstream, including the onEach handlers, on the main
     * dispatcher.
     */
    override fun onLifecycleAttached() {
        observeTemplateFavoriteIdUseCase.execute()
            .onEach(::handleFavouritesChange)
            .flowOn(dispatchers.main)
            .launchIn(scope = lifecycle.coroutineScope)

        // Either stream triggers a full lock recompute, and the emitted value itself is ignored.
        merge(storeKit.subscriptionChanged, storeKit.ownedProducts)
            .onEach { handleSubscriptionChange() }
            .flowOn(dispatchers.main)
            .launchIn(scope = lifecycle.coroutineScope)
    }

    override fun updateState(state: SduiForYouState) {
        // Only the first state is taken; its templates are shuffled right after it is set.
        if (currentState != null) return
        // The update overload that takes expected and received is reached through SduiNodeState's
        // scope. Its lambda casts the value to SduiForYouState and returns it unchanged.
        with(SduiNodeState) {
            _state.update(expected = SduiForYouState::class, received = state) {
                it.apply {
                    this as SduiForYouState
                }
            }
        }
        // The shuffle is launched after the state is set because shuffleTemplates reads
        // _state.value and does nothing while it is null; the lifecycle scope may run it at once.
        lifecycle.coroutineScope.launch {
            shuffleTemplates()
        }
    }

    companion object {
        /**
         * Number of templates requested on each shuffle.
         */
        private const val COUNT_OF_TEMPLATE_ON_SECTION = 16
    }
}
