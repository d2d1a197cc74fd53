/*
 * Hosts a full-screen slideshow editor laid over a copy of a story page, fed by launch extras that
 * are read lazily on first use. onCreate builds a page container sized by a ConstraintSet, then
 * asks the view model to load the page and auto-focus media. Each SlideshowEditorState is drawn by
 * dimming the page, raising and bordering the focused media, shifting the page up so that media
 * stays above the bottom sheet, and opening MediaSlideshowBottomSheetFragment while editing. Sheet
 * callbacks become delete or save interactions, and view-model commands update images, fill cells,
 * show toasts or loaders, or leave. Leaving first waits for the page's slide-back animation, then
 * sets the result and finishes.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.overrideActivityTransitionCompat
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.ActivityEditSlideshowBinding
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.animation.animateAlpha
import com.torlavio.unfold.library.design.animation.awaitEnd
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.traverseCollectNotNull
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.analytics.SlideshowAnalyticsExtra
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowResultState
import com.torlavio.unfold.library.design.extension.children
import com.torlavio.unfold.util.intTag
import com.torlavio.unfold.util.showLongToast
import com.torlavio.unfold.util.toRadians
import com.torlavio.unfold.util.UnfoldUtil
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProcessType
import com.torlavio.unfold.views.UnfoldImageView
import com.torlavio.unfold.views.UnfoldMediaView
import com.torlavio.unfold.views.UnfoldPageContainer
import com.torlavio.unfold.views.storyItemField
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditSlideshowActivity : Hilt_EditSlideshowActivity(), MediaSlideshowBottomSheetFragment.Callback {

    companion object {

        const val KEY_STORY_ID = "story_id"

        const val KEY_PAGE_ID = "page_id"

        const val KEY_TEMPLATE_ID = "template_id"

        const val KEY_COLLECTION_ID = "collection_id"

        const val KEY_CONTAINER_WIDTH = "container_width"

        const val KEY_CONTAINER_HEIGHT = "container_height"

        const val KEY_ASPECT_RATIO = "aspect_ratio"

        const val KEY_SLIDESHOW_ID = "slideshow_id"

        const val KEY_AFFECTED_MEDIA_FIELDS = "result_affected_media_fields"

        private const val ANIMATION_DURATION_MS = 300L

        /**
         * Packs every launch parameter under the KEY_ constants; the receiving side treats a story
         * or slideshow id of -1 or below 1 as absent, so the default forSlideshowId of -1 means no
         * slideshow is preselected.
         */
        fun launchingIntent(
            srcActivity: Activity,
            storyId: Int?,
            pageId: Int,
            templateId: String,
            collectionId: String?,
            pageViewSize: Size,
            pageAspectRatio: AspectRatio,
            forSlideshowId: Int = -1
        ): Intent {
            return Intent(srcActivity, EditSlideshowActivity::class.java)
                .putExtra(KEY_STORY_ID, storyId)
                .putExtra(KEY_PAGE_ID, pageId)
                .putExtra(KEY_TEMPLATE_ID, templateId)
                .putExtra(KEY_COLLECTION_ID, collectionId)
                .putExtra(KEY_CONTAINER_WIDTH, pageViewSize.width)
                .putExtra(KEY_CONTAINER_HEIGHT, pageViewSize.height)
                .putExtra(KEY_ASPECT_RATIO, pageAspectRatio.value)
                .putExtra(KEY_SLIDESHOW_ID, forSlideshowId)
        }
    }

    /**
     * Injected by Hilt and used in onCreate to pick the theme and the edge-to-edge style.
     */
    @Inject
    lateinit var themeUtils: ThemeUtils

    private lateinit var binding: ActivityEditSlideshowBinding

    private val viewModel: EditSlideshowViewModel by viewModels()

    /**
     * Elevation given to focused media views; lazy because resources are only reachable once the
     * activity has a context.
     */
    private val focusMediaElevationPx by lazy { applicationContext.dimenResOf(DesignR.dimen.size_4).toFloat() }

    /**
     * Elevation of the dim overlay while editing; with focusMediaElevationPx it sets which of the
     * two draws on top.
     */
    private val focusDimElevationPx by lazy { applicationContext.dimenResOf(DesignR.dimen.size_2).toFloat() }

    private val focusedMediaPaddingPx by lazy { applicationContext.dimenResOf(DesignR.dimen.size_16).toFloat() }

    /**
     * Total height the bottom sheet takes up (handle, slides editor, toolbar and tabs);
     * subtracting it from the root's bottom gives the sheet's top edge in window coordinates.
     */
    private val slideshowSheetHeightPx by lazy {
        applicationContext.dimenResOf(DesignR.dimen.height_bottom_sheet_handle) +
            applicationContext.dimenResOf(DesignR.dimen.height_slides_editor) +
            applicationContext.dimenResOf(DesignR.dimen.height_bottom_toolbar) +
            applicationContext.dimenResOf(DesignR.dimen.height_tab_layout)
    }

    /**
     * Null when the extra is missing (default -1) or not positive.
     */
    private val storyId: Int? by lazy {
        intent?.getIntExtra(KEY_STORY_ID, -1).takeIf { id -> id != null && id > 0 }
    }

    /**
     * Mandatory: a missing, zero or negative page id throws on first access, which happens during
     * onCreate through InitializeComponent.
     */
    private val pageId: Int by lazy {
        intent?.getIntExtra(KEY_PAGE_ID, -1).takeIf { id -> id != null && id > 0 }
            ?: throw IllegalArgumentException("Parameter KEY_PAGE_ID is required")
    }

    /**
     * Mandatory like pageId; a missing template id throws when onCreate first reads it.
     */
    private val templateId: String by lazy {
        intent?.getStringExtra(KEY_TEMPLATE_ID)
            ?: throw IllegalArgumentException("Parameter KEY_TEMPLATE_ID is required")
    }

    private val collectionId: String? by lazy {
        intent?.getStringExtra(KEY_COLLECTION_ID)
    }

    /**
     * Falls back to PORTRAIT_STORY only when the extra is absent; the value is also used as the
     * ConstraintSet dimension ratio and in analytics.
     */
    private val pageAspectRatio: AspectRatio by lazy {
        intent?.getStringExtra(KEY_ASPECT_RATIO)
            ?.let { AspectRatio.from(it) }
            ?: AspectRatio.PORTRAIT_STORY
    }

    /**
     * Same rule as storyId: -1 or any non-positive id becomes null, meaning no slideshow is
     * preselected.
     */
    private val preselectedSlideshowId: Int? by lazy {
        intent?.getIntExtra(KEY_SLIDESHOW_ID, -1).takeIf { id -> id != null && id > 0 }
    }

    /**
     * Missing extras give -1 for a dimension; 0 is used only when there is no intent. Both values
     * cap the page container's size and go to the view model.
     */
    private val pageContainerSize: Size by lazy {
        Size(
            intent?.getIntExtra(KEY_CONTAINER_WIDTH, -1) ?: 0,
            intent?.getIntExtra(KEY_CONTAINER_HEIGHT, -1) ?: 0
        )
    }

    /**
     * Null until setupPage runs; while null, findMediaViews returns an empty list and
     * page-position adjustment is skipped.
     */
    private var pageContainerView: ViewGroup? = null

    private var focusDimView: View? = null

    /**
     * Set by restorePagePosition; waitForPagePositionAndFinish awaits it so the result is set only
     * after the page has slid back. If it stays null, finishing does not wait.
     */
    private var pagePositionRestoreAnimationResult: Deferred<Unit>? = null

    /**
     * Set once the sheet reports it is done; from then on, taps on media views are ignored.
     */
    private var isFinishing: Boolean = false

    /**
     * Swaps the default exit transition for a fade-out; every exit path, including the close
     * button, goes through here.
     */
    override fun finish() {
        super.finish()
        overrideActivityTransitionCompat(0, DesignR.anim.fade_out, false)
    }

    /**
     * Order matters: the theme is set before inflation, the view model is initialized before any
     * interaction, and the command and state observers are bound before setupPage sends LoadPage
     * and TryAutoFocusMedia.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(themeUtils.activeTheme())
        setupEdgeToEdge(themeUtils.isDarkTheme())
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityEditSlideshowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Transparent window background, so only the laid-out views are drawn.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        viewModel.initialize()
        viewModel.interact(EditSlideshowInteraction.InitializeComponent(pageId, pageAspectRatio, templateId))
        bindCommand(viewModel, ::handleCommand)
        // Null states are skipped; each non-null state is rendered in full rather than as a diff.
        viewModel.slideshowEditorState.observe(this) { state ->
            if (state != null) {
                renderState(state)
            }
        }

        binding.editSlideshowClose.setOnClickListener(::handleCloseClicked)
        binding.editSlideshowPageHolder.mediaSelectedCallback = ::handleMediaViewSelected

        setupPage()
    }

    /**
     * Starts the slide-back animation first so any later finish can await it. Unchanged with no
     * slides and Edited with no slides both delete the slideshow, Deleted always deletes, and a
     * non-empty Edited saves the slides with the speed preset. Delete and save do not finish here;
     * leaving for them happens through the Leave command.
     */
    override fun onFinishedSlideshowEditing(result: MediaSlideshowResultState) {
        isFinishing = true
        restorePagePosition()
        when (result) {
            is MediaSlideshowResultState.Unchanged -> {
                if (result.mediaSlideStates.isEmpty()) {
                    viewModel.interact(EditSlideshowInteraction.DeleteSlideshow(result.mediaSlideStates))
                } else {
                    waitForPagePositionAndFinish()
                }
            }

            is MediaSlideshowResultState.Deleted -> {
                viewModel.interact(EditSlideshowInteraction.DeleteSlideshow(result.mediaSlideStates))
            }

            is MediaSlideshowResultState.Edited -> {
                if (result.mediaSlideStates.isEmpty()) {
                    viewModel.interact(EditSlideshowInteraction.DeleteSlideshow(result.mediaSlideStates))
                } else {
                    viewModel.interact(
                        EditSlideshowInteraction.SaveSlideshow(
                            result.mediaSlideStates,
                            result.slideshowSpeedPreset
                        )
                    )
                }
            }

            else -> {
                waitForPagePositionAndFinish()
            }
        }
    }

    /**
     * The last slide state counts as the top slide; an empty list sends a null media path.
     */
    override fun onSlideSequenceChanged(nextMediaSlideItemStates: List<SlideState>) {
        viewModel.interact(
            EditSlideshowInteraction.TopSlideImageChanged(
                nextMediaSlideItemStates.lastOrNull()?.mediaPath
            )
        )
    }

    /**
     * Finishes without calling setResult, so the caller gets the activity's default cancelled
     * result.
     */
    private fun handleCloseClicked(view: View) {
        finish()
    }

    /**
     * LoadPage is sent before TryAutoFocusMedia, and both carry the same container, size and
     * preselected id.
     */
    private fun setupPage() {
        val container = createPageContainerView()
        pageContainerView = container
        viewModel.interact(
            EditSlideshowInteraction.LoadPage(container, pageContainerSize, preselectedSlideshowId)
        )
        viewModel.interact(
            EditSlideshowInteraction.TryAutoFocusMedia(
                container,
                pageContainerSize,
                preselectedSlideshowId
            )
        )
    }

    /**
     * With exactly one focused id (containsAtLeastOneVideo is true), the first matching view is
     * used; otherwise only a matching view with mirror nodes qualifies. If the media bottom plus
     * padding falls below the sheet's top edge, the page holder is moved up, but by no more than
     * the page's own bottom. Example: root top 0, height 2000, sheet 800 gives a sheet top of
     * 1200; a media bottom of 1340 and a page bottom of 1500 give translationY 1200 − 1340 = −140.
     * If the media already sits above the sheet, the holder is left as it is.
     */
    private fun adjustPagePositionToKeepFocusedMediaVisible(focusedMediaElements: Set<String>) {
        val containsAtLeastOneVideo = focusedMediaElements.size == 1
        val focusedMediaView = findMediaViews()
            .filter { mediaView -> focusedMediaElements.contains(mediaView.element.fieldId) }
            .firstNotNullOfOrNull { mediaView ->
                if (!containsAtLeastOneVideo && mediaView.element.mirrorNodesIds.isEmpty()) {
                    null
                } else {
                    mediaView
                }
            }

        if (focusedMediaView == null) {
            return
        } else {
            val editorTopY = IntArray(2).also { binding.root.getLocationInWindow(it) }.get(1)
            val sheetHandleTopY = binding.root.height + editorTopY - slideshowSheetHeightPx
            val focusedMediaBottomY = calculateMediaViewBottom(focusedMediaView) + focusedMediaPaddingPx

            if (pageContainerView != null) {
                val pageViewBottomY = calculatePageViewBottom()
                if (focusedMediaBottomY > sheetHandleTopY) {
                    binding.editSlideshowPageHolder
                        .animate()
                        .translationY(sheetHandleTopY - min(pageViewBottomY, focusedMediaBottomY))
                        .setDuration(ANIMATION_DURATION_MS)
                        .setStartDelay(200)
                        .setInterpolator(decelerate)
                        .start()
                }
            }
        }
    }

    /**
     * Runs in lifecycleScope as async, so the Deferred finishes when the animation to translationY
     * 0 ends and can be awaited before leaving.
     */
    private fun restorePagePosition() {
        pagePositionRestoreAnimationResult = lifecycleScope.async {
            binding.editSlideshowPageHolder
                .animate()
                .translationY(0f)
                .setDuration(ANIMATION_DURATION_MS)
                .setInterpolator(decelerate)
                .awaitEnd()
        }
    }

    /**
     * Estimates the bottom edge of a possibly rotated view: the view's top in the window plus
     * cos·height, plus sin·width only when that term is positive. Example: top 100, height 400,
     * width 300 at 30° gives 100 + 346.4 + 150 = 596.4; at −30° the width term is −150, so max
     * keeps 446.4.
     */
    private fun calculateMediaViewBottom(mediaView: UnfoldMediaView): Float {
        val editorTopY = IntArray(2).also { mediaView.getLocationInWindow(it) }.get(1)
        val angleRad = mediaView.rotation.toRadians()
        val heightWithRotation = cos(angleRad).toFloat() * mediaView.height
        val widthWithRotation = sin(angleRad).toFloat() * mediaView.width
        return max(editorTopY + heightWithRotation, editorTopY + heightWithRotation + widthWithRotation)
    }

    /**
     * Throws if pageContainerView is null; the only caller checks it first.
     */
    private fun calculatePageViewBottom(): Float {
        val pageView = requireNotNull(pageContainerView)
        val pageViewTopY = IntArray(2).also { pageView.getLocationInWindow(it) }.get(1)
        return (pageViewTopY + pageView.height).toFloat()
    }

    /**
     * For each matching media view, only its first UnfoldImageView child is updated, and views
     * with no such child are skipped. A null bitmap hides the image view (GONE) rather than
     * clearing it. map is used only for its side effects.
     */
    private fun updateImageInMediaViews(mediaElementIds: Set<String>, imageBitmap: Bitmap?) {
        findMediaViews()
            .filter { mediaView -> mediaElementIds.contains(mediaView.element.fieldId) }
            .mapNotNull { mediaView -> mediaView.children.filterIsInstance<UnfoldImageView>().firstOrNull() }
            .map { imageView ->
                if (imageBitmap != null) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(imageBitmap)
                    imageView.updateImageSize()
                } else {
                    imageView.visibility = View.GONE
                }
            }
    }

    /**
     * Inserts a new full-size UnfoldImageView at child index 0 of each matching cell, so it draws
     * beneath the cell's other children.
     */
    private fun fillEmptyMediaViewsForSlideshow(
        mediaElementIds: Set<String>,
        slideshowWidget: StoryItemField
    ) {
        findMediaViews()
            .filter { mediaView -> mediaElementIds.contains(mediaView.element.fieldId) }
            .map { cellView ->
                cellView.addView(
                    UnfoldImageView(
                        this@EditSlideshowActivity,
                        slideshowWidget,
                        1f,
                        true,
                        null,
                        ProcessType.EDIT
                    ),
                    0,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
    }

    private fun showMediaSlideshowSheet(slideshowId: Int) {
        // Returns early when a fragment with this tag already exists, so renders repeated while
        // editing do not stack sheets.
        val sheet = supportFragmentManager.findFragmentByTag("MediaSlideshowBottomSheetFragment")
        if (sheet != null) {
            return
        }
        MediaSlideshowBottomSheetFragment.show(
            supportFragmentManager,
            slideshowId,
            SlideshowAnalyticsExtra(
                pageAspectRatio.value,
                storyId?.toString(),
                pageId.toString(),
                templateId,
                collectionId
            )
        )
    }

    /**
     * The root fades in once the page has loaded. While editing, the dim overlay is raised and
     * shown, and the hint and close button fade out. Focus styling and page shifting run on every
     * state.
     */
    private fun renderState(state: SlideshowEditorState) {
        binding.root.animateAlpha(state.isPageLoaded)

        focusDimView?.translationZ = if (state.isEditing) focusDimElevationPx else 0f
        focusDimView?.animateAlpha(state.isEditing)
        binding.editSlideshowHint.animateAlpha(!state.isEditing)
        binding.editSlideshowClose.animateAlpha(!state.isEditing)

        focusMediaElements(state.focusedSlideshowMediaElements)
        adjustPagePositionToKeepFocusedMediaVisible(state.focusedSlideshowMediaElements)

        // Editing without a slideshowId is treated as an impossible state and throws.
        if (state.isEditing) {
            state.slideshowId?.let { showMediaSlideshowSheet(it.toInt()) }
                ?: throw IllegalArgumentException("Unexpected — slideshowId must never be null at this stage")
        }
    }

    /**
     * Walks every media view, not just the focused ones, so views that have dropped out of the set
     * lose their elevation and border. Setting outlineProvider to null removes the elevation
     * shadow outline.
     */
    private fun focusMediaElements(mediaElementIds: Set<String>) {
        findMediaViews().map { mediaView ->
            val isFocused = mediaElementIds.contains(mediaView.element.fieldId)
            mediaView.apply {
                if (isFocused) {
                    setBackgroundForMedia(mediaView.element)
                    mediaView.storyItemField?.clearTransforms()
                }
                translationZ = if (isFocused) focusMediaElevationPx else 0f
                outlineProvider = null
                showFocusBorder(isFocused)
            }
        }
    }

    /**
     * Collects the descendants of the container that cast to UnfoldMediaView; the result is empty
     * before setupPage.
     */
    private fun findMediaViews(): List<UnfoldMediaView> {
        val container = pageContainerView
        if (container != null) {
            return container
                .traverseCollectNotNull { view -> view as? UnfoldMediaView }
        } else {
            return emptyList()
        }
    }

    /**
     * Ignores selections after the sheet has finished, so a tap during the exit cannot start a new
     * selection.
     */
    private fun handleMediaViewSelected(rootMediaView: UnfoldMediaView) {
        if (isFinishing) return
        onMediaViewSelected(rootMediaView)
    }

    /**
     * Both the view's int tag (used as the position) and its field id must be non-null; otherwise
     * nothing is sent.
     */
    private fun onMediaViewSelected(rootMediaView: UnfoldMediaView) {
        rootMediaView.intTag()?.let { position ->
            rootMediaView.element.fieldId?.let { fieldId ->
                viewModel.interact(
                    EditSlideshowInteraction.SlideshowMediaTargetSelected(
                        position,
                        fieldId,
                        pageContainerSize
                    )
                )
            }
        }
    }

    /**
     * Layout params of 0x0 mean match-constraints, so the size comes from the ConstraintSet: the
     * aspect ratio, all four edges pinned to the holder (which centres it), and a cap at the size
     * passed in. The set is cloned from the holder so existing constraints survive applyTo.
     */
    private fun createPageContainerView(): UnfoldPageContainer {
        val pageView = UnfoldPageContainer(this)
        // ConstraintSet addresses views by id, so the new view needs a unique one before the set
        // refers to it.
        pageView.id = View.generateViewId()
        pageView.layoutParams = ConstraintLayout.LayoutParams(0, 0)
        binding.editSlideshowPageHolder.addView(pageView)

        val holderConstraintSet = binding.editSlideshowPageHolder
        val cs = ConstraintSet()
        cs.clone(holderConstraintSet)
        cs.setDimensionRatio(pageView.id, pageAspectRatio.value)
        cs.connect(pageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        cs.connect(pageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        cs.connect(pageView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
        cs.connect(pageView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
        cs.constrainMaxWidth(pageView.id, pageContainerSize.width)
        cs.constrainMaxHeight(pageView.id, pageContainerSize.height)
        cs.applyTo(holderConstraintSet)

        // Dim overlay inside the page view, shown behind the focused media while editing.
        val dimView = createFocusDim()
        pageView.addView(dimView)
        focusDimView = dimView

        return pageView
    }

    /**
     * Starts fully transparent; renderState fades it in and out with animateAlpha.
     */
    private fun createFocusDim(): View {
        return View(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundResource(DesignR.color.color_black_alpha_56)
            alpha = 0f
        }
    }

    /**
     * Maps each view-model command to its UI action; only Leave ends the activity, carrying the
     * view model's result.
     */
    private fun handleCommand(command: ViewCommand) {
        when (command) {
            is EditSlideshowCommand.UpdateImageInMediaViews ->
                updateImageInMediaViews(command.mediaElementIds,  command.maybeImageBitmap)
            is EditSlideshowCommand.FillSlideshowMediaCells ->
                fillEmptyMediaViewsForSlideshow(command.slideshowMediaElementIds,  command.slideshowWidget)
            is EditSlideshowCommand.ShowCannotSelectVideosWarning ->
                showLongToast(R.string.cannot_create_slideshows_from_videos)
            is EditSlideshowCommand.Leave ->
                waitForPagePositionAndFinish(command.result)
            is EditSlideshowCommand.ShowLoader -> UnfoldUtil.showLoader(this)
            is EditSlideshowCommand.HideLoader -> UnfoldUtil.hideLoader()
        }
    }

    /**
     * Defaults to Cancelled when called from the sheet paths. It awaits the restore animation if
     * one was started, then returns RESULT_CANCELED, or RESULT_OK with the slideshow id and the
     * affected media field ids as an ArrayList, before finishing.
     */
    private fun waitForPagePositionAndFinish(withResult: EditSlideshowResult = EditSlideshowResult.Cancelled) {
        lifecycleScope.launch {
            pagePositionRestoreAnimationResult?.await()
            when (withResult) {
                is EditSlideshowResult.Cancelled -> {
                    setResult(RESULT_CANCELED)
                }

                is EditSlideshowResult.Completed -> {
                    val intent = Intent()
                        .putExtra(KEY_SLIDESHOW_ID, withResult.slideshowId)
                        .putStringArrayListExtra(
                            KEY_AFFECTED_MEDIA_FIELDS,
                            ArrayList(withResult.focusedSlideshowMediaElements)
                        )
                    setResult(RESULT_OK, intent)
                }
            }
            finish()
        }
    }
}
