package com.torlavio.unfold

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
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
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.type.UndoFlag
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// This file holds part of the EditActivity class: the editor on-boarding hints, watermark
// controls for neighbouring pages, carousel scrolling and the swapping of story items.
@AndroidEntryPoint
class EditActivity : Hilt_EditActivity(),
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
    FloatingMediaCallback,
    OnTemplateViewFocusedChanged
{
    lateinit var binding: ActivityEditBinding
    private var carouselPageFragment: LayoutItemFragment? = null
    var hasShownOnBoarding = false

    var undoManager: UndoManager? = null

    private fun showEditorProOnBoarding(fragmentView: View?) {
        // Shown at most once, and skipped with no view, a story without items (a null story counts
        // as empty) or a carousel layout.
        fragmentView ?: return
        if (hasShownOnBoarding) return
        if ((presenter.story?.storyItemsList() ?: emptyList()).isEmpty()) return
        if (presenter.layoutType.isCarousel) return

        lifecycleScope.launch {
            // The block of withResumed cannot suspend, so the page is shown from a new coroutine
            // started once the activity is resumed.
            lifecycle.withResumed {
                launch { showEditorProOnBoardingPage(this@EditActivity, fragmentView) }
            }
        }
    }

    private fun showFloatingMediaOnBoarding(view: View) {
        lifecycleScope.launch {
            lifecycle.withResumed {
                launch { showFloatingMediaOnBoardingPage(this@EditActivity, view) }
            }
        }
    }

    // Covers countOfPages / 2 pages on each side of the current one, e.g. page 7 with the default
    // 5 gives pages 5 to 9.
    private fun showWatermarkControlsForAdjacentPages(show: Boolean, countOfPages: Int = 5) {
        when (presenter.layoutType) {
            // The carousel has one page fragment, so it is told directly instead of walking the
            // neighbouring pager positions.
            EditorLayoutType.SFS_CAROUSEL -> {
                carouselPageFragment?.showWatermarkControls(show)
            }
            else -> {
                val currentPage = binding.layoutPager.currentItem
                ((currentPage - countOfPages / 2)..(currentPage + countOfPages / 2)).forEach {
                    val fragment = pagesAdapter.getFragment(it)

                    fragment?.showWatermarkControls(show)
                }
            }
        }
    }

    internal fun smoothScrollToLastCarouselPageIfRequired() {
        if (presenter.layoutType.isCarousel) {
            // Scrolls to the last item: a story of 4 items gives index 3, and a null story gives
            // index 0.
            smoothScrollToPage(index = (presenter.story?.storyItems?.size ?: 1) - 1)
        }
    }

    private fun smoothScrollToPage(index: Int) =
        with(binding) {
            when (presenter.layoutType) {
                EditorLayoutType.SFS_CAROUSEL -> {
                    // Posted so the zoom scale and item offset are computed on a later pass of the
                    // UI thread rather than inside this call.
                    carouselLayoutPager.post {
                        carouselLayoutPager.smoothZoomScaleTo(
                            computeCarouselZoomScale(),
                            computeCarouselOffsetForItem(index)
                        )
                    }
                }
                else -> {
                    layoutPager.setCurrentItem(index, true)
                }
            }
        }

    internal suspend fun swapFragments(storyItem: StoryItem, swappableStoryItem: StoryItem) {
        // The swap is written off the main thread; the fragment and pager updates below run after
        // it completes, back on the caller's context.
        withContext(dispatchers.io) {
            presenter.refreshStoryItems(storyItem, swappableStoryItem)
        }

        refreshStoryItemInFragments()
        // Undo follows the first item to its new position and redo the second; any other flag
        // leaves the pager where it is.
        if(undoManager?.undoFlag == UndoFlag.UNDO) {
            val i = presenter.story?.storyItems?.indexOf(storyItem) ?: 0
            notifyAdapterAndSetItem(i)
        } else if (undoManager?.undoFlag == UndoFlag.REDO) {
            val i = presenter.story?.storyItems?.indexOf(swappableStoryItem) ?: 0
            notifyAdapterAndSetItem(i)
        }
        // Called last so it acts on the page selected above.
        doCurrentPageVisibleToUser()
    }
}
