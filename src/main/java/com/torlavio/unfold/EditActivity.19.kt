package com.torlavio.unfold

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.ExportEntry
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.design.extension.performHapticFeedback
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.contextmenu.CommonContextMenuOptions
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.MediaEffectOverlayRenderer
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditActivity : Hilt_EditActivity(), EditContract.View,
    StoryPreviewFragment.Listener, BecomeMemberBottomSheet.EventListener,
    FilterExportListener,
    FiltersMenuListener, FilterExtrasListener, SaveWebStoryListener,
    WebStoryListener, WebStoryOptionsListener,
    UnfoldProMediaUploadListener, TemplatePickerCallback,
    EditPageDurationBottomSheetDialog.EventConsumer, UploadAssetsBottomSheet.Listener,
    ProjectPageContextMenuCoverView.ActionListener, LayoutItemFragment.ComponentListener,
    TemplateSlideshowBottomSheetFragment.Callback,
    SimpleUnfoldModal.InteractionListener, MusicSelectionListener,
    ConfirmationBottomSheet.ConfirmationClickListener, MusicEditorListener,
    ExportScreenHost, VideoTrimmerCallback,
    FloatingMediaCallback, OnTemplateViewFocusedChanged {

    lateinit var binding: ActivityEditBinding
    var undoManager: UndoManager? = null
    private var focusedMediaView: MediaEffectOverlayRenderer? = null
    private var isMoveLocked = false
    private var ignoreUndoWhileApplyingFilter = false
    private var lastFilteredVideoGalleryExport: ExportEntry? = null

    /**
     * The negative choice leads to export, the positive one to the template slideshow menu.
     */
    override fun onNegativeActionClick(dialog: SimpleUnfoldModal) {
        super.onNegativeActionClick(dialog)
        closeMenusAndOpenExportingScreen()
    }

    override fun onPositiveActionClick(dialog: SimpleUnfoldModal) {
        super.onPositiveActionClick(dialog)
        openTemplateSlideshowMenu()
    }

    override fun onPause() {
        // Moves are locked first, so no drag reaches the page between here and the presenter being
        // unbound.
        isMoveLocked = true

        presenter.unbindView()
        saveToWebStoryView?.closeSheet()
        // Pending filter exports are cancelled and the live filter preview stopped so neither runs
        // while the screen is paused.
        cancelFilteredMediaExport()
        focusedMediaView?.filterView?.stop()
        super.onPause()
    }

    override fun onPositiveClick(sheetId: String) {
        storyItem?.let { removeFragment(it, true) }
    }

    override fun onNegativeClick(sheetId: String) {
        super.onNegativeClick(sheetId)
    }

    override fun onPreviewClicked() {
        performHapticFeedback()
        preview()
    }

    override fun onPreviewDismissed() {
        currentPage?.toggleAutoPlayingElements(true)
    }

    override fun onPreviewSelected(position: Int) {
        // Posted so the page switch runs on a later pass of the main thread, not inside the
        // preview callback.
        binding.layoutPager.post { binding.layoutPager.currentItem = position }
    }

    override fun onFiltersMenuSizeChanged(height: Int) {
        binding.scrollContainer.setScrollable(true)
        // The viewport is shrunk by the menu height so the focused media stays visible above it.
        // For example, a container bottom of 2000 px and a 600 px menu give a viewport bottom of
        // 1400 px.
        binding.scrollContainer.updateViewPort(
            bottom = binding.scrollContainer.bottom - height,
            targetView = focusedMediaView?.mediaView
        )
    }

    override fun onFilteredMediaEntryExported(
        entry: ExportEntry,
        shouldUpdateUndoStack: Boolean
    ) {
        // Gallery exports never touch the on-screen media, the undo stack or filter analytics;
        // only video gallery exports are remembered.
        if (entry.shouldSaveToGallery) {
            if (entry.isVideo) {
                lastFilteredVideoGalleryExport = entry
            }
        } else {
            // A tag of -1 targets the focused media view; any other tag is looked up among the
            // current page's views.
            if (entry.tag == -1) {
                focusedMediaView?.onFilterApplied(entry.toPath, entry.filterInfo)
            } else {
                // If no view carries the tag, or it is not a MediaEffectOverlayRenderer, the
                // filter result is dropped for that view.
                val tag = currentPage?.container?.findViewWithTag<View>(entry.tag)

                if (tag is MediaEffectOverlayRenderer) {
                    tag.onFilterApplied(entry.toPath, entry.filterInfo)
                }
            }

            // The new state is pushed first; with ignoreUndoWhileApplyingFilter set, the
            // penultimate undo item is then cleared, so applying a filter leaves one undo entry
            // instead of two.
            if (shouldUpdateUndoStack) {
                undoManager?.addToUndoList()

                if (ignoreUndoWhileApplyingFilter) {
                    undoManager?.clearPenultimateUndoItem()
                }
            }

            // Only named filters are logged; an entry with no filter name is applied but not
            // tracked.
            entry.filterInfo.filterName?.let {
                Analytics.Amplitude.StoryPageTracker.userAppliedFilter(
                    storyItem = currentPage?.storyItem,
                    filterName = it,
                    aspectRatio = resolveAspectRatio()
                )
            }
        }
    }

    override fun onFilteredMediaQueueExported(
        exportQueue: List<ExportEntry>,
        shouldUpdateUndoStack: Boolean
    ) {
        // Success and failure end the same way. With the extras menu open, the preview is
        // restarted and that menu closed; otherwise the filters panel flow continues.
        if (filterExtrasMenuView?.isVisible == true) {
            focusedMediaView?.filterView?.start()
            hideFilterExtrasMenu()
        } else {
            proceedAfterFiltersPanel()
        }
    }

    override fun onFilteredMediaExportFailed() {
        // Same handling as a finished queue, so a failed export still closes the extras menu or
        // leaves the filters panel.
        if (filterExtrasMenuView?.isVisible == true) {
            focusedMediaView?.filterView?.start()
            hideFilterExtrasMenu()
        } else {
            proceedAfterFiltersPanel()
        }
    }

    override fun onIntensityChanged(value: Double) {
        focusedMediaView?.interact { onIntensityChanged(value) }
    }

    override fun onLogMusicFilterSelected(musicFilterKey: String) {
        // Nothing is logged if the story item, story id, template id or pack is missing.
        val storyItem = storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateId = storyItem.resolveTemplateInfoId() ?: return
        val collectionId = storyItem.pack ?: return

        // Tracking runs on the IO dispatcher and is tied to the activity's lifecycle scope.
        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userClicksOnMusicFilter(
                productPage = resolveProjectPage(),
                storyId = storyId,
                collectionId = collectionId,
                templateId = templateId,
                musicFilterKey = musicFilterKey
            )
        }
    }

    override fun onLogMusicPreview(trackId: String, musicFilterKey: String) {
        val storyItem = storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateId = storyItem.resolveTemplateInfoId() ?: return
        val collectionId = storyItem.pack ?: return

        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userPreviewsTrack(
                productPage = resolveProjectPage(),
                storyId = storyId,
                trackId = trackId,
                collectionId = collectionId,
                templateId = templateId,
                musicFilterKey = musicFilterKey
            )
        }
    }

    override fun onFragmentViewCreated(view: View) {
        showEditorProOnBoarding(view)
    }

    override fun onFloatingMediaAdded(view: View) {
        showFloatingMediaOnBoarding(view)
    }

    override fun onFloatingMediaRemoved(field: StoryItemField) {
        // Focus is dropped before the element is deleted from the page.
        onTemplateViewLostFocus()
        currentPage?.deleteElement(field)
    }

    override fun onFloatingMediaLocationChanged(field: StoryItemField) {
        currentPage?.updateElement(field)
    }

    override fun onFloatingMediaFilterApplied(field: StoryItemField) {
        currentPage?.updateElement(field)
    }

    override fun onMoreOptionsClicked() {
        performHapticFeedback()
        val options = arrayListOf<ContextMenuOption>()
        options.add(CommonContextMenuOptions.moveRight())
        options.add(CommonContextMenuOptions.moveLeft())

        // Swap is left out only for start-from-scratch stories; a null story still gets it.
        if (presenter.getStory()?.isStartFromScratch != true) {
            options.add(CommonContextMenuOptions.swap())
        }

        options.add(CommonContextMenuOptions.duplicate())
        options.add(CommonContextMenuOptions.delete())

        ContextMenuManager.createMenu()
            .withOptions(options)
            .withCloseButtonAnchor(currentPage?.actionsControlCover?.moreOptionsButton)
            .withBackgroundAnchor(currentPage?.container)
            .withMenuShownListener { onContextMenuShown() }
            .withMenuHiddenListener { onContextMenuHidden() }
            .withCloseButtonClickListener { onContextMenuCloseClicked() }
            .withOptionSelectedListener { option -> onContextMenuOptionSelected(option) }
            .showIn(binding.root)

        Analytics.Amplitude.StoryPageTracker.userClickOverFlowMenu(
            storyItem,
            aspectRatio = resolveAspectRatio()
        )
    }
}
