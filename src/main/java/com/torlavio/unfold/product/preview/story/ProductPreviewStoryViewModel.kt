/*
 * Drives a paged, story-style preview of a product's templates. Every interaction arrives through
 * handleUserInteraction, and StartComponent must come first: it caches the product state and
 * creates the state flow. Later interactions read the current page from that flow and look up its
 * template in the cached product state. They then either rebuild the state or emit commands and
 * tracker events. Until StartComponent arrives, the state is null, so state updates do nothing and
 * most actions return early.
 */
package com.torlavio.unfold.product.preview.story

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.product.preview.ProductPreviewDialogSettings
import com.torlavio.unfold.product.state.ProductPreviewAvailableActionsState
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId
import com.torlavio.unfold.templatedatakit.extensions.isEffect
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.mellevik.templatedatakit.models.TemplateModel
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class ProductPreviewStoryViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val changeFavoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
    private val discoveryTracker: DiscoveryTemplateTracker,
    private val videoEditorTracker: Lazy<VideoEditorTracker>
) : BaseViewModel() {

    /**
     * Stays null until StartComponent; because updates use it?.copy, state edits made before that
     * call leave it null.
     */
    private val _state = MutableStateFlow<ProductPreviewStoryState?>(null)
    val state: StateFlow<ProductPreviewStoryState?> = _state.asStateFlow()

    private var currentPreviewSettings: ProductPreviewDialogSettings? = null
    /**
     * Cached product data whose templates list is indexed by page position; per-page fields in the
     * state are always recomputed from this list, which is why toggleFavoriteState rewrites it
     * too.
     */
    private var currentProductState: ProductPreviewState? = null

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        if (interaction !is ProductPreviewStoryInteraction) return
        return when (interaction) {
            is ProductPreviewStoryInteraction.StartComponent -> startComponentInteraction(interaction.settings, interaction.productState)
            is ProductPreviewStoryInteraction.OnPageChanged -> onPageChangedInteraction(interaction.pageIndex)
            is ProductPreviewStoryInteraction.UseTemplatePageClicked -> useTemplatePageInteraction()
            is ProductPreviewStoryInteraction.OnDownloadCollectionClicked -> downloadedCollectionInteraction()
            is ProductPreviewStoryInteraction.OnToggleFavoritesClicked -> toggleFavoriteState()
            is ProductPreviewStoryInteraction.OnToggleSoundButtonClicked -> toggleSoundOnState()
            is ProductPreviewStoryInteraction.OnTemplatedDownloaded -> onTemplateDownloadedInteraction(interaction.template, interaction.pageIndex)
        }
    }

    /**
     * Moving to a page restarts playback progress at zero and re-derives the title, badges,
     * favorite flag and sound toggle for the template on that page.
     */
    private fun ProductPreviewStoryState.changePage(index: Int): ProductPreviewStoryState {
        return copy(
            currentPosition = index,
            playbackProgress = 0f,
        ).updateTemplateSpecificsComponents()
    }

    /**
     * With no template at currentPosition, the title falls back to the product title (or empty),
     * both badges are hidden, duration is 0, isFavorite is false and the sound toggle stays
     * visible; the toggle is hidden only when the template is an effect.
     */
    private fun ProductPreviewStoryState.updateTemplateSpecificsComponents(): ProductPreviewStoryState {
        val templateState = findTemplateStateByIndex(currentPosition)
        val template = templateState?.template
        val previewTitle = template?.title ?: currentProductState?.title

        return copy(
            templateTitle = previewTitle ?: "",
            isMediaRangeBadgeShown = template?.mediaRange != null,
            mediaRangeBadge = template?.mediaRange,
            isFavorite = templateState?.isFavorite == true,
            isMediaDurationShown = template?.durationSeconds != null,
            mediaDurationSeconds = template?.durationSeconds?.toInt() ?: 0,
            soundToggleVisible = !(template?.isEffect() == true),
        )
    }

    /**
     * getOrNull returns null for negative or past-the-end indexes instead of throwing.
     */
    private fun findTemplateStateByIndex(index: Int): ProductPreviewTemplateState? {
        return currentProductState?.templates?.getOrNull(index)
    }

    /**
     * A second StartComponent is ignored, so it cannot reset the page the user is on. For example,
     * five templates with productPageIndex 2 give lastPageIndex 4 and currentPosition 2.
     */
    private fun startComponentInteraction(settings: ProductPreviewDialogSettings, productState: ProductPreviewState) {
        val current = state.value
        if (current != null) return

        currentPreviewSettings = settings
        currentProductState = productState

        _state.value = initialPreviewState().copy(
            templateTitle = productState.title,
            lastPageIndex = productState.templates.lastIndex,
        ).changePage(
            index = settings.productPageIndex
        )
    }

    private suspend fun onPageChangedInteraction(pageIndex: Int) {
        // Paging past the last template closes the preview: with lastPageIndex 4, page 5 sends
        // ClosePreviewComponent, while pages 0 to 4 just change page. With no state, the limit is
        // taken as 0, so any positive index closes.
        val isBackScroll = pageIndex > (state.value?.lastPageIndex ?: 0)
        if (isBackScroll) {
            sendCommand(ProductPreviewStoryCommand.ClosePreviewComponent)
        } else {
            _state.update {
                it?.changePage(pageIndex)
            }
        }
    }

    /**
     * Runs on the default dispatcher and does nothing when there is no state or no template at the
     * current page.
     */
    private suspend fun useTemplatePageInteraction(): Unit = withContext(dispatchers.default) {
        val current = state.value ?: return@withContext
        val templateState = findTemplateStateByIndex(current.currentPosition) ?: return@withContext
        sendCommand(
            ProductPreviewStoryCommand.CreateProjectWithTemplate(
                aspectRatio = templateState.template.aspectRatio.ratio,
                template = templateState.template,
            )
        )
    }

    /**
     * Asks for the current page's template collection to be downloaded, with the same early
     * returns as useTemplatePageInteraction.
     */
    private suspend fun downloadedCollectionInteraction(): Unit = withContext(dispatchers.default) {
        val current = state.value ?: return@withContext
        val templateState = findTemplateStateByIndex(current.currentPosition) ?: return@withContext
        sendCommand(
            ProductPreviewStoryCommand.DownloadCollection(templateState.template)
        )
    }

    private suspend fun toggleFavoriteState() {
        // The pre-toggle value is captured once; both flips and the tracker's Add/Remove choice
        // derive from it, so a favorite that was on is reported as Remove.
        val isFavorite = _state.value?.isFavorite == true
        _state.update {
            it?.copy(isFavorite = !isFavorite)
        }

        val current = state.value ?: return
        val templateState = findTemplateStateByIndex(current.currentPosition)
        val template = templateState?.template ?: return

        // Mirrors the flip in the cache, matching by templateId so every entry with that id
        // changes; without this, the next changePage would restore the old favorite flag.
        currentProductState = currentProductState?.copy(
            templates = currentProductState!!.templates.map {
                val state = if (it.template.templateId == template.templateId) {
                    it.copy(isFavorite = !isFavorite)
                } else {
                    it
                }
                state
            },
        )

        // Process favorite.
        changeFavoriteTemplateStateUseCase.execute(template.templateId)

        // Save event.
        discoveryTracker.userFavoriteTemplate(
            action = if (isFavorite)
                ObjectIdentifier.FavoritesIdentifier.Remove
            else
                ObjectIdentifier.FavoritesIdentifier.Add,
            templateId = template.templateId,
            collectionId = template.inferCollectionId,
            productArea = ProductArea.Templates,
            productPage = ProductPage.TemplateLibrary,
        )
    }

    /**
     * The state is flipped first; the tracker is given the new value (!isSoundOn) and is skipped
     * when the current page has no template.
     */
    private fun toggleSoundOnState() {
        val current = state.value ?: return
        val isSoundOn = current.isSoundOn

        _state.update {
            it?.copy(isSoundOn = !isSoundOn)
        }

        // Save video editor event.
        val templateState = state.value?.let { state -> findTemplateStateByIndex(state.currentPosition) }
        templateState?.template?.let { template ->
            videoEditorTracker.get().userChangeTemplateAudioSetting(
                isSoundOn = !isSoundOn,
                productArea = ProductArea.Home,
                productPage = ProductPage.VideoEditorPage.Preview,
                collectionId = template.inferCollectionId,
                templateId = template.templateId,
            )
        }
    }

    /**
     * Opens the project only if the downloaded template's page is still the current one, so a
     * download that finishes after the user swiped away is dropped.
     */
    private suspend fun onTemplateDownloadedInteraction(template: TemplateModel, pageIndex: Int) {
        val state = state.value
        if (state != null && state.currentPosition == pageIndex) {
            sendCommand(
                ProductPreviewStoryCommand.CreateProjectWithTemplate(
                    aspectRatio = template.aspectRatio.ratio,
                    template = template,
                )
            )
        }
    }

    /**
     * Baseline before the first page is applied: sound on, both toggles visible, badges hidden and
     * empty default actions.
     */
    private fun initialPreviewState(): ProductPreviewStoryState {
        return ProductPreviewStoryState(
            currentPosition = 0,
            playbackProgress = 0f,
            templateTitle = "",
            mediaRangeBadge = null,
            mediaDurationSeconds = 0,
            isFavorite = false,
            isSoundOn = true,
            isMediaRangeBadgeShown = false,
            isMediaDurationShown = false,
            soundToggleVisible = true,
            favoriteToggleVisible = true,
            actions = ProductPreviewAvailableActionsState(),
            lastPageIndex = 0,
        )
    }
}
