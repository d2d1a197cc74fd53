/*
 * Runs a product preview dialog that shows either a template group or a given list of templates,
 * in list mode or story mode. Initialization loads the templates named by the saved settings into
 * _productState, builds one available-actions state per template, and then sends the command that
 * opens the right screen. handleUserInteraction sends router commands, starts download flows,
 * toggles favorites, unlocks templates and swaps composeActionComponent as pages change.
 * emitChanges combines the settings, that action state and the latest product state into
 * actionComponent. Most interactions suspend on productState until initializeComponents has stored
 * a state.
 */
package com.torlavio.unfold.product.preview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.product.interactors.DownloadProductUseCase
import com.torlavio.unfold.product.interactors.ResolveCollectionAvailableActionsUseCase
import com.torlavio.unfold.product.interactors.UnlockProductUseCase
import com.torlavio.unfold.product.state.ProductPreviewAvailableActionsState
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateLockedReason
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.product.state.ProductPreviewTemplateStateMapper
import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId
import com.torlavio.unfold.templatedatakit.extensions.isVideoTemplate
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.ProjectType
import com.mellevik.templatedatakit.models.TemplateModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class ProductPreviewRouterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val unlockProductUseCase: UnlockProductUseCase,
    private val productDownloaderUseCase: DownloadProductUseCase,
    private val favoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
    private val observeTemplateFavoriteIdUseCase: ObserveTemplateFavoriteIdUseCase,
    private val collectionAvailableActionsUseCase: ResolveCollectionAvailableActionsUseCase,
    private val templatePreviewRepository: TemplatePreviewRepository,
    internal val productPreviewTemplateStateMapper: ProductPreviewTemplateStateMapper,
    private val discoveryTemplateTracker: DiscoveryTemplateTracker,
    private val errorReporter: ErrorReporter,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * Delegated to the SavedStateHandle entry under SETTINGS_KEY; productPageIndex is assigned on
     * this object when pages change, so the current page is kept inside these settings.
     */
    val settings: ProductPreviewDialogSettings by savedStateHandle.savedState(SETTINGS_KEY)

    /**
     * Template and page index of the last successful download, held until the UI reports
     * DownloadAnimationFinished; downloadAnimationFinished clears it, so each result is handled
     * once.
     */
    private var downloadedTemplate: Pair<TemplateModel, Int>? = null

    // Product preview state properties
    internal val _productState = MutableStateFlow<ProductPreviewState?>(null)
    /**
     * filterNotNull makes every first() call here suspend until initialization has stored a state.
     */
    val productState = _productState.filterNotNull()
    /**
     * Starts in list mode, is set from settings.router on init and switches to story mode on
     * NavigateToStoryScreen; onProductSuccessfullyDownloaded branches on it.
     */
    private var currentPage = ProductPreviewMode.LIST_MODE

    // Render state in UI.
    private val _actionComponent = MutableStateFlow<ProductPreviewComponentState?>(null)
    val actionComponent = _actionComponent.filterNotNull()

    /**
     * Compose state for the action buttons of the visible page; it is always replaced through
     * copy, so each change is a new value.
     */
    var composeActionComponent by mutableStateOf(ProductPreviewAvailableActionsState())
        private set

    // These match the order of the templates inside the productState templates list.
    private var availableActionStates: List<ProductPreviewAvailableActionsState> = listOf()

    /**
     * Keyed by the same ID used to start the download, so a second start for a running job is
     * skipped and returning to a page can show the downloading button; entries are removed when
     * the flow completes.
     */
    private val downloadJobs = mutableMapOf<String, Job>()

    /**
     * indexOf uses equality, so if the visible state equals entry 2, it becomes the recomputed
     * entry 2; if it matches no entry (for example after a copy that changed a flag), it stays as
     * it is.
     */
    private suspend fun updatePreviewComponentInteraction() {
        val composeActionComponentIndex = availableActionStates.indexOf(composeActionComponent)
        availableActionStates = collectionAvailableActionsUseCase.executeWithProductState(productState.first())
        if (composeActionComponentIndex != -1) {
            composeActionComponent = availableActionStates[composeActionComponentIndex]
        }
    }

    private fun downloadProductInteraction(template: TemplateModel) {
        // Video templates download on their own, others per inferred collection, so two non-video
        // templates of one collection share a single job.
        val id = if (template.isVideoTemplate()) template.templateId else template.inferCollectionId
        if (downloadJobs[id]?.isActive == true) return

        // Captured when the download starts, so later events can be compared with the page shown
        // at that time.
        val productPageIndex = settings.productPageIndex
        val downloadFlow = if (template.isVideoTemplate()) {
            productDownloaderUseCase.executeVideoTemplate(id)
        } else {
            productDownloaderUseCase.executeCollection(id)
        }
        // Events of a video download are dropped once the user has moved to another page;
        // collection downloads update the buttons whatever page is shown. The flow runs in
        // viewModelScope and removes its map entry on completion.
        downloadJobs[id] = downloadFlow
        .map { state -> Triple(state, productPageIndex, template.isVideoTemplate()) }
        .onEach { (state, pageIndex, isVideo) ->
            // Check that if the download is not for this page, ignore all the events
            if (!isVideo || pageIndex == settings.productPageIndex) {
                // Success only records the result and asks the UI to finish its animation;
                // navigation waits for the DownloadAnimationFinished interaction.
                if (state is DownloadProductUseCase.DownloadState.Completed.Success) {
                    downloadedTemplate = Pair(template, pageIndex)
                    composeActionComponent = composeActionComponent.copy(shouldFinishDownloadAnimation = true)
                    emitChanges()
                } else if (state is DownloadProductUseCase.DownloadState.Completed.Error) {
                    // Hides the downloading button before ShowError is sent, so the button does
                    // not keep spinning after a failure.
                    composeActionComponent = composeActionComponent.copy(showDownloadingButton = false)
                    emitChanges()
                    sendCommand(ProductPreviewRouterCommand.ShowError)
                } else {
                    // Every other state (in progress) keeps the downloading button shown.
                    composeActionComponent = composeActionComponent.copy(showDownloadingButton = true)
                    emitChanges()
                }
            }
        }
        .onCompletion { downloadJobs.remove(id) }
        .flowOn(dispatchers.main)
        .launchIn(viewModelScope)
    }

    /**
     * Without an index the product state's groupId is used, which is null in mixed mode; with an
     * index the group comes from the collection of that template. When no group ID is found, no
     * command is sent.
     */
    private suspend fun startBillingProcess(selectedIndex: Int?) {
        val groupId = when(selectedIndex) {
            null -> {
                _productState.first()?.groupId
            }
            else -> {
                val templateId = _productState.first()?.templates?.get(selectedIndex)?.template?.templateId
                templateId?.let { templatePreviewRepository.getCollectionForTemplate(it) }?.group?.groupId
            }
        }
        // Every occurrence of the suffix is removed, so a group ID of "abc_post" is sent to
        // billing as "abc".
        groupId?.replace(POST_PACK_ID_SUFFIX, "")?.let { groupIdSafe ->
            sendCommand(ProductPreviewRouterCommand.OpenBillingComponent(groupIdSafe))
        }
    }

    /**
     * The unlock use case runs only when there is a group ID, while templates locked for following
     * are unlocked in both cases.
     */
    private suspend fun unlockProductInteraction() {
        withContext(dispatchers.io) {
            productState.first().groupId?.let {
                unlockProductUseCase.execute(it)
            }
            unlockFollowUnfoldLockedTemplates()
        }
    }

    /**
     * Tracking reads isFavorite from the state passed in, which is the value before the toggle.
     */
    private suspend fun changeTemplateFavoriteChangeInteraction(templateState: ProductPreviewTemplateState) {
        favoriteTemplateStateUseCase.execute(templateState.template.templateId)
        trackUserFavoriteAction(templateState)
    }

    /**
     * Returns at once when no successful download is pending.
     */
    private suspend fun downloadAnimationFinished() {
        (downloadedTemplate ?: return).also { (template, pageIndex) ->
            downloadedTemplate = null
            onProductSuccessfullyDownloaded(template, pageIndex)
        }
    }

    /**
     * Runs on the main dispatcher and suspends until a product state exists.
     */
    suspend fun emitChanges() = withContext(dispatchers.main) {
        val state = productState.first()
        _actionComponent.value = ProductPreviewComponentState(settings, composeActionComponent, state)
    }

    /**
     * When no state can be built, the not-found dialog is shown, the error is reported and
     * _productState stays null.
     */
    private suspend fun initializeWithSettings() {
        currentPage = settings.router
        val newState = getInitialState()
        if (newState == null) {
            sendCommand(ProductPreviewRouterCommand.ShowCollectionNotFoundDialog)
            errorReporter.e(TAG, "Unable to load group/templates for provided settings (settings=$settings)")
            return
        }
        // Action states are computed before the state is emitted, so collectors that react to the
        // first state can index into them.
        availableActionStates = collectionAvailableActionsUseCase.executeWithProductState(newState)
        _productState.emit(newState)
        redirectUser()
    }

    /**
     * collectLatest drops work for an older favorites emission; emissions that arrive before a
     * product state exists are ignored.
     */
    private fun observeFavoriteTemplates() {
        viewModelScope.launch {
            // Keep each template's favorite flag in sync with the stored favorites
            observeTemplateFavoriteIdUseCase.execute().collectLatest { favoriteIds ->
                val state = _productState.value ?: return@collectLatest
                _productState.value = state.copy(
                    templates = state.templates.map { template ->
                        template.copy(isFavorite = template.template.templateId in favoriteIds)
                    },
                )
            }
        }
    }

    /**
     * Launched in the injected scope rather than viewModelScope. Nothing is tracked when the page
     * index is out of range or the template has no analytics page. Without a group ID the
     * collection lookup is used, and requireNotNull throws when it finds none.
     */
    private fun trackClosePreviewEvent() {
        scope.launch {
            val state = productState.first()
            val template = state.templates.getOrNull(settings.productPageIndex)?.template ?: return@launch
            val discoveryScreen = asDiscoveryAnalyticsPage(template) ?: return@launch
            val groupId = state.groupId ?: run {
                val resolvedGroupId = templatePreviewRepository.getCollectionForTemplate(template.templateId)?.group?.groupId
                requireNotNull(resolvedGroupId) { "Unable to resolve a collection ID for template ${template.templateId}" }
            }
            discoveryTemplateTracker.userClosesPreviewsTemplate(
                page = discoveryScreen,
                templateId = template.templateId,
                collectionId = groupId,
            )
        }
    }

    private suspend fun trackUserFavoriteAction(templateState: ProductPreviewTemplateState) {
        // Current favorite maps to Remove and non-favorite to Add, because the toggle has just
        // flipped it.
        val favoriteIdentifier = if (templateState.isFavorite) {
            ObjectIdentifier.FavoritesIdentifier.Remove
        } else {
            ObjectIdentifier.FavoritesIdentifier.Add
        }
        val state = productState.first()
        val groupId = state.groupId ?: run {
            val resolvedGroupId = templatePreviewRepository.getCollectionForTemplate(templateState.template.templateId)?.group?.groupId
            requireNotNull(resolvedGroupId) { "Unable to resolve a collection ID for template ${templateState.template.templateId}" }
        }

        discoveryTemplateTracker.userFavoriteTemplate(
            action = favoriteIdentifier,
            templateId = templateState.template.templateId,
            collectionId = groupId,
            productArea = ProductArea.Templates,
            productPage = ProductPage.Templates,
        )
    }

    /**
     * Group settings give null when the group is missing or has no templates, and the empty case
     * is also reported. Mixed settings give null when the repository returns an empty list, and
     * otherwise use the settings title with no group ID.
     */
    private suspend fun getInitialState(): ProductPreviewState? = when (val settings = settings) {
        is ProductPreviewDialogSettings.Group -> {
            when (val group = templatePreviewRepository.getGroupById(settings.groupId)) {
                null -> null
                else -> if (group.templates.isEmpty()) {
                    errorReporter.e(
                        TAG,
                        "A non-null group (${settings.groupId}) contained an empty template list",
                    )
                    null
                } else {
                    ProductPreviewState(
                        title = group.group.title ?: "",
                        groupId = group.group.groupId,
                        templates = productPreviewTemplateStateMapper.asProductPreviewTemplateState(
                            templates = group.templates,
                        )
                    )
                }
            }
        }
        is ProductPreviewDialogSettings.Mixed -> {
            when (val templates = templatePreviewRepository.getTemplates(settings.templateIds)) {
                // Matches by list equality, so any empty list returned by the repository takes
                // this branch.
                emptyList<TemplateModel>() -> null
                else -> {
                    ProductPreviewState(
                        title = settings.title,
                        groupId = null,
                        templates = productPreviewTemplateStateMapper.asProductPreviewTemplateState(
                            templates = templates,
                        ),
                    )
                }
            }
        }
    }

    /**
     * In list mode a successful download opens the story screen at page 0 and resets the download
     * flags without emitting them. In story mode the buy button replaces the premium and
     * downloading buttons, the change is emitted and the template goes to the UI with its page
     * index.
     */
    private suspend fun onProductSuccessfullyDownloaded(
        template: TemplateModel,
        pageIndex: Int,
    ) {
        when (currentPage) {
            ProductPreviewMode.LIST_MODE -> {
                interact(ProductPreviewRouterInteraction.NavigateToStoryScreen(pageIndex = 0))
                composeActionComponent = composeActionComponent.copy(
                    showDownloadingButton = false,
                    shouldFinishDownloadAnimation = false,
                )
            }
            ProductPreviewMode.STORY_MODE -> {
                composeActionComponent = composeActionComponent.copy(
                    showBuyButton = true,
                    showPremiumButton = false,
                    showDownloadingButton = false,
                )
                emitChanges()
                sendCommand(ProductPreviewRouterCommand.HandleDownloadedTemplate(template, pageIndex))
            }
        }
    }

    /**
     * Only templates locked for NEEDS_TO_FOLLOW_UNFOLD become unlocked; their lockedReason is left
     * unchanged, and other locked templates stay locked.
     */
    private suspend fun unlockFollowUnfoldLockedTemplates() = withContext(dispatchers.main) {
        val state = _productState.first() ?: return@withContext
        val newTemplates = state.templates.map { template ->
            if (template.lockedReason == ProductPreviewTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD) {
                template.copy(
                    isLocked = false,
                )
            } else {
                template
            }
        }
        _productState.emit(
            value = state.copy(
                templates = newTemplates,
            ),
        )
    }

    private suspend fun redirectUser() {
        when (settings.router) {
            ProductPreviewMode.LIST_MODE -> sendCommand(ProductPreviewRouterCommand.NavigateToListScreen)
            ProductPreviewMode.STORY_MODE -> sendCommand(ProductPreviewRouterCommand.NavigateToStoryScreen)
        }
    }

    /**
     * An out-of-range index falls back to the first template's actions, for example page 5 of 3
     * templates shows entry 0. The download check then waits for the product state and keeps the
     * downloading button shown while that page's job is active.
     */
    private fun updateActionStateForPage(pageIndex: Int) {
        settings.productPageIndex = pageIndex
        composeActionComponent = availableActionStates.getOrNull(pageIndex) ?: availableActionStates[0] // Use the first template action state as fallback
        viewModelScope.launch {
            val template = productState.first().templates[pageIndex].template
            val downloadId = if (template.isVideoTemplate()) {
                template.templateId
            } else {
                template.inferCollectionId
            }
            // Reflect an ongoing download of the current page's product
            if (downloadJobs[downloadId]?.isActive == true) {
                composeActionComponent = composeActionComponent.copy(showDownloadingButton = true)
            }
        }
    }

    /**
     * Mixed lists get an empty action state; otherwise the first template with a buy, premium or
     * follow button decides the buttons, and the first template is used when none has one.
     */
    private fun updateActionStateForListMode(hasMixedTemplates: Boolean) {
        composeActionComponent = if (hasMixedTemplates) {
            ProductPreviewAvailableActionsState() // Don't show any buy options for mixed modes.
        } else {
            availableActionStates.firstOrNull { state ->
                state.showBuyButton || state.showPremiumButton || state.showFollowUnfoldButton
            } ?: availableActionStates.first() // Use the first template action state as fallback
        }
    }

    /**
     * Interactions of other types are ignored. The when is exhaustive over
     * ProductPreviewRouterInteraction, and branches end in Unit so that every branch yields Unit.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is ProductPreviewRouterInteraction) return
        return when (interaction) {
            is ProductPreviewRouterInteraction.UpdatePreviewComponent -> updatePreviewComponentInteraction()
            is ProductPreviewRouterInteraction.NavigateToStoryScreen -> {
                settings.productPageIndex = interaction.pageIndex
                currentPage = ProductPreviewMode.STORY_MODE
                sendCommand(ProductPreviewRouterCommand.NavigateToStoryScreen)
                Unit
            }
            is ProductPreviewRouterInteraction.ClosePreview -> {
                sendCommand(ProductPreviewRouterCommand.ClosePreviewComponent(interaction.forceClose))
                trackClosePreviewEvent()
            }
            is ProductPreviewRouterInteraction.DownloadProduct -> {
                // Without an explicit template, the first template of the current state is
                // downloaded; nothing happens when there is none.
                val template = interaction.template
                    ?: _productState.firstOrNull()?.templates?.firstOrNull()?.template
                if (template != null) {
                    downloadProductInteraction(template)
                }
                Unit
            }
            is ProductPreviewRouterInteraction.UserHasFollowedUnfold -> unlockProductInteraction()
            is ProductPreviewRouterInteraction.TemplateFavoriteStateChanged -> changeTemplateFavoriteChangeInteraction(interaction.template)
            is ProductPreviewRouterInteraction.StartBillingProcess -> startBillingProcess(interaction.selectedIndex)
            is ProductPreviewRouterInteraction.DownloadAnimationFinished -> downloadAnimationFinished()
            is ProductPreviewRouterInteraction.OnPageChanged -> updateActionStateForPage(interaction.pageIndex)
            is ProductPreviewRouterInteraction.StoryModeResumed -> updateActionStateForPage(settings.productPageIndex)
            is ProductPreviewRouterInteraction.ListModeResumed -> updateActionStateForListMode(_productState.value?.mixedGroup ?: false)
        }
    }

    /**
     * Initialization runs first so that state and action states exist before favorites are
     * observed; the library-open event is tracked on the main dispatcher.
     */
    override suspend fun initializeComponents() {
        initializeWithSettings()
        observeFavoriteTemplates()
        withContext(dispatchers.main) {
            discoveryTemplateTracker.userOpenTemplateLibrary()
        }
    }

    /**
     * Project type is checked before aspect ratio, so a video template with a story aspect ratio
     * is tracked as Video.
     */
    private fun asDiscoveryAnalyticsPage(template: TemplateModel): ProductPage.DiscoverScreen? {
        return when {
            template.projectType == ProjectType.Video -> ProductPage.DiscoverScreen.Video
            template.aspectRatio == AspectRatio.Post -> ProductPage.DiscoverScreen.Post
            template.aspectRatio == AspectRatio.Story -> ProductPage.DiscoverScreen.Stories
            else -> null
        }
    }

    companion object {
        /**
         * Tag used in error reports.
         */
        private const val TAG = "ProductPreviewRouterViewModel"

        /**
         * Key under which the dialog settings are stored in the SavedStateHandle.
         */
        const val SETTINGS_KEY = "SETTINGS"

        // Profile page opened in Instagram.
        const val INSTAGRAM_URI = "https://www.instagram.com/example"

        // Removed from a collection ID before it is sent to billing.
        private const val POST_PACK_ID_SUFFIX = "_post"
    }
}
