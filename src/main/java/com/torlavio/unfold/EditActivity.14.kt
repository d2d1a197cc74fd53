package com.torlavio.unfold

import android.util.SizeF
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
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.threading.runOnUI
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import com.torlavio.unfold.ui.contextmenu.CommonContextMenuOptions
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.edit.layout.EditorLayoutZoomState
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.type.UndoFlag
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditActivity : Hilt_EditActivity(), EditContract.View,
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
    private lateinit var binding: ActivityEditBinding

    /**
     * Toggles the carousel editor's zoom state and animates the pager
     * to the scale matching the new state.
     */
    private fun toggleEditorLayoutZoomState() {
        // Zoom applies only to the SFS_CAROUSEL layout. It also returns without change when there
        // is no story or its storyItems is null, so the presenter state is never toggled without a
        // matching scale.
        val layoutType = presenter.layoutType
        if (layoutType != EditorLayoutType.SFS_CAROUSEL) {
            return
        }
        val story = presenter.story ?: return
        val itemCount = story.storyItems?.size ?: return
        // toggle() only computes the new state. The presenter keeps the old one until the action
        // bar and pager have been updated below, so both read the same zoomedState.
        val zoomedState = presenter.layoutZoomState.toggle()
        val scaleValue = computeCarouselZoomScale(zoomedState, itemCount)
        binding.carouselActionBar.isZoomedIn = (zoomedState == EditorLayoutZoomState.ZOOMED_IN)
        binding.carouselLayoutPager.smoothZoomScaleTo(scaleValue)
        presenter.layoutZoomState = zoomedState
        Analytics.Amplitude.StoryTracker.userZoomCanvas(storyItem, zoomedState)
    }

    private fun trackUploadedAsset(assetType: BrandKitAssetType) {
        val productArea = resolveProjectArea()
        // Only fonts, logos and stickers are tracked. Other asset types are ignored.
        when (assetType) {
            BrandKitAssetType.FONT -> brandsTracker.userUploadedBrandFont(productArea)
            BrandKitAssetType.LOGO -> brandsTracker.userUploadedBrandLogo(productArea)
            BrandKitAssetType.STICKER -> brandsTracker.userUploadedBrandSticker(productArea)
            else -> {}
        }
    }

    private fun undo() {
        // The undo runs in lifecycleScope and is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            executeUndoOrRedo(UndoFlag.UNDO)
        }
    }

    fun updateContextMenu() {
        val menu = ContextMenuManager.currentShownMenu() ?: return
        val story = presenter.story
        val storyItems = story?.storyItems
        val currentStoryItem = currentPage?.storyItem

        // Moving left is disabled when the current item is the first one, and moving right when it
        // is the last. A single-item story disables both.
        menu.setOptionEnabled(
            CommonContextMenuOptions.moveLeft(),
            storyItems?.firstOrNull() != currentStoryItem
        )
        menu.setOptionEnabled(
            CommonContextMenuOptions.moveRight(),
            storyItems?.lastOrNull() != currentStoryItem
        )
    }

    suspend fun updateEditorPages() {
        // A missing story or item list is treated as zero pages, so the bottom menu is disabled
        // and the page count reads 0.
        val localList = presenter.story?.storyItems ?: emptyList()
        when (presenter.layoutType) {
            EditorLayoutType.SFS_CAROUSEL -> createOrUpdateCarouselPageFragment(localList)
            else -> pagesAdapter.updateItemList(localList)
        }
        actionButtonViewModel.interact(
            ProjectBottomButtonMenuInteraction.SetComponentEnable(
                localList.isNotEmpty()
            )
        )
        binding.carouselActionBar.countOfPages = localList.size
        binding.carouselActionBar.isLockBadgeVisible = isCarouselAddPageButtonLocked()
        handleEmptyState()
    }

    private fun updateEyeDropOverlaySourceView(source: View, withCursorReset: Boolean = true) {
        // Nothing is refreshed while the eye-drop overlay is hidden.
        if (binding.eyeDropOverlay.visibility == View.VISIBLE) {
            lifecycleScope.launch {
                // Wait for the activity to be resumed before refreshing the overlay source.
                withResumed {
                    launch {
                        updateEyeDropOverlaySourceViewOnResume(
                            source,
                            this@EditActivity,
                            withCursorReset
                        )
                    }
                }
            }
        }
    }

    private fun updateUxBResources() {
        unfoldProMediaHandler.handleMedia {
            // The refresh is posted to the UI thread, whatever thread runs the handleMedia
            // callback.
            runOnUI {
                handleUnfoldProData(updateUxBResources = true)
            }
        }
    }

    /**
     * Before layout, width and height are 0, giving SizeF(0f, 0f). A 1080×1920 view gives
     * SizeF(1080f, 1920f).
     */
    fun View.viewSizeF(): SizeF {
        return SizeF(width.toFloat(), height.toFloat())
    }
}
