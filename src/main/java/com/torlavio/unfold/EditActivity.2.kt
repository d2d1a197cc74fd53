package com.torlavio.unfold

import android.view.ViewTreeObserver
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.design.animation.animateVisibility
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerCommand
import com.torlavio.unfold.ui.edit.control.ControlCoverState
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.layout.EditorLayoutZoomState
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuCommand
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemState
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.ui.sticker.StickersMenuView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.template_animation.skipToEnd
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.behaviour.EdgeScrollerBehaviour
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.text.TextToolsView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditActivity :
    Hilt_EditActivity(),
    FloatingMediaCallback,
    EditContract.View,
    StoryPreviewFragment.Listener,
    BecomeMemberBottomSheet.EventListener,
    FilterExportListener,
    FiltersMenuListener,
    FilterExtrasListener,
    SaveWebStoryListener,
    WebStoryListener,
    WebStoryOptionsListener,
    UnfoldProMediaUploadListener,
    TemplatePickerCallback,
    EditPageDurationBottomSheetDialog.EventConsumer,
    UploadAssetsBottomSheet.Listener,
    ProjectPageContextMenuCoverView.ActionListener,
    LayoutItemFragment.ComponentListener,
    TemplateSlideshowBottomSheetFragment.Callback,
    SimpleUnfoldModal.InteractionListener,
    MusicSelectionListener,
    ConfirmationBottomSheet.ConfirmationClickListener,
    MusicEditorListener,
    ExportScreenHost,
    VideoTrimmerCallback,
    OnTemplateViewFocusedChanged {

    private lateinit var binding: ActivityEditBinding

    private var stickersMenu: StickersMenuView? = null

    private var textToolsView: TextToolsView? = null

    /**
     * Refreshes the rendered fields only when the most visible page changes, not on every scroll
     * event. The tracker starts at page 0, so scrolling that stays on page 0 never refreshes.
     */
    inner class CarouselMostVisiblePageChangeObserver : ViewTreeObserver.OnScrollChangedListener {
        private var currentMostVisiblePage = 0
        override fun onScrollChanged() {
            val newPagePosition = currentMostVisibleCarouselPagePosition()
            if (currentMostVisiblePage != newPagePosition) {
                currentMostVisiblePage = newPagePosition
                carouselPageFragment?.refreshCurrentRenderedFields()
            }
        }
    }

    /**
     * Bound to the lifecycle coroutine scope, so its work is cancelled when the activity is
     * destroyed.
     */
    private val carouselEdgeScrollerBehaviour: EdgeScrollerBehaviour by lazy {
        EdgeScrollerBehaviour(EdgeScrollerBehaviour.Orientation.HORIZONTAL, lifecycle.coroutineScope)
    }

    private val carouselMostVisiblePageChangeObserver: CarouselMostVisiblePageChangeObserver by lazy {
        CarouselMostVisiblePageChangeObserver()
    }

    private var initialLoadingJob: kotlinx.coroutines.Job? = null

    /**
     * Joins the initial loading job if one exists, otherwise runs the fallback. The job is cleared
     * either way, so later callers neither wait again nor run the fallback.
     */
    private suspend fun awaitInitialLoading(otherwise: () -> Unit = { }) {
        initialLoadingJob?.join()
            ?: otherwise()
        initialLoadingJob = null
    }

    private fun closeAllActivePanels() {
        stickersMenu?.takeIf(StickersMenuView::isOpened)
            ?.hide()
        textToolsView?.takeIf(TextToolsView::isOpened)
            ?.hideTextEditor()
    }

    /**
     * Both steps run concurrently, and this returns only after loading has finished and the open
     * panels are closed.
     */
    private suspend fun closeBottomPanelsSynchronously() = coroutineScope {
        listOf(
            async { awaitInitialLoading() },
            async { closeAllActivePanels() }
        ).awaitAll()
    }

    private fun closeMenusAndOpenExportingScreen(): Job = lifecycleScope.launch {
        // The block runs only once the activity is resumed. It is not suspending, so the panel
        // closing and saving are launched as a child coroutine.
        withResumed {
            currentPage?.templateAnimator?.skipToEnd()

            launch {
                closeBottomPanelsSynchronously()

                // While the player is playing, the presenter gets an ExportPage video-settings
                // change and saving for export is skipped.
                if (binding.playerView.player?.isPlaying == true) {
                    presenter.onVideoSettingsChanged(ExportPage())
                    return@launch
                }

                when (val result = presenter.saveForExport()) {
                    is Success -> presenter.collectExportToVideo(result.data)
                    is Failure -> unclosedTraceSpan("onOpenExportingClick", result.reason)
                }
            }
        }
    }

    /**
     * If the text editor is open, it is only closed and the action is not run.
     */
    private fun closeTextEditorOrDoAction(
        action: () -> Unit = { }
    ) {
        if (textToolsView?.isOpened() == true) textToolsView?.hideTextEditor()
        else action()
    }

    /**
     * Maps a page index to a 0..1 position across the carousel. For example, index 2 of 5 pages
     * gives 2 / 4 = 0.5. With one page or fewer the result is 0, which avoids dividing by zero.
     */
    private fun computeCarouselOffsetForItem(
        index: Int,
        countOfPages: Int = presenter.story?.storyItems?.size ?: 1,
    ): Float = if (countOfPages > 1) (index.toFloat() / (countOfPages - 1))
        .coerceIn(0f, 1f) else 0f

    private fun computeCarouselZoomScale(
        zoomState: EditorLayoutZoomState = presenter.layoutZoomState,
        countOfPages: Int = presenter.story?.storyItems?.size ?: 1,
    ): Float = when (zoomState) {
        EditorLayoutZoomState.ZOOMED_IN -> 1f
        // Zoomed out shows at most three pages at once: 2 pages give 0.5, 5 pages give 1/3. Zero
        // pages falls back to 1 instead of dividing by zero.
        EditorLayoutZoomState.ZOOMED_OUT -> if (countOfPages != 0) (1f / countOfPages.coerceAtMost(3)) else 1f
    }

    private fun consumeActionBarButtonCommand(command: ViewCommand) {
        when (command) {
            is ProjectBottomButtonMenuCommand.OnVideoSettingChanged -> onVideoSettingsChanged()
        }
    }

    private fun consumeBackgroundPickerCommand(command: EditorBackgroundPickerCommand) {
        when (command) {
            is EditorBackgroundPickerCommand.OpenBackgroundPickerMenu -> openBackgroundPickerMenu()
            is EditorBackgroundPickerCommand.ChangeCurrentPageBackground -> {
                changeBackground(command.color, command.textureId, command.persist)
            }
            is EditorBackgroundPickerCommand.EnableEyeDropOverlay -> showEyeDropOverlay(command.enabled)
        }
    }

    private fun consumeButtonsState(state: ProjectBottomButtonMenuItemState) {
        binding.actionButtonMenu.render(state)
    }

    private fun consumeControlButtonsState(state: ControlCoverState) {
        // Carousel layouts leave the add-template button as it is.
        if (presenter.layoutType.isCarousel) return
        binding.btnAddTemplate.animateVisibility(
            !state.isOptionsOpened() &&
                    !state.isMediaSelected() &&
                    !state.isEmptyProject()
        )
    }

    private fun containsProCountOfPages(): Boolean {
        // Only carousels can need Pro for their page count. The check is strictly greater, so
        // exactly the free maximum still counts as free, and a missing story counts as zero pages.
        if (!presenter.layoutType.isCarousel) return false
        return presenter.story?.storyItems.orEmpty().size > remoteFeatureConfigProvider.unfoldClassicEditorPostCarouselMaxFreePages
    }
}
