package com.torlavio.unfold.fragments

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.apis.network.instagram.InstagramService
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.editor.domain.usecases.LoadEditorDimensionUseCase
import com.torlavio.unfold.editor.domain.usecases.SaveEditorDimensionUseCase
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.media_info.MediaTypeIdentifier
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.MediaUri
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.type.ElementType
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sidemenu.presentation.settings.SupportLegacyBridge
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView
import com.torlavio.unfold.template_animator.ValueTreeAnimator
import com.torlavio.unfold.template_animator.tree.AnimationTreeFactory
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.PlannerTracker
import com.torlavio.unfold.tracker.TrackableMetadata
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.ui.edit.fragment.LayoutItemContract
import com.torlavio.unfold.ui.edit.fragment.LayoutItemPresenter
import com.torlavio.unfold.ui.edit.fragment.buildSoundTrackParameter
import com.torlavio.unfold.ui.edit.fragment.fullAnimationDuration
import com.torlavio.unfold.ui.edit.fragment.replacedStoryItemFieldUpdate
import com.torlavio.unfold.ui.edit.fragment.saveFloatingMediaElement
import com.torlavio.unfold.ui.edit.fragment.updateExistingStoryItemDB
import com.torlavio.unfold.util.newExternalFile
import com.torlavio.unfold.util.ViewCreatorUtil
import com.torlavio.unfold.util.template_animation.TemplateAnimationParameters
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProcessType
import com.torlavio.unfold.util.type.ProjectType
import com.torlavio.unfold.util.type.UndoFlag
import com.torlavio.unfold.views.SlideshowBadgeView
import com.torlavio.unfold.views.TrackEditBadgeView
import com.torlavio.unfold.views.UnfoldBackground
import com.torlavio.unfold.views.StickerView
import com.torlavio.unfold.views.UnfoldEditText
import com.torlavio.unfold.views.UnfoldEditTextContainer
import com.torlavio.unfold.views.UnfoldImageView
import com.torlavio.unfold.views.UnfoldMediaView
import com.torlavio.unfold.views.UnfoldPageContainer
import com.torlavio.unfold.views.UnfoldVideoHolder
import com.torlavio.unfold.views.covers.ImageControlCover
import com.torlavio.unfold.views.covers.MediaControlCover
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.floating_media.FloatingMediaContainerView
import dagger.Lazy
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One page of the story editor (or, in a carousel, the one strip of all its pages): it builds the
 * page's views from the story item and its template, keeps them in step with the presenter, and
 * hands what the editor screen decides (pickers, sheets, upsells) to its host through
 * [ComponentListener].
 *
 * Arguments: "aspect_ratio" ([AspectRatio]), "project_type" ([ProjectType]), "story_items" (the
 * ids of the story items shown, in order) and "first_create" (the page is new, so its template's
 * defaults are written).
 */
