/*
 * Drives a slideshow editor for one page, keeping a single SlideshowEditorState in LiveData and
 * replacing it with copies as interactions arrive through handleUserInteraction. The expected
 * order is: InitializeComponent creates the state; LoadPage renders the page into a container and
 * starts pageLoadingResult; TryAutoFocusMedia or a media target selection binds the state to a
 * slideshow widget. After that, image updates refresh the focused media views, and SaveSlideshow
 * or DeleteSlideshow writes through use cases and leaves with a result. Effects on the screen go
 * out only as commands through sendCommand, and repository reads resolve page, template, element
 * and widget data along the way.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit

import android.util.SizeF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.data.element.ElementRepository
import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.data.widgets.PageWidgetRepository
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase
import com.torlavio.unfold.domain.slideshow.media.CreateNewWidgetForSlideshowUseCase
import com.torlavio.unfold.domain.slideshow.media.DeleteMediaSlideshowUseCase
import com.torlavio.unfold.domain.slideshow.media.LoadSlideImageBitmapFromPathUseCase
import com.torlavio.unfold.domain.slideshow.media.SaveMediaSlideshowUseCase
import com.torlavio.unfold.domain.slideshow.media.SlideshowSavingResult
import com.torlavio.unfold.library.design.extension.traverseCollectNotNull
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.type.ElementType
import com.torlavio.unfold.template_animator.tree.AnimationNode
import com.torlavio.unfold.template_animator.tree.AnimationTreeFactory
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.SlideshowTracker
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideType
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import com.torlavio.unfold.util.ViewCreatorUtil
import com.torlavio.unfold.util.component1
import com.torlavio.unfold.util.component2
import com.torlavio.unfold.util.intTag
import com.torlavio.unfold.util.template_animation.TemplateAnimationParameters
import com.torlavio.unfold.util.toSizeF
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProcessType
import com.torlavio.unfold.views.UnfoldMediaView
import com.torlavio.unfold.views.UnfoldPageContainer
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

internal class EditSlideshowViewModel @Inject constructor(
    private val templateRepository: TemplateRepository,
    private val elementRepository: ElementRepository,
    private val pageRepository: PageRepository,
    private val pageWidgetRepository: PageWidgetRepository,
    private val saveMediaSlideshowUseCase: SaveMediaSlideshowUseCase,
    private val loadSlideImageBitmapFromPathUseCase: LoadSlideImageBitmapFromPathUseCase,
    private val deleteMediaSlideshowUseCase: DeleteMediaSlideshowUseCase,
    private val createNewWidgetForSlideshowUseCase: CreateNewWidgetForSlideshowUseCase,
    private val animationTreeFactory: AnimationTreeFactory<TemplateAnimationParameters>,
    private val slideshowTracker: SlideshowTracker,
    internal val dispatchers: CoroutineDispatchers,
    private val isWatermarkRequiredUseCase: IsWatermarkRequiredUseCase
) : BaseViewModel() {

    /**
     * Lazily created and empty until InitializeComponent, so every handler reads a null value as
     * "not initialised" and either returns or cancels.
     */
    private val _slideshowEditorState by lazy {
        MutableLiveData<SlideshowEditorState>()
    }
    val slideshowEditorState: LiveData<SlideshowEditorState>
        get() = _slideshowEditorState

    /**
     * Derives the analytics product area from the stored aspect ratio. A null state or any ratio
     * other than the two portrait ones maps to StartFromScratchEditor.
     */
    private fun analyticsProductArea() : ProductArea.CreatorToolsProject {
        return when (_slideshowEditorState.value?.pageAspectRatio) {
            AspectRatio.PORTRAIT -> ProductArea.CreatorToolsProject.PostEditor
            AspectRatio.PORTRAIT_STORY -> ProductArea.CreatorToolsProject.StoryEditor
            else -> ProductArea.CreatorToolsProject.StartFromScratchEditor
        }
    }

    // ==
    // region Handling user interactions

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Only EditSlideshowInteraction subtypes are matched, and any other UserInteraction passes
        // through with no effect.
        when (interaction) {
            is EditSlideshowInteraction.InitializeComponent -> {
                initialInstall(pageId = interaction.pageId, pageAspectRatio = interaction.pageAspectRatio, templateId = interaction.templateId)
            }
            is EditSlideshowInteraction.LoadPage -> {
                // Page rendering runs inside the deferred that loadPage stores, so this branch can
                // finish before the page is actually filled.
                loadPage(pageView = interaction.pageView, pageContainerSize = interaction.pageContainerSize.toSizeF())
            }
            is EditSlideshowInteraction.TryAutoFocusMedia -> {
                tryAutoFocusMedia(
                    pageView = interaction.pageView,
                    pageContainerSize = interaction.pageContainerSize.toSizeF(),
                    preselectedSlideshowId = interaction.preselectedSlideshowId
                )
            }
            is EditSlideshowInteraction.SlideshowMediaTargetSelected -> {
                prepareSlideshowWidget(
                    mediaOrderNumber = interaction.selectedMediaOrderNumber,
                    mediaElementId = interaction.selectedMediaElementId,
                    pageContainerSize = interaction.pageContainerSize.toSizeF()
                )
            }
            is EditSlideshowInteraction.ResolveSlideshowMediaElements -> {
                // Throws if the widget or its field id is missing. When the state is null, the
                // safe-call copy below leaves it null.
                val focusedMediaElements = resolveMediaElementsForSlideshowId(slideshowId = interaction.slideshowId)
                _slideshowEditorState.value = _slideshowEditorState.value?.copy(
                    focusedSlideshowMediaElements = focusedMediaElements
                )
            }
            is EditSlideshowInteraction.TopSlideImageChanged -> {
                // A null path still sends an update, with a null bitmap, to every focused media
                // element.
                refreshSlideImageAndUpdateMedia(slideImagePath = interaction.topSlideImagePath)
            }
            is EditSlideshowInteraction.SaveSlideshow -> {
                saveSlideshow(
                    slideItemStates = interaction.slideStates,
                    slideshowSpeedPreset = interaction.slideshowSpeedPreset,
                )
            }
            is EditSlideshowInteraction.DeleteSlideshow -> {
                deleteSlideshow(slideStates = interaction.slideStates)
            }
        }
    }

    /**
     * Sends HideLoader first because both callers send ShowLoader before validating, then closes
     * the editor with Cancelled.
     */
    private suspend fun cancelWithLog(
        caller: String,
        state: SlideshowEditorState?
    ) {
        Timber.w("$caller called with invalid state — state=$state")

        sendCommand(EditSlideshowCommand.HideLoader)
        sendCommand(
            EditSlideshowCommand.Leave(
                result = EditSlideshowResult.Cancelled
            )
        )
    }

    private suspend fun deleteSlideshow(
        slideStates: List<SlideState>
    ) {
        // The loader is shown before any check, so every exit path below must send HideLoader,
        // including the one through cancelWithLog.
        sendCommand(EditSlideshowCommand.ShowLoader)

        val state = _slideshowEditorState.value
        val slideshowId = state?.slideshowId
        if (state == null || slideshowId == null) {
            return cancelWithLog(caller = "deleteSlideshow", state)
        }

        val mediaSlidesCount = slideStates.count { it.type == SlideType.Media }
        // The widget is read before the delete so its originalPath still reflects the state before
        // deletion.
        val slideshowWidget = pageWidgetRepository.byId(id = slideshowId)
        // A missing widget also counts as true, since the safe call yields null. A slideshow with
        // no originalPath is treated as never exported, and deleting it ends as Cancelled.
        val deleteInitiated = slideshowWidget?.originalPath == null

        // Deletion is tracked only when at least one row changed and the slideshow had been
        // exported. For example, a result of 0 rows tracks nothing.
        deleteMediaSlideshowUseCase.execute(slideshowId = slideshowId).also {
            val modifiedRowsCount = it
            if (modifiedRowsCount > 0 && !deleteInitiated) {
                trackDeletedSlideshow(mediaSlidesCount = mediaSlidesCount)
            }
        }

        // An exported slideshow that was deleted still completes, returning its id and focused
        // elements so the screen can refresh those slots.
        val result = if (deleteInitiated) {
            EditSlideshowResult.Cancelled
        } else {
            EditSlideshowResult.Completed(
                slideshowId = slideshowId,
                focusedSlideshowMediaElements = state.focusedSlideshowMediaElements
            )
        }

        sendCommand(EditSlideshowCommand.HideLoader)
        sendCommand(
            EditSlideshowCommand.Leave(
                result = result
            )
        )
    }

    /**
     * Video widgets are skipped by the preview fill and handled here. Only widgets that are
     * template videos and have media content are filled, each in its own async child.
     * coroutineScope waits for all of them, and a failure in one cancels the rest and is rethrown.
     */
    private suspend fun fillVideoViews(pageId: Int): List<Boolean?> {
        return coroutineScope {
            val pageWidgets = pageWidgetRepository.widgetsForPageId(pageId = pageId).orEmpty()
            val videoWidgets = pageWidgets.filter { it.isTemplateVideo() && it.hasMediaContent() }

            videoWidgets.map { widget ->
                async {
                    fillVideoViewsBlock(selectedStoryItem = widget)
                }
            }.awaitAll()
        }
    }

    /**
     * Returns a media view only when the template has at most one media element that is not
     * mirroring another. A single ungrouped slot is focused; anything ambiguous yields null.
     */
    private suspend fun findAutoFocusableMediaView(
        pageView: UnfoldPageContainer,
        template: Template
    ): UnfoldMediaView? {
        val elements = elementRepository.elementsByTemplateId(templateId = requireNotNull(template.id)).orEmpty()
        // Field ids listed as mirrors of some element. These are the followers in a group and are
        // never chosen directly.
        val elementNodesInGroups = elements.flatMap { it.mirrorNodesIds }.toSet()
        val mediaViews = pageView.traverseCollectNotNull { it as? UnfoldMediaView }
        // Example: media elements M, A and B, where M lists A and B as mirrors, give the set {A,
        // B} and a count of 1, so the view for M is returned.
        val nodesWithMedia = elements.count { it.type == ElementType.media && it.fieldId !in elementNodesInGroups }

        if (nodesWithMedia > 1) {
            // We don't auto-focus a media slot if there are multiple available
            return null
        }

        return mediaViews.firstOrNull { it.element.fieldId !in elementNodesInGroups }
    }

    /**
     * Ignored while an edit is in progress. Otherwise it replaces the state with a fresh one,
     * dropping any earlier slideshow id, focused elements and loaded flag.
     */
    private fun initialInstall(
        pageId: Int,
        pageAspectRatio: AspectRatio,
        templateId: String
    ) {
        _slideshowEditorState.value?.let {
            if (it.isEditing) return
        }

        _slideshowEditorState.value = SlideshowEditorState(
            pageId = pageId,
            pageAspectRatio = pageAspectRatio,
            templateId = templateId
        )
    }

    /**
     * Runs in viewModelScope so the work continues after this suspend call returns.
     * tryAutoFocusMedia awaits the deferred, and any requireNotNull failure here is rethrown at
     * that await.
     */
    private suspend fun loadPage(pageView: UnfoldPageContainer, pageContainerSize: SizeF) {
        pageLoadingResult = viewModelScope.async {
            // With no state the deferred completes at once, leaving the page unrendered and
            // isPageLoaded unset.
            val state = _slideshowEditorState.value ?: return@async
            val page = requireNotNull(pageRepository.byId(id = state.pageId))
            val template = requireNotNull(templateRepository.byId(id = state.templateId))
            val (previewWidth, previewHeight) = pageContainerSize
            val isWatermarkRequired = isWatermarkRequiredUseCase.invoke(page.resolveTemplateInfoId())
            ViewCreatorUtil.createAndFillPreview(
                container = pageView,
                storyItem = page,
                template = template,
                containerWidth = previewWidth,
                containerHeight = previewHeight,
                scaleWidth = previewWidth,
                scaleHeight = previewHeight,
                processType = ProcessType.EDIT,
                hasWatermark = isWatermarkRequired
            )

            // Show animated pages in their final animation state
            if (page.isAnimated) {
                seekAnimationToTheEnd(
                    containerView = pageView,
                    template = template,
                    page = page
                )
            }

            // Video views are filled separately
            fillVideoViews(pageId = state.pageId)

            // Copies the state read at the start of loading. The stored value therefore becomes
            // that snapshot with isPageLoaded set, only after rendering, seeking and video filling
            // are all done.
            _slideshowEditorState.value = state.copy(isPageLoaded = true)
        }
    }
    /**
     * Assigned only by loadPage. Calling tryAutoFocusMedia before LoadPage throws
     * UninitializedPropertyAccessException at the await.
     */
    private lateinit var pageLoadingResult: Deferred<Unit>

    private suspend fun prepareSlideshowWidget(
        mediaOrderNumber: Int,
        mediaElementId: String,
        pageContainerSize: SizeF
    ) {
        // Selections made before the page finishes loading are silently ignored.
        val state = _slideshowEditorState.value ?: return
        if (state.isPageLoaded.not()) return
        val slideshowWidgets = pageWidgetRepository.widgetsForPageId(pageId = state.pageId).orEmpty()
        // The widget is matched by the media element's field id, so at most the first matching
        // widget is used.
        val slideshowWidget = slideshowWidgets.firstOrNull { it.fieldId == mediaElementId }

        // If the user selects an existing video, show a warning instead of opening the editor
        if (slideshowWidget?.isTemplateVideo() == true && !slideshowWidget.isSlideshow) {
            // Returns without changing state, so the editor stays unbound and no entry is tracked.
            sendCommand(EditSlideshowCommand.ShowCannotSelectVideosWarning)
            return
        }

        // New means there is no widget for the slot, or the widget is not already a slideshow.
        val isNewSlideshow = slideshowWidget?.isSlideshow != true
        trackEnteringTheEditor(isNewSlideshow = isNewSlideshow)

        // Resolve all media elements for the animation groups
        val allSlideshowMediaElements = resolveAllRelatedMediaElements(mediaElementId = mediaElementId)

        // If a slideshow widget exists, use it; otherwise, create a new widget
        if (slideshowWidget == null) {
            // Creates a widget for the slot. The order number comes from the media view's tag, and
            // the container size is passed along.
            val createdSlideshowWidget = createNewWidgetForSlideshowUseCase.execute(
                mediaElementId = mediaElementId,
                templateId = state.templateId,
                pageId = state.pageId,
                widgetOrderNumber = mediaOrderNumber,
                pageContainerSize = pageContainerSize
            )
            // Media cells are filled only when the widget has no content yet. An existing
            // slideshow keeps what it shows.
            if (createdSlideshowWidget.hasMediaContent().not()) {
                sendCommand(
                    EditSlideshowCommand.FillSlideshowMediaCells(
                        slideshowMediaElementIds = allSlideshowMediaElements,
                        slideshowWidget = createdSlideshowWidget
                    )
                )
            }

            // Both branches set the same fields. Once isEditing is true, later InitializeComponent
            // and TryAutoFocusMedia calls become no-ops.
            _slideshowEditorState.value = state.copy(
                isEditing = true,
                slideshowId = createdSlideshowWidget.id,
                focusedSlideshowMediaElements = allSlideshowMediaElements,
                isPageLoaded = true
            )
        } else {
            if (slideshowWidget.hasMediaContent().not()) {
                sendCommand(
                    EditSlideshowCommand.FillSlideshowMediaCells(
                        slideshowMediaElementIds = allSlideshowMediaElements,
                        slideshowWidget = slideshowWidget
                    )
                )
            }

            _slideshowEditorState.value = state.copy(
                isEditing = true,
                slideshowId = slideshowWidget.id,
                focusedSlideshowMediaElements = allSlideshowMediaElements,
                isPageLoaded = true
            )
        }
    }

    private suspend fun refreshSlideImageAndUpdateMedia(slideImagePath: String?) {
        // Does nothing before initialisation. Otherwise the command targets every element in the
        // focused group, so mirrored slots show the same image.
        val state = _slideshowEditorState.value ?: return
        val slideshowImage = slideImagePath?.let {
            loadSlideImageBitmapFromPathUseCase.execute(imagePath = it)
        }
        sendCommand(
            EditSlideshowCommand.UpdateImageInMediaViews(
                mediaElementIds = state.focusedSlideshowMediaElements,
                maybeImageBitmap = slideshowImage
            )
        )
    }

    /**
     * Resolves the field ids of the selected media element together with all the media elements
     * that mirror it in the same group, so that all of them get the same content.
     */
    internal suspend fun resolveAllRelatedMediaElements(mediaElementId: String): Set<String> {
        // Returns an empty set when there is no state, no template id, or no element stored under
        // the key templateId_fieldId. For example, template "t1" with field "m2" looks up "t1_m2".
        val state = _slideshowEditorState.value ?: return emptySet()
        val templateId = state.templateId ?: return emptySet()
        val selectedMediaElement = elementRepository.byId(id = "${templateId}_$mediaElementId") ?: return emptySet()
        val mediaElements = elementRepository.elementsByTemplateId(templateId = templateId)
            .orEmpty()
            .filter { it.type == ElementType.media }

        // Check if the selected element belongs to any group. I.e. it has mirroring elements.
        // When an element belongs into a group and it's selected, we should consider all the elements in the group.
        val mainMediaElement = mediaElements
            .firstOrNull { selectedMediaElement.fieldId in it.mirrorNodesIds }
            ?: selectedMediaElement

        // Example: main element M with mirrors [A, B] gives {A, B, M} whether A, B or M was
        // selected. An ungrouped element gives just its own field id.
        return (mainMediaElement.mirrorNodesIds + mainMediaElement.fieldId)
            .filterNotNull()
            .toSet()
    }

    private suspend fun resolveMediaElementsForSlideshowId(slideshowId: Int): Set<String> {
        // Throws IllegalArgumentException if the widget is missing or has no field id.
        val slideshowWidget = requireNotNull(pageWidgetRepository.byId(id = slideshowId))
        val mediaElementId = requireNotNull(slideshowWidget.fieldId)
        return resolveAllRelatedMediaElements(mediaElementId = mediaElementId)
    }

    private suspend fun saveSlideshow(
        slideItemStates: List<SlideState>,
        slideshowSpeedPreset: SlideshowSpeedPreset
    ) {
        // As with delete, the loader is shown before validation, so each exit below sends
        // HideLoader.
        sendCommand(EditSlideshowCommand.ShowLoader)

        val state = _slideshowEditorState.value
        val slideshowId = state?.slideshowId
        if (state == null || slideshowId == null) {
            return cancelWithLog(caller = "saveSlideshow", state)
        }

        // Only media slides are saved and counted; slides of any other type are dropped here.
        val mediaSlides = slideItemStates.filter { it.type == SlideType.Media }
        // Read before saving so tracking sees the widget as it was before the save, including its
        // originalPath and slideshow flag.
        val slideshowWidget = requireNotNull(pageWidgetRepository.byId(id = slideshowId))
        // Any outcome other than SavedSuccessfully ends as Cancelled, with nothing tracked.
        val result = if (
            saveMediaSlideshowUseCase.execute(
                slideItemStates = mediaSlides,
                slideshowSpeedPreset = slideshowSpeedPreset,
                widgetId = slideshowId
            ) is SlideshowSavingResult.SavedSuccessfully
        ) {
            trackSavedSlideshow(
                preExportedSlideshowWidget = slideshowWidget,
                slideItemStates = mediaSlides
            )

            EditSlideshowResult.Completed(
                slideshowId = slideshowId,
                focusedSlideshowMediaElements = state.focusedSlideshowMediaElements
            )
        } else {
            EditSlideshowResult.Cancelled
        }

        sendCommand(EditSlideshowCommand.HideLoader)
        sendCommand(
            EditSlideshowCommand.Leave(
                result = result
            )
        )
    }

    /**
     * Builds an animation tree over the template's full duration, sets its progress to 1 and
     * renders once, so the page shows its final frame. loadPage ignores the returned tree.
     */
    private suspend fun seekAnimationToTheEnd(
        containerView: UnfoldPageContainer,
        template: Template,
        page: StoryItem
    ): AnimationNode {
        val duration = template.templateAnimationDurationMillis()
        val parameters = TemplateAnimationParameters(
            view = containerView,
            template = template,
            page = page,
            duration = duration
        )
        val animationTree = animationTreeFactory.create(parameters = parameters)
        animationTree.updateProgress(1f) // Seek to the end
        animationTree.render()
        return animationTree
    }

    private fun trackDeletedSlideshow(mediaSlidesCount: Int) {
        val templateId = requireNotNull(_slideshowEditorState.value?.templateId)
        // The collection id is the part of the template id before the first underscore, or the
        // whole id if there is none. For example, "abc_12" gives "abc".
        val contentIdentifier = templateId.substringBefore("_")
        slideshowTracker.unfoldSlideshowUserDeleteSlideshow(
            productArea = analyticsProductArea(),
            templateId = templateId,
            collectionId = contentIdentifier,
            photoCount = mediaSlidesCount,
            videoCount = 0,
        )
    }

    /**
     * Called once per successful entry into the editor from prepareSlideshowWidget. Preselected
     * slideshows bound in tryAutoFocusMedia are not tracked here.
     */
    private fun trackEnteringTheEditor(isNewSlideshow: Boolean) {
        val templateId = requireNotNull(_slideshowEditorState.value?.templateId)
        val contentIdentifier = templateId.substringBefore("_")
        slideshowTracker.unfoldSlideshowUserViewsEditor(
            productArea = analyticsProductArea(),
            templateId = templateId,
            collectionId = contentIdentifier,
            targetType = if (isNewSlideshow) ContentType.SlideshowTarget.New else ContentType.SlideshowTarget.Existing
        )
    }

    private fun trackSavedSlideshow(
        preExportedSlideshowWidget: StoryItemField,
        slideItemStates: List<SlideState>
    ) {
        val templateId = requireNotNull(_slideshowEditorState.value?.templateId)
        val contentIdentifier = templateId.substringBefore("_")
        // Counts as new if the widget was never exported or was not a slideshow before this save.
        val isNewSlideshow = preExportedSlideshowWidget.originalPath == null || preExportedSlideshowWidget.isSlideshow.not()
        val mediaSlidesCount = slideItemStates.count { it.type == SlideType.Media }
        slideshowTracker.unfoldSlideshowUserAddSlideshow(
            productArea = analyticsProductArea(),
            templateId = templateId,
            collectionId = contentIdentifier,
            photoCount = mediaSlidesCount,
            videoCount = 0,
            targetType = if (isNewSlideshow) ContentType.SlideshowTarget.New else ContentType.SlideshowTarget.Existing
        )
    }

    /**
     * Binds the editor either to a given slideshow or to the page's single ungrouped media slot,
     * and only after the page load has finished.
     */
    private suspend fun tryAutoFocusMedia(
        pageView: UnfoldPageContainer,
        pageContainerSize: SizeF,
        preselectedSlideshowId: Int?
    ) {
        // If the page is already being edited, return
        _slideshowEditorState.value?.let {
            if (it.isEditing) return
        }

        // Suspends until loadPage's deferred completes. Any exception thrown while loading
        // surfaces here.
        pageLoadingResult.await()

        val state = _slideshowEditorState.value ?: return
        val template = requireNotNull(templateRepository.byId(id = state.templateId))
        // Throws if loading ended without marking the page loaded, for example when the state
        // changed while the page was loading.
        require(state.isPageLoaded) { "Trying to focus a media before the page loading was finished" }

        if (preselectedSlideshowId != null) {
            // A pre-selected slideshow already exists, so the screen can simply be initialized with it
            val focusedMediaElements = resolveMediaElementsForSlideshowId(slideshowId = preselectedSlideshowId)
            // A preselected slideshow is bound directly, with no widget creation, cell filling or
            // entry tracking.
            _slideshowEditorState.value = state.copy(
                isEditing = true,
                slideshowId = preselectedSlideshowId,
                focusedSlideshowMediaElements = focusedMediaElements,
                isPageLoaded = true
            )
        } else {
            // Try to preselect the only available media element on the page (if there is exactly one, and only
            // if the found element does not belong to any group)
            val mediaSlot = findAutoFocusableMediaView(pageView = pageView, template = template) ?: return

            // A slot without an integer tag or field id is left unfocused, and the editor waits
            // for a manual selection.
            val mediaOrderNumber = mediaSlot.intTag() ?: return
            val mediaElementId = mediaSlot.element.fieldId ?: return
            prepareSlideshowWidget(
                mediaOrderNumber = mediaOrderNumber,
                mediaElementId = mediaElementId,
                pageContainerSize = pageContainerSize
            )
        }
    }

    // endregion
    // ==
}
