/*
 * The state starts as null and is set by updateState. Loads, lock refreshes and events all edit
 * that one flow, and each of them returns early while it is null. After attach, the helper's
 * favorites and subscription callbacks run load and refreshLocks. Items map each heading text to
 * its templates and are rebuilt in section order on every load.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_templates

import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.product.state.ProductPreviewTemplateStateMapper
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.mapper.TemplateStateRelayHelper
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductEvent
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerNavigationEvent
import com.torlavio.unfold.templatedatakit.extensions.isStoryTemplate
import com.torlavio.unfold.templatedatakit.extensions.isVideoTemplate
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.tracker.ProductPage
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The user's favorite templates, in sections of reels, stories and posts (each under its heading,
 * empty sections left out). The list follows the favorites and the user's plan; a failed load
 * shows the error until a retry. A tap opens the section's preview, a long press or the heart
 * toggles the favorite, and the empty screen's button opens the tab its path names.
 */
internal class SduiFavoriteTemplatesRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val favoriteTemplateRepository: FavoriteTemplateRepository,
    private val templatePreviewRepository: TemplatePreviewRepository,
    private val templateStateRelayHelper: TemplateStateRelayHelper,
    private val productPreviewTemplateStateMapper: ProductPreviewTemplateStateMapper,
    private val discoveryTracker: DiscoveryTemplateTracker,
) : SduiNodeRelay<SduiFavoriteTemplatesState>(eventBus) {

    private val _state = MutableStateFlow<SduiFavoriteTemplatesState?>(null)
    override val state: StateFlow<SduiFavoriteTemplatesState?> = _state.asStateFlow()

    override val currentState: SduiFavoriteTemplatesState?
        get() = _state.value

    /**
     * A new node state keeps the templates already loaded; only the texts change.
     */
    override fun updateState(state: SduiFavoriteTemplatesState) {
        val current = _state.value
        // With no state yet, or while it is still loading, the incoming state is taken whole.
        // Otherwise the new texts are kept with the loaded items and the error flag, and isLoading
        // is forced to false, so a fresh server state does not blank the list.
        _state.value = if (current == null || current.isLoading) {
            state
        } else {
            state.copy(isLoading = false, isError = current.isError, items = current.items)
        }
    }

    /**
     * This is called from attach after the lifecycle is set, and it reads that lifecycle.
     */
    override fun onLifecycleAttached() {
        templateStateRelayHelper.observeStateChanges(
            lifecycle = lifecycle,
            onSubscriptionChanged = ::refreshLocks,
            onFavoritesChanged = ::load,
        )
    }

    override suspend fun handleEvent(event: SduiEvent) {
        if (event !is SduiFavoriteTemplatesEvent) return
        // Every relay collects every bus event, so events that arrive before the first state, or
        // that carry another node's id, are dropped here.
        val current = _state.value ?: return
        if (event.viewId != current.id) return
        when (event) {
            is SduiFavoriteTemplatesEvent.Retry -> load(favoriteTemplateRepository.loadFavoriteTemplatesId())
            is SduiFavoriteTemplatesEvent.TryItOut -> dispatchToEventBus(
                SduiTabContainerNavigationEvent(nodeId = current.id, path = current.emptyState.path)
            )
            is SduiFavoriteTemplatesEvent.ItemClick -> openPreview(current, event.viewData)
            is SduiFavoriteTemplatesEvent.ItemLongClick -> toggleFavorite(event.viewData)
            is SduiFavoriteTemplatesEvent.ToggleFavoriteClick -> toggleFavorite(event.viewData)
            is SduiFavoriteTemplatesEvent.ToggleSoundClick -> updateItems { templates ->
                if (templates.any { it.template.templateId == event.viewData.template.templateId }) {
                    // updateItems runs this per section, so only the section that holds the tapped
                    // template has its sound toggled by the mapper.
                    productPreviewTemplateStateMapper.toggleSoundOnState(templates, event.viewData)
                } else {
                    // Sections without the tapped template turn the sound off on any of their
                    // items that had it.
                    templates.map { if (it.isSoundOn) it.copy(isSoundOn = false) else it }
                }
            }
            // While a section plays sound, the sound follows the item in view.
            is SduiFavoriteTemplatesEvent.VisibleItemsChange -> updateItems { templates ->
                if (templates.none { it.isSoundOn } ||
                    templates.none { it.template.templateId == event.viewData.template.templateId }
                ) {
                    templates
                } else {
                    // For example, a section [A on, B off] becomes [A off, B on] once B is
                    // visible.
                    templates.map { it.copy(isSoundOn = it.template.templateId == event.viewData.template.templateId) }
                }
            }
        }
    }

    private suspend fun load(favoriteIds: Set<String>) {
        val current = _state.value ?: return
        _state.value = try {
            val templates = productPreviewTemplateStateMapper.asProductPreviewTemplateState(
                templatePreviewRepository.getTemplates(favoriteIds.toList())
            )
            current.copy(isLoading = false, isError = false, items = sections(current.headings, templates))
        } catch (error: CancellationException) {
            // Cancellation is rethrown, because otherwise the catch below would turn it into an
            // error state.
            throw error
        } catch (error: Exception) {
            // Clearing the items leaves the error as the only content until a Retry reloads.
            current.copy(isLoading = false, isError = true, items = emptyMap())
        }
    }

    private fun sections(
        headings: SduiFavoriteTemplatesState.Headings,
        templates: List<ProductPreviewTemplateState>,
    ): Map<String, List<ProductPreviewTemplateState>> {
        val reels = templates.filter { it.template.isVideoTemplate() }
        // A video template counts only as a reel even if it is also a story template, so no
        // template lands in two sections.
        val stories = templates.filter { !it.template.isVideoTemplate() && it.template.isStoryTemplate() }
        // Subtracting a set from a list removes every occurrence of each element, so posts are all
        // the remaining templates.
        val posts = templates - reels.toSet() - stories.toSet()
        // The linked map keeps the order reels, stories, posts, and empty sections are dropped. A
        // user with only posts gets one section, and no favorites gives an empty map.
        return linkedMapOf(
            headings.reels to reels,
            headings.stories to stories,
            headings.posts to posts,
        ).filterValues { it.isNotEmpty() }
    }

    private suspend fun refreshLocks() {
        val current = _state.value ?: return
        val items = current.items.mapValues { (_, templates) ->
            productPreviewTemplateStateMapper.updateLockedState(templates)
        }
        _state.value = _state.value?.copy(items = items)
    }

    /**
     * The transform sees one section's list at a time, so it cannot move items between sections.
     */
    private fun updateItems(transform: (List<ProductPreviewTemplateState>) -> List<ProductPreviewTemplateState>) {
        val current = _state.value ?: return
        _state.value = current.copy(items = current.items.mapValues { (_, templates) -> transform(templates) })
    }

    private suspend fun toggleFavorite(template: ProductPreviewTemplateState) {
        // The list itself changes only through load, when the helper's favorites callback fires.
        templateStateRelayHelper.toggleFavorite(template, ProductPage.FavoriteTemplates)
    }

    private fun openPreview(current: SduiFavoriteTemplatesState, template: ProductPreviewTemplateState) {
        // If no section holds the tapped template, nothing is sent.
        val (title, templates) = current.items.entries
            .firstOrNull { (_, templates) -> templates.any { it.template.templateId == template.template.templateId } }
            ?: return
        // The preview gets the whole section, titled by its heading, and pagePosition is the
        // template's index in it. For example, tapping the second reel opens the reels section at
        // position 1.
        dispatchToEventBus(
            SduiProductEvent.ProductClicked(
                nodeId = current.id,
                item = ProductPreviewState(title = title, groupId = null, templates = templates),
                pagePosition = templates.indexOfFirst { it.template.templateId == template.template.templateId },
            )
        )
    }
}
