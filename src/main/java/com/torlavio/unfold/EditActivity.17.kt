package com.torlavio.unfold

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torlavio.filtersframework.image_processor.ImageProcessorHandler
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
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicMenuView
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.ui.sticker.StickersMenuView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.MediaEffectOverlayRenderer
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.text.TextToolsView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class EditActivity :
    Hilt_EditActivity(),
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
    OnTemplateViewFocusedChanged {

    lateinit var binding: ActivityEditBinding

    private var textToolsView: TextToolsView? = null
    private var musicMenu: MusicMenuView? = null

    private var focusedMediaView: MediaEffectOverlayRenderer? = null
    private var lastFilteredVideoGalleryExport: ExportEntry? = null

    var undoManager: UndoManager? = null
    var isUxbUpdate = false
        private set

    var isLayoutPagerScrolling = false
        private set

    var stickersMenu: StickersMenuView? = null
        private set


    private var isMoveLocked = false

    override fun hideFiltersMenu(filterInfo: FilterInfo?) {
        binding.scrollContainer.setScrollable(false)
        binding.scrollContainer.updateViewPort(bottom = binding.scrollContainer.bottom)
        // A null result is treated as an empty filter, which means "remove the filter".
        val filterInfoToUse = filterInfo ?: FilterInfo()

        val renderedField = focusedMediaView?.renderedField
        val originalUri = renderedField?.originalUri()

        val shouldRemovePropertiesOnField = filterInfoToUse.isEmpty
        val shouldUpdatePropertiesOnField = when {
            renderedField == null -> {
                false
            }

            // Updates when the field's filtered state must flip: it has a filter and the new info
            // is empty (remove), or it has none and the new info is non-empty (add).
            renderedField.hasFilter() == shouldRemovePropertiesOnField -> {
                true
            }

            else -> {
                // Both old and new are filtered, so update only if the filter info differs; a null
                // filterInfo on the field yields false.
                renderedField.filterInfo?.contentEquals(filterInfoToUse)?.not() == true
            }
        }

        // A video already exported to the gallery with the same filter is reused as the filtered
        // file, so it need not be rendered again.
        val shouldApplyLastFilteredVideoGalleryExport = lastFilteredVideoGalleryExport?.let {
            it.isVideo && it.shouldSaveToGallery && it.filterInfo.contentEquals(filterInfoToUse)
        } ?: false

        // The preview filter view is released before the final filter is applied to the field.
        focusedMediaView?.filterView?.release()
        updateUndoRedoWithState(true)

        if (shouldRemovePropertiesOnField && shouldUpdatePropertiesOnField) {
            if (renderedField?.originalPath != null) {
                focusedMediaView?.onFilterApplied(
                    renderedField.originalPath as String,
                    filterInfoToUse
                )
                undoManager?.addToUndoList()
            }
        } else if (shouldApplyLastFilteredVideoGalleryExport) {
            lastFilteredVideoGalleryExport?.let { export ->
                focusedMediaView?.onFilterApplied(
                    export.toPath,
                    filterInfoToUse
                )
                undoManager?.addToUndoList()
            }
        }

        // Re-renders only for an add or change on a field with a source URI, and only when no
        // matching export was reused; all other cases just close the panel.
        if (renderedField != null && originalUri != null && !shouldRemovePropertiesOnField && !shouldApplyLastFilteredVideoGalleryExport && shouldUpdatePropertiesOnField) {
            applyFilterOnField(filterInfoToUse, renderedField, false)
        } else {
            proceedAfterFiltersPanel()
        }
    }

    override fun launchRefreshStory(): Job {
        return lifecycleScope.launch(dispatchers.io) {
            presenter.refreshStory()
        }
    }

    suspend fun move(left: Boolean, storyItem: StoryItem) {
        if (isMoveLocked) {
            return
        }
        // Guards against a second move starting while this one is suspended; every return path
        // below clears the flag.
        isMoveLocked = true
        val swappableItem = if (left) {
            // Takes the nearest item by order number, which relies on storyItems being in
            // ascending orderNumber order.
            presenter.story?.storyItems?.findLast { item ->
                item.orderNumber < storyItem.orderNumber
            }
        } else {
            presenter.story?.storyItems?.find { item ->
                item.orderNumber > storyItem.orderNumber
            }
        }

        if (swappableItem == null) {
            isMoveLocked = false
            return
        }
        // Swaps the two order numbers, e.g. items 3 and 4 become 4 and 3.
        val tempOrderNumber = swappableItem.orderNumber
        swappableItem.orderNumber = storyItem.orderNumber
        storyItem.orderNumber = tempOrderNumber

        // Persists and reloads the story off the main thread before the pages are rebuilt from it.
        withContext(dispatchers.io) {
            presenter.updateStoryItems(storyItem, swappableItem)

            presenter.refreshStory()
        }
        // Runs back in the caller's context after the IO work completes, so pages reflect the
        // swapped order.
        refreshStoryItemInFragments()
        updateEditorPages()
        doCurrentPageVisibleToUser()

        isMoveLocked = false
        return
    }

    override suspend fun notifyAdapterAndSetItem(index: Int) {
        updateEditorPages()
        smoothScrollToPage(index)
    }

    override fun notifyUploadFinished() {
        uploadMediaView?.closeSheet()
    }

    @Deprecated("Should be migrated to the ActivityResultContracts API")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored; only RESULT_OK is routed to the handlers.
        if (resultCode == Activity.RESULT_OK) {
            // handle UXB results
            when (requestCode) {
                1001 -> handleUxbFilePickerResult(data)
                1002 -> handleUxbFileReplaceResult(data)
                9007 -> updateUxBResources()
            }
        }
    }

    override fun onAddMediaToTemplateSlideshow() {
        currentPage?.openImagePickerForUnfilledMedia()
    }

    override fun onAddTrackClicked(track: Track, filter: Filter?) {
        musicMenu?.hide()
        currentPage?.addTrack(track)
        // The track is logged only when a filter was given.
        filter?.run { logAddedTrack(track, this) }
    }

    override fun onAdjustmentChanged(adjustment: ImageProcessorHandler.Adjustment, value: Double) {
        focusedMediaView?.interact {
            applyAdjustmentChange(adjustment, value, renderer = it)
        }
    }

    override fun onAssetsUploaded(assetType: BrandKitAssetType) {
        // Stickers are refreshed only when the menu is open; tracking still runs either way.
        stickersMenu?.takeIf { it.isOpened }?.updateStickers()
        trackUploadedAsset(assetType)
    }

    @Deprecated("See [FragmentActivity.onAttachFragment]")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Any dialog being attached tells the active fragments to leave the screen.
        if (fragment is DialogFragment) {
            notifyActiveFragmentsToLeaveScreen()
        }

        // While text tools are open, the undo lists are not marked as updated.
        if (textToolsView?.isOpened == true) {
            return
        }
        undoManager?.let {
            // Posts only on a change from not-true, avoiding repeat observer notifications;
            // postValue delivers on the main thread.
            if (it.areListsUpdated?.value != true) {
                it.areListsUpdated?.postValue(true)
            }
        }
    }

}