class LayoutItemFragment : Fragment(), LayoutItemContract.View, UnfoldMediaView.ChangeMedia,
    UnfoldBackground.TouchHelper {

    /** What the page asks of the editor screen that hosts it. */
    interface ComponentListener {
        /** Whether the field gets a view of its own on the page. */
        fun onCreateFieldViewComponent(field: StoryItemField): Boolean
        fun onFragmentViewCreated(view: View)
        fun onSubscriptionBadgeRenderRequired(badge: SubscriptionBadgeView)
        fun openMediaPickerForPage(pageId: Int)
        fun openEditDurationSheet(sourceDuration: Duration)
        fun openTrackScrubbingMenu(parameter: ScrubbingMusicParameter, contentType: ContentType)
        fun showSubscriptionScreen(
            subscription: SubscriptionType,
            defaultBenefit: EntryPointBenefit?,
            designObjectId: String?,
            objectIdentifier: ObjectIdentifier?
        )
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LayoutItemFragmentEntryPoint {
        fun inject(fragment: LayoutItemFragment)
        fun layoutItemPresenter(): LayoutItemPresenter
    }

    @Inject
    lateinit var instagramService: InstagramService

    @Inject
    lateinit var plannerTracker: PlannerTracker

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var animationFactory: Lazy<AnimationTreeFactory<TemplateAnimationParameters>>

    @Inject
    lateinit var mediaTypeIdentifier: MediaTypeIdentifier<Uri>

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    @Inject
    lateinit var saveEditorDimensionUseCase: SaveEditorDimensionUseCase

    @Inject
    lateinit var loadEditorDimensionUseCase: LoadEditorDimensionUseCase

    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    lateinit var fontRepository: FontRepository

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var supportLegacyBridge: SupportLegacyBridge

    lateinit var presenter: LayoutItemPresenter
        private set

    /** Shared with the editor screen when it has one (set before the page is attached). */
    override var undoManager: UndoManager = UndoManager()

    private val listener: ComponentListener?
        get() = (parentFragment as? ComponentListener) ?: activity as? ComponentListener

    private val aspectRatio: AspectRatio by lazy {
        arguments?.getSerializable(ARG_ASPECT_RATIO) as? AspectRatio ?: AspectRatio.PORTRAIT_STORY
    }
    private val projectType: ProjectType? by lazy { arguments?.getSerializable(ARG_PROJECT_TYPE) as? ProjectType }
    private val storyItemIds: IntArray by lazy { arguments?.getIntArray(ARG_STORY_ITEMS) ?: IntArray(0) }
    private var firstCreate: Boolean = false

    /** The page surface: every element of the template is one of its children, tagged with its order. */
    var container: UnfoldPageContainer? = null
        private set
    private var mainView: ConstraintLayout? = null
    private var mediaControlCoverContainer: ConstraintLayout? = null
    private var subscriptionBadge: SubscriptionBadgeView? = null
    private var slideshowBadge: SlideshowBadgeView? = null
    private var trackEditBadge: TrackEditBadgeView? = null
    private var isTopBadgeShown = false

    /** The page's preview, more-options and duration buttons, which the editor screen handles. */
    var actionsControlCover: ProjectPageContextMenuCoverView? = null
        private set
    private var isWatermarkShown = false

    /** The template animation of the page while it plays; skipped to its end before an export. */
    var templateAnimator: ValueTreeAnimator? = null
        private set

    /** Work that needs the page's views; run once the page is rendered, in order. */
    val futures: MutableList<() -> Unit> = mutableListOf()
    private val pageRenderedActions: MutableList<() -> Unit> = mutableListOf()
    private var isRendered = false
    private var initialLoadingJob: Job? = null

    /** The controls of the page's text boxes, which a box hides before showing its own. */
    private val textFrames = ArrayList<View>()

    /** The field whose media the next pick replaces; null puts it in [pendingSlotTag]'s slot, or floats it on the page. */
    private var pendingReplaceField: StoryItemField? = null

    /** The tag of the empty slot that the next pick fills; null floats it on the page. */
    private var pendingSlotTag: Int? = null

    val storyItem: StoryItem?
        get() = presenter.storyItem

    /** The last page of a carousel strip (the page itself otherwise). */
    val lastStoryItem: StoryItem?
        get() = presenter.storyItems.lastOrNull()

    val template: Template?
        get() = presenter.template

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, LayoutItemFragmentEntryPoint::class.java)
        entryPoint.inject(this)
        if (!::presenter.isInitialized) presenter = entryPoint.layoutItemPresenter()
        presenter.initAspectRatio(aspectRatio)
        firstCreate = arguments?.getBoolean(ARG_FIRST_CREATE) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val main = ViewCreatorUtil.createMainView(context)
        val page = ViewCreatorUtil.createPageContainer(context, isEdit = true, aspectRatio = aspectRatio.value)
        main.addView(page)
        val covers = ViewCreatorUtil.createMediaControlCoverContainer(context)
        main.addView(covers)
        val badge = ViewCreatorUtil.createSubscriptionBadge(context) { onBadgeModeChanged() }
        main.addView(badge)
        val slideshow = ViewCreatorUtil.createSlideshowBadge(context)
        main.addView(slideshow)
        val track = ViewCreatorUtil.createTrackEditBadge(context) {
            viewLifecycleOwner.lifecycleScope.launch { presenter.handleTrackClickEvent() }
        }
        main.addView(track)
        val actions = ProjectPageContextMenuCoverView(context).apply {
            // The covers' overlay already spans the page, so the buttons fill it.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            actionListener = activity as? ProjectPageContextMenuCoverView.ActionListener
        }
        covers.addView(actions)
        ViewCreatorUtil.setMainViewConstraints(main)

        mainView = main
        this.container = page
        mediaControlCoverContainer = covers
        subscriptionBadge = badge
        slideshowBadge = slideshow
        trackEditBadge = track
        actionsControlCover = actions
        return main
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)
        listener?.onFragmentViewCreated(view)
        initialLoadingJob = viewLifecycleOwner.lifecycleScope.launch {
            presenter.loadStoryItems(storyItemIds)
            presenter.loadTemplate()
            renderPage()
        }
    }

    override fun onDestroyView() {
        templateAnimator?.cancel()
        templateAnimator = null
        initialLoadingJob?.cancel()
        presenter.unbindView()
        isRendered = false
        container = null
        mainView = null
        mediaControlCoverContainer = null
        subscriptionBadge = null
        slideshowBadge = null
        trackEditBadge = null
        actionsControlCover = null
        super.onDestroyView()
    }

    /** Waits until the page's story items, template and views are loaded. */
    suspend fun awaitInitialLoading() {
        initialLoadingJob?.join()
    }

    /** Runs [action] once the page is rendered (now, if it is). */
    fun runOnPageRendered(action: () -> Unit) {
        if (isRendered) action() else pageRenderedActions += action
    }

    /** Builds the page's views from its story item and template, once the surface has its size. */
    private suspend fun renderPage() {
        val page = container ?: return
        val template = presenter.template ?: return
        awaitLayout(page)
        page.removeAllViews()
        // The editor's selected element, if it was one of the page's views, goes with them.
        (activity as? EditActivity)?.run { if ((currentMovable as? View)?.parent == null) currentMovable = null }
        textFrames.clear()
        // A carousel's pages lie side by side on the one container.
        page.countOfPages = presenter.storyItems.size
        if (projectType == ProjectType.CAROUSEL) fitCarouselPages(page)
        ViewCreatorUtil.createPage(
            context = requireContext(),
            backgroundCallback = this,
            mediaCallback = this,
            stickerCallback = null,
            pageContainerView = page,
            storyItem = presenter.storyItem,
            template = template,
            containerWidth = page.width.toFloat(),
            containerHeight = page.height.toFloat(),
            processType = ProcessType.EDIT,
            firstCreate = firstCreate,
            undoManager = undoManager,
        )
        // The page's own fields (texts, stickers, media) on the template's views, at the page's size.
        presenter.storyItem?.let { item ->
            val (width, height) = page.width.toFloat() to page.height.toFloat()
            ViewCreatorUtil.fill(page, item, template, width, height, width, height, hasWatermark = false)
        }
        page.children.forEach {
            (it as? StickerView)?.setUndoManager(undoManager)
            (it as? UnfoldEditTextContainer)?.editText?.setUndoManager(undoManager)
        }
        firstCreate = false
        constructTextBoxes(page)
        page.visibility = View.VISIBLE
        isRendered = true

        startTemplateAnimation(page, template)

        presenter.refreshSubscriptionBadgeData()
        presenter.refreshSlideshowBadgeData()
        presenter.refreshTrackEditBadgeData()
        presenter.refreshDurationBadgeData()
        presenter.refreshWatermark()

        runPending()
    }

    /** Plays the template's animation on the page's views, when its story item is animated. */
    private suspend fun startTemplateAnimation(page: UnfoldPageContainer, template: Template) {
        templateAnimator?.cancel()
        templateAnimator = null
        val item = presenter.storyItem ?: return
        if (!item.isAnimated) return
        val tree = animationFactory.get().create(
            TemplateAnimationParameters(page, template, item, fullAnimationDuration(template)) { true }
        )
        templateAnimator = ValueTreeAnimator(tree).also { it.start() }
    }

    private fun runPending() {
        val rendered = pageRenderedActions.toList()
        pageRenderedActions.clear()
        rendered.forEach { it() }
        val queued = futures.toList()
        futures.clear()
        queued.forEach { it() }
    }

    /**
     * Sizes a carousel's container to its pages side by side, each as wide as the editor's page ([EditContract.View.basePageWidth],
     * the width by which the pages' fields move as pages are added and removed) and as tall as the project's ratio makes it.
     */
    private suspend fun fitCarouselPages(page: UnfoldPageContainer) {
        val pageWidth = (activity as? EditContract.View)?.basePageWidth?.takeIf { it > 0 } ?: return
        val ratio = AspectRatio.from(presenter.storyItem?.aspectRatio ?: return).resolution
        val params = page.layoutParams
        val width = pageWidth * page.countOfPages
        val height = pageWidth * ratio.height / ratio.width
        if (params.width == width && params.height == height) return
        params.width = width
        params.height = height
        (params as? ConstraintLayout.LayoutParams)?.dimensionRatio = null
        kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            page.doOnNextLayout { if (continuation.isActive) continuation.resumeWith(Result.success(Unit)) }
            // Posted: a layout asked for inside the layout pass that awaitLayout resumes from can be dropped.
            page.post { page.requestLayout() }
        }
    }

    private suspend fun awaitLayout(view: View) {
        if (view.isLaidOut && view.width > 0) return
        kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            view.doOnLayout { if (continuation.isActive) continuation.resumeWith(Result.success(Unit)) }
        }
    }

    /** Reloads the story item from the database and renders the page again. */
    suspend fun refreshStoryItem() {
        presenter.refreshStoryItem()
        renderPage()
    }

    /**
     * Renders the page again with its template, which was swapped or restored: the story item and
     * template are loaded again, the template's defaults written when [firstCreate]. [onRefreshed]
     * runs once the page shows.
     */
    fun refreshTemplate(firstCreate: Boolean, onRefreshed: () -> Unit) {
        this.firstCreate = firstCreate
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.refreshStoryItem()
            presenter.loadTemplate()
            renderPage()
            onRefreshed()
        }
    }

    /** Shows [pages] (a carousel strip whose pages were added, removed or moved). */
    suspend fun updateStoryItems(pages: Collection<StoryItem>) {
        presenter.loadStoryItems(pages.map { it.id }.toIntArray())
        renderPage()
    }

    /**
     * Renders [fields] again (after an undo, a swap or a trim): their views are rebuilt, a trimmed
     * video from its new file.
     */
    suspend fun refreshView(fields: List<StoryItemField>, updateTrimmedVideo: Boolean = false) {
        presenter.refreshStoryItemFields()
        val page = container ?: return
        fields.forEach { field ->
            val view = page.findViewWithTag<View>(field.orderNumber) ?: return@forEach
            if (view is UnfoldMediaView && (field.type == FieldType.IMAGE || field.type == FieldType.VIDEO)) {
                if (updateTrimmedVideo || field.type == FieldType.IMAGE) {
                    removeAllViewsAndAddMedia(field, view)
                }
            }
        }
        refreshCurrentRenderedFields()
    }

    /** Rebuilds the media views of the given trimmed video fields. */
    suspend fun refreshTrimmedVideoElements(fields: List<StoryItemField>) {
        refreshView(fields, updateTrimmedVideo = true)
    }

    /** Re-applies the fields' state to the views on screen (the carousel's visible page changed). */
    fun refreshCurrentRenderedFields() {
        val page = container ?: return
        page.children.filterIsInstance<UnfoldMediaView>().forEach { it.invalidate() }
    }

    /** Puts back the media of [field] that an undo restored, into [movableView]. */
    fun attachMediaFromUndo(movableView: View?, field: StoryItemField, undoFlag: UndoFlag) {
        val mediaView = movableView as? UnfoldMediaView ?: return
        if (field.path.isNullOrEmpty()) return
        removeAllViewsAndAddMedia(field, mediaView)
    }

    /** Shows the page's layout controls again (after an undo), [force]d even if they were shown. */
    fun refreshLayoutControlCover(force: Boolean = false) {
        val covers = mediaControlCoverContainer ?: return
        if (force || !covers.isVisible) covers.isVisible = true
    }

    /** Hides the resize frames and controls of every element of [container]. */
    fun hideAllResizers(container: ViewGroup? = this.container) {
        container ?: return
        mediaControlCoverContainer?.let { covers -> covers.children.filterIsInstance<MediaControlCover>().toList().forEach(covers::removeView) }
        container.children.forEach { child ->
            when (child) {
                is UnfoldEditTextContainer -> child.showResizers(null, false)
                is UnfoldMediaView -> child.setViewFocused(false)
            }
        }
    }

    /** Starts or stops the page's template animation and the videos that play by themselves. */
    fun toggleAutoPlayingElements(enabled: Boolean) {
        val page = container ?: return
        if (!enabled) {
            templateAnimator?.cancel()
        } else if (isRendered) {
            presenter.template?.let { template ->
                viewLifecycleOwner.lifecycleScope.launch { startTemplateAnimation(page, template) }
            }
        }
        page.children.filterIsInstance<UnfoldMediaView>().forEach { media ->
            media.videoView?.let { video -> if (enabled) video.play() else video.pause() }
        }
    }

    /** The watermark and the subscription badge are hidden while the page is exported. */
    fun showWatermarkControls(show: Boolean) {
        subscriptionBadge?.isVisible = show && (isTopBadgeShown || isWatermarkShown)
    }

    /** The editor screen switched to this page. */
    fun onPageSelected() {
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.refreshSubscriptionBadgeData()
            presenter.refreshDurationBadgeData()
        }
        toggleAutoPlayingElements(true)
    }

    /** The editor screen is left (another screen or sheet opens): the page stops and unfocuses. */
    fun leaveScreen() {
        hideAllResizers()
        toggleAutoPlayingElements(false)
        view?.clearFocus()
    }

    /** The brand kit's fonts, colours or logos changed: the page is built again with them. */
    fun refreshBrandResInLayout() {
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch { refreshStoryItem() }
    }

    fun hasSoundTrackAttached(): Boolean =
        presenter.storyItem?.fields.orEmpty().any { it.trackEdit != null }

    /** The parameter of the scrubbing menu for the page's sound track, or null without one. */
    suspend fun getSoundTrackParameter(): ScrubbingMusicParameter? =
        presenter.buildSoundTrackParameter(presenter.storyItem?.fields.orEmpty().firstOrNull { it.trackEdit != null }?.trackEdit)

    /** Puts a floating media one layer up (the top stays the top). */
    fun forwardFloatingElement(field: StoryItemField) = moveFloatingElement(field, +1)

    /** Puts a floating media one layer down (the bottom stays the bottom). */
    fun backwardFloatingElement(field: StoryItemField) = moveFloatingElement(field, -1)

    private fun moveFloatingElement(field: StoryItemField, step: Int) {
        val page = container ?: return
        val view = page.findViewWithTag<View>(field.orderNumber) as? FloatingMediaContainerView ?: return
        view.translationZ = (view.translationZ + step).coerceAtLeast(0f)
        page.invalidate()
    }

    /** Removes the view of a floating media that was deleted. */
    fun deleteElement(field: StoryItemField) {
        val page = container ?: return
        page.findViewWithTag<View>(field.orderNumber)?.let(page::removeView)
    }

    /** Renders a floating media whose place or filter changed again. */
    fun updateElement(field: StoryItemField) {
        val page = container ?: return
        val view = page.findViewWithTag<View>(field.orderNumber) as? FloatingMediaContainerView ?: return
        page.removeView(view)
        ViewCreatorUtil.createFloatingMedia(requireContext(), field, page).render(field, ProcessType.EDIT)
    }

    /** Shows [field] (a text box's copy) as a new text box of the page [container]. */
    fun updateText(container: UnfoldPageContainer, field: StoryItemField, context: Context) {
        val page = container
        val template = presenter.template ?: return
        val element = presenter.elementOf(field) ?: textElement(template)
        ViewCreatorUtil.addText(
            context = context,
            container = page,
            storyItem = presenter.storyItem,
            template = template,
            element = element,
            tag = field.orderNumber,
            isEditable = true,
            isFirstCreate = false,
            isUserInput = true,
            undoManager = undoManager,
        )
        constructTextBoxes(page)
    }

    /** Joins the page's new text boxes to the editor screen, which edits, moves and removes them. */
    private fun constructTextBoxes(page: UnfoldPageContainer) {
        val item = presenter.storyItem ?: return
        val editor = activity as? EditActivity ?: return
        page.children.filterIsInstance<UnfoldEditTextContainer>().filter { it.editActivity == null }
            .forEach { it.construct(editor, page, item, textFrames) }
    }

    private fun onBadgeModeChanged() {
        viewLifecycleOwner.lifecycleScope.launch { presenter.handleRemoveWatermarkClicked() }
    }

    private fun nextTag(): Int =
        (container?.children?.mapNotNull { it.tag as? Int }?.maxOrNull() ?: 0) + 1

    private fun textElement(template: Template): Element = Element().apply {
        type = ElementType.text
        this.template = template
    }

    /** A touch on the page's background takes the focus from the element that had it. */
    override fun onBackgroundTouched(background: UnfoldBackground) {
        hideAllResizers()
    }

    //region UnfoldMediaView.ChangeMedia

    override fun onEmptyMediaClick(mediaView: UnfoldMediaView) {
        pendingReplaceField = null
        pendingSlotTag = mediaView.tag as? Int
        openImagePicker()
    }

    /** The picker's result: its first media goes where [pendingReplaceField] or [pendingSlotTag] say. */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val destination = navigator.destinations[MediaPickerDestination::class.java]?.get() as? MediaPickerDestination ?: return
        val result = destination.getResult(ActivityResult(resultCode, data)) as? MediaPickerResult.WithMediaSelected ?: return
        val media = result.selectedMediaList.firstOrNull() ?: return
        val replaced = pendingReplaceField
        val slotTag = pendingSlotTag
        viewLifecycleOwner.lifecycleScope.launch {
            placePickedMedia(MediaUri(media.uri, FieldSource.valueOf(media.source.name)), replaced, slotTag)
        }
    }

    /**
     * Imports [media] into a file of the page and shows it: in place of [replaced]'s media, in the empty slot tagged
     * [slotTag], or as a new floating media in the middle of the page that shows.
     */
    private suspend fun placePickedMedia(media: MediaUri, replaced: StoryItemField?, slotTag: Int?) {
        val item = presenter.storyItem ?: return
        val type = withContext(dispatchers.io) { mediaTypeIdentifier.mediaContentTypeOf(media.uri) }
        val file = requireContext().newExternalFile()
        val imported = presenter.importMediaUri(media.uri, type, file)
        if (imported != MediaImportState.ImportSuccess) {
            errorReporter.e(TAG, "Media not imported: $imported")
            return
        }
        val page = container ?: return
        val fieldType = if (type == MediaType.Video) FieldType.VIDEO else FieldType.IMAGE
        val slot = (replaced?.orderNumber ?: slotTag)?.let { page.findViewWithTag<View>(it) as? UnfoldMediaView }
        when {
            replaced != null && replaced.isFloatingMedia() -> {
                replaced.path = file.path
                replaced.originalPath = file.path
                replaced.galleryUriPath = media.uri.toString()
                replaced.source = media.source
                replaced.type = if (type == MediaType.Video) FieldType.FLOATING_VIDEO else FieldType.FLOATING_IMAGE
                withContext(dispatchers.io) { replacedStoryItemFieldUpdate(replaced, item) }
                updateElement(replaced)
            }
            replaced != null && slot != null -> {
                presenter.updateExistingStoryItemDB(slot, replaced, file.path, media.uri.toString(), source = media.source, fieldType = fieldType)
                withContext(dispatchers.io) { updateExistingStoryItemDB(replaced, item) }
                removeAllViewsAndAddMedia(replaced, slot)
            }
            slot != null -> {
                val field = StoryItemField(slot.tag as Int, fieldType, item)
                presenter.updateStoryItemDB(slot, field, file.path, media.uri.toString(), source = media.source, fieldType = fieldType, container = page)
                removeAllViewsAndAddMedia(field, slot)
            }
            else -> {
                val field = presenter.createFloatingMediaElement(type, media, file, nextTag()) ?: return
                placeInShownPage(field, page, file)
                withContext(dispatchers.io) { saveFloatingMediaElement(field, presenter, item) }
                val view = ViewCreatorUtil.createFloatingMedia(requireContext(), field, page)
                view.render(field, ProcessType.EDIT)
                (activity as? FloatingMediaCallback)?.onFloatingMediaAdded(view)
            }
        }
    }

    /** Gives a new floating [field] half the width of the page that shows most, in its middle, at [file]'s aspect. */
    private fun placeInShownPage(field: StoryItemField, page: UnfoldPageContainer, file: File) {
        val shownPageIndex = (activity as? EditActivity)?.takeIf { page.countOfPages > 1 }?.currentMostVisibleCarouselPagePosition() ?: 0
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file.path, it) }
        val width = page.individualPageWidth / 2f
        val height = if (bounds.outWidth > 0) width * bounds.outHeight / bounds.outWidth else width
        field.left = shownPageIndex * page.individualPageWidth + width / 2
        field.top = (page.height - height) / 2
        field.right = page.width - field.left - width
        field.bottom = page.height - field.top - height
    }

    override fun replaceContent(
        viewDropPlace: UnfoldMediaView,
        dropTag: Int,
        viewDragPlace: UnfoldMediaView,
        dragTag: Any,
        container: RelativeLayout,
    ) {
        presenter.replaceContent(viewDropPlace, dropTag, viewDragPlace, dragTag, container)
    }

    //endregion

    //region LayoutItemContract.View

    override fun updateImageField(field: StoryItemField, element: Element) {
        val view = container?.findViewWithTag<View>(field.orderNumber) as? UnfoldMediaView ?: return
        removeAllViewsAndAddMedia(field, view)
    }

    override fun addSticker(sticker: Sticker) {
        val page = container ?: return
        ViewCreatorUtil.addSticker(
            context = context,
            relativeLayout = page,
            containerWidth = page.width.toFloat(),
            containerHeight = page.height.toFloat(),
            storyItem = presenter.storyItem,
            firstCreate = true,
            processType = ProcessType.EDIT,
            sticker = sticker,
            tag = nextTag(),
            element = null,
            stickerCallback = null,
            undoManager = undoManager,
        )
    }

    override fun openImagePicker() {
        presenter.openMediaPicker(requireContext(), this)
    }

    override suspend fun removeMediaForField(storyItemField: StoryItemField, updateDb: Boolean) {
        val view = container?.findViewWithTag<View>(storyItemField.orderNumber) as? UnfoldMediaView ?: return
        removeMedia(view)
        if (updateDb) presenter.deleteStoryItemDB(view, storyItemField, false)
    }

    override fun replaceMedia(field: StoryItemField) {
        pendingReplaceField = field
        pendingSlotTag = null
        openImagePicker()
    }

    override fun changeBackground(background: String, textureId: String, save: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (save) presenter.changeStoryItemBackground(activity, background, textureId)
            presenter.changeFieldsBackground(background, save)
            runCatching { Color.parseColor(background) }.getOrNull()?.let { container?.setBackgroundColor(it) }
        }
    }

    override fun showUpsell(
        subscriptionType: SubscriptionType,
        entryPointBenefit: EntryPointBenefit?,
        trackingExtras: List<TrackableMetadata>,
    ) {
        listener?.showSubscriptionScreen(subscriptionType, entryPointBenefit, presenter.storyItem?.resolveTemplateInfoId(), null)
    }

    override fun enableMediaViews(enabled: Boolean) {
        container?.children?.filterIsInstance<UnfoldMediaView>()?.forEach { it.isEnabled = enabled }
    }

    override fun addText() {
        val page = container ?: return
        val template = presenter.template ?: return
        val tag = nextTag()
        ViewCreatorUtil.addText(
            context = requireContext(),
            container = page,
            storyItem = presenter.storyItem,
            template = template,
            element = textElement(template),
            tag = tag,
            isEditable = true,
            isFirstCreate = true,
            isUserInput = true,
            undoManager = undoManager,
        )
        val box = page.findViewWithTag<UnfoldEditTextContainer>(tag)
        // On a carousel the new box spans the page that shows most, not the whole strip.
        val shownPageIndex = (activity as? EditActivity)?.takeIf { page.countOfPages > 1 }?.currentMostVisibleCarouselPagePosition()
        val params = box?.layoutParams as? ViewGroup.MarginLayoutParams
        if (shownPageIndex != null && params != null) {
            params.leftMargin += shownPageIndex * page.individualPageWidth
            params.rightMargin += (page.countOfPages - 1 - shownPageIndex) * page.individualPageWidth
            box.editText?.savePosition(presenter.storyItem, params)
            box.requestLayout()
        }
        constructTextBoxes(page)
        box?.startTextEdition()
    }

    override fun addMedia(storyItemField: StoryItemField, viewGroup: UnfoldMediaView, pageBackgroundColor: String) {
        if (listener?.onCreateFieldViewComponent(storyItemField) == false) return
        val page = container ?: return
        val ratio = if (page.width > 0) viewGroup.width.toFloat() / page.width else 1f
        if (storyItemField.type == FieldType.VIDEO) {
            ViewCreatorUtil.createVideoView(
                requireContext(), viewGroup, pageBackgroundColor, storyItemField, ratio,
                isPreview = false, isMirror = false, undoManager = undoManager,
            )
        } else {
            ViewCreatorUtil.createImageView(
                requireContext(), viewGroup, pageBackgroundColor, storyItemField, ratio,
                isMirror = false, undoManager = undoManager, processType = ProcessType.EDIT,
            ) { showImageControls(storyItemField, viewGroup) }.isEnabled = true // it starts disabled, deaf to touches
        }
    }

    /** A tapped photo of a slot gets its controls: remove takes it off, the filter opens the filters. */
    private fun showImageControls(field: StoryItemField, mediaView: UnfoldMediaView) {
        val covers = mediaControlCoverContainer ?: return
        hideAllResizers()
        lateinit var cover: ImageControlCover
        cover = ImageControlCover(requireContext(), mediaView, field,
            remove = {
                covers.removeView(cover)
                viewLifecycleOwner.lifecycleScope.launch { removeMediaForField(field, updateDb = true) }
            },
            filter = { (activity as? EditActivity)?.openFiltersMenu(field.orderNumber, field.filterInfo) },
        )
        covers.addView(cover)
    }

    override fun removeAllViewsAndAddMedia(storyItemField: StoryItemField, relativeLayout: UnfoldMediaView) {
        removeMedia(relativeLayout)
        addMedia(storyItemField, relativeLayout, presenter.storyItem?.background ?: WHITE)
    }

    /** Takes the image or video out of a slot; the slot shows its add-media icon again. */
    private fun removeMedia(mediaView: UnfoldMediaView) {
        mediaView.children
            .filter { it is UnfoldImageView || it is UnfoldVideoHolder }
            .toList()
            .forEach(mediaView::removeView)
    }

    override fun invertTextColor(field: StoryItemField, pageBackground: String?, refresh: Boolean) {
        val text = textOf(field) ?: return
        text.refreshTextColor(pageBackground, presenter.elementOf(field))
        if (refresh) text.saveField()
    }

    override fun setTextColor(field: StoryItemField, color: String, fieldType: FieldType?) {
        textOf(field)?.setColor(color)
    }

    private fun textOf(field: StoryItemField): UnfoldEditText? {
        val view = container?.findViewWithTag<View>(field.orderNumber) ?: return null
        return (view as? UnfoldEditTextContainer)?.children?.filterIsInstance<UnfoldEditText>()?.firstOrNull()
    }

    override fun addFloatingMedia() {
        pendingReplaceField = null
        pendingSlotTag = null
        listener?.openMediaPickerForPage(presenter.storyItem?.id ?: return)
    }

    override fun invertStickerControls(field: StoryItemField, pageBackground: String?, refresh: Boolean) {
        val view = container?.findViewWithTag<View>(field.orderNumber) ?: return
        val dark = pageBackground?.let { runCatching { Color.luminance(Color.parseColor(it)) < 0.5f }.getOrNull() } ?: false
        view.alpha = 1f
        view.foreground?.setTint(if (dark) Color.WHITE else Color.BLACK)
        if (refresh) view.invalidate()
    }

    override fun updateViewDragPlace(item: Element?, view: ViewGroup?) {
        val mediaView = view as? UnfoldMediaView ?: return
        mediaView.setViewFocused(item != null)
    }

    override fun updateMediaSlideshowView(slideshowFieldId: Int, slideshowMediaElementIds: Set<String>) {
        val page = container ?: return
        val field = presenter.storyItem?.fields?.firstOrNull { it.id == slideshowFieldId } ?: return
        val view = page.findViewWithTag<View>(field.orderNumber) as? UnfoldMediaView ?: return
        removeAllViewsAndAddMedia(field, view)
    }

    override fun showWatermark(show: Boolean) {
        isWatermarkShown = show
        subscriptionBadge?.showWatermark(show)
        subscriptionBadge?.isVisible = isTopBadgeShown || isWatermarkShown
    }

    override fun addTrack(track: Track) {
        viewLifecycleOwner.lifecycleScope.launch { presenter.addTrack(track) }
    }

    override fun deleteTrack() {
        viewLifecycleOwner.lifecycleScope.launch { presenter.deleteTrack() }
    }

    override fun scrubTrack(offset: Long) {
        viewLifecycleOwner.lifecycleScope.launch { presenter.scrubTrack(offset) }
    }

    override fun updateSubscriptionBadge(isBadgeVisible: Boolean, isProBadgeRequired: Boolean) {
        val badge = subscriptionBadge ?: return
        isTopBadgeShown = isBadgeVisible
        badge.showTopBadge(isBadgeVisible)
        badge.setBadgeMode(if (isProBadgeRequired) SubscriptionBadgeView.Mode.PRO else SubscriptionBadgeView.Mode.PLUS)
        badge.isVisible = isTopBadgeShown || isWatermarkShown
        if (isBadgeVisible) listener?.onSubscriptionBadgeRenderRequired(badge)
    }

    override fun refreshSubscriptionBadge() {
        viewLifecycleOwner.lifecycleScope.launch { presenter.refreshSubscriptionBadgeData() }
    }

    override fun openEditDurationSheet(sourceDuration: Duration) {
        listener?.openEditDurationSheet(sourceDuration)
    }

    override fun onUpdateDuration(nextDuration: Duration) {
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.changePageExportDuration(nextDuration)
            presenter.refreshDurationBadgeData()
        }
    }

    override fun updateTrackEditBadge(title: String?, isDownloaded: Boolean) {
        val badge = trackEditBadge ?: return
        badge.text = title
        badge.isDownloaded = isDownloaded
    }

    override fun onDurationClicked() {
        viewLifecycleOwner.lifecycleScope.launch { presenter.handleDurationBadgeClickEvent() }
    }

    override fun updateDurationBadge(duration: Duration, isVisible: Boolean) {
        val button = actionsControlCover?.getDurationButton() ?: return
        button.isVisible = isVisible
        // Seconds with one decimal, as the duration sheet shows them: "3.5s".
        button.text = String.format(Locale.US, "%.1fs", duration.inWholeMilliseconds / 1000f)
    }

    override fun updateSlideshowBadge(isShown: Boolean, slideCount: Int, minSlidesCount: Int, maxSlidesCount: Int) {
        val badge = slideshowBadge ?: return
        badge.isVisible = isShown
        if (isShown) badge.setSlides(slideCount, minSlidesCount, maxSlidesCount)
    }

    override fun openImagePickerForUnfilledMedia() {
        val filledOrderNumbers = presenter.filledMediaFields().map { it.orderNumber }.toSet()
        val slot = container?.children?.filterIsInstance<UnfoldMediaView>()
            ?.firstOrNull { it.isEmpty() && (it.tag as? Int) !in filledOrderNumbers }
        if (slot != null) onEmptyMediaClick(slot) else {
            pendingReplaceField = null
            pendingSlotTag = null
            openImagePicker()
        }
    }

    override fun openTrackScrubbingMenu(parameter: ScrubbingMusicParameter, contentType: ContentType) {
        listener?.openTrackScrubbingMenu(parameter, contentType)
    }

    //endregion

    companion object {
        const val ARG_ASPECT_RATIO = "aspect_ratio"
        const val ARG_PROJECT_TYPE = "project_type"
        const val ARG_STORY_ITEMS = "story_items"
        const val ARG_FIRST_CREATE = "first_create"
        private const val WHITE = "#FFFFFF"
        private const val TAG = "LayoutItemFragment"
    }
}
