package com.torlavio.unfold

import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewGroup
import com.torlavio.unfold.android.util.extension.hasStoragePermissions
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.ExportEntry
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.instanceFilterExportingDialog
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.design.color.orWhite
import com.torlavio.unfold.library.design.extension.children
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.pro.data.worker.ResourceToUpload
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.MediaExportUtil
import com.torlavio.unfold.util.deleteLargestUnusedMediaFile
import com.torlavio.unfold.util.exists
import com.torlavio.unfold.util.isLowDiskMemory
import com.torlavio.unfold.util.newExternalFile
import com.torlavio.unfold.util.filter.isLockedFilter
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.MediaEffectOverlayRenderer
import com.torlavio.unfold.views.Movable
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.floating_media.FloatingMediaContainerView
import com.torlavio.unfold.views.text.TextToolsView
import dagger.hilt.android.AndroidEntryPoint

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
    OnTemplateViewFocusedChanged {
    var isShowingOnBoard = false

    private var allowDispatchMovable = false
    lateinit var binding: ActivityEditBinding
    private var currentMovable: Movable? = null
    private var focusedMediaView: MediaEffectOverlayRenderer? = null
    private var ignoreUndoWhileApplyingFilter = false
    private var textToolsView: TextToolsView? = null

    /**
     * Applies the menu's filter to every field on the page except the focused one, matched by
     * orderNumber. Fields without an original URI are skipped.
     */
    override fun applyEffectsToAllMediaViews() {
        val orderNumber = focusedMediaView?.renderedField?.orderNumber
        val filterInfo = filtersMenuView?.filterInfo?.clone() ?: return
        // A locked filter opens the subscription screen and nothing is exported.
        if (filterInfo.filterName.isLockedFilter) {
            showSubscriptionScreen(objectIdentifier = ObjectIdentifier.Filter)
            return
        }
        currentPage?.storyItem?.fields?.asSequence()
            .orEmpty()
            .filter { field -> field.orderNumber != orderNumber }
            .mapNotNull { field ->
                ExportEntry(
                    inputMediaUri = field.originalUri() ?: return@mapNotNull null,
                    outputMediaPath = newExternalFile().path,
                    outputFilterInfo = filterInfo,
                    isFilterMedia = field.isTemplateImage || field.isFloatingImage,
                    orderNumber = field.orderNumber
                )
            }
            .toList().takeIf { list -> list.isNotEmpty() }?.let {
                // The dialog opens only when at least one entry exists, and the focused preview is
                // stopped first.
                focusedMediaView?.filterView?.stop()
                instanceFilterExportingDialog(supportFragmentManager, it)
            }
    }

    /**
     * Does nothing unless the export dialog is showing. The filter menus are closed and the
     * preview released only when the filters menu is open.
     */
    override fun cancelFilteredMediaExport() {
        if (filterExportingDialog?.isVisible == true) {
            if (filtersMenuView?.isVisible == true) {
                filterExtrasMenuView?.dismissAllowingStateLoss()
                filtersMenuView?.dismissAllowingStateLoss()
                focusedMediaView?.filterView?.release()
            }
            filterExportingDialog?.exportCancelled()
            proceedAfterFiltersPanel()
        }
    }

    override fun cancelResourcesUpload() = presenter.cancelResourcesUpload()

    override fun cancelWebStoryGenerationFor(story: Story) {
        presenter.cancelWebStoryGeneration()
        MediaExportUtil.cancelExport()
        presenter.clearProExportDir()
    }

    override fun changeBackground(color: String?, textureId: String?, save: Boolean) {
        // A null colour falls back to white.
        currentPage?.changeBackground(color.orWhite(), textureId, save)
        // The eye-drop overlay and analytics update only when the background is saved, not during
        // preview changes.
        if (save) {
            refreshEyeDropOverlay()
            Analytics.Amplitude.StoryPageTracker.userSavedPageBackground(
                storyItem,
                color?.let { Color.parseColor(it) },
                textureId,
                resolveAspectRatio()
            )
        }
    }

    /**
     * The elvis operator keeps the return type Unit when there is no upload view.
     */
    override fun changeResourceStatus(resourceToUpload: ResourceToUpload) =
        uploadMediaView?.changeResourceStatus(resourceToUpload) ?: Unit

    override fun clearEffects() {
        filtersMenuView?.filterInfo = FilterInfo()
        focusedMediaView?.filterView?.clearFilters()
        hideFilterExtrasMenu()
    }

    private var copiedFilterInfo: FilterInfo? = null

    override fun copyEffects() {
        // Falls back to a default FilterInfo when the filters menu is absent. A locked filter
        // leaves the extras menu open and shows the subscription screen.
        copiedFilterInfo = filtersMenuView?.filterInfo?.clone() ?: FilterInfo()
        if ((copiedFilterInfo ?: return).filterName.isLockedFilter) {
            showSubscriptionScreen(objectIdentifier = ObjectIdentifier.Filter)
            return
        }
        hideFilterExtrasMenu()
    }

    /**
     * Takes the page under the horizontal centre of the viewport. For example, zoomScale 0.5 and
     * width 4000 give 2000; maximumScrollX 1500 leaves 500 visible; scrollX 750 puts the centre at
     * 1000, which is 0.5 of the width; with 4 pages, floor(2.0) gives page 2.
     */
    fun currentMostVisibleCarouselPagePosition(): Int {
        binding.carouselLayoutPager.also { carouselLayoutPager ->
            currentPage?.container?.let { layout ->
                val actualCarouselWidth = carouselLayoutPager.zoomScale * layout.width
                val pagesVisibleWidth =
                    actualCarouselWidth - carouselLayoutPager.maximumScrollX.toFloat()
                val currentScrollX =
                    carouselLayoutPager.scrollX.toFloat() + pagesVisibleWidth / 2.0F
                val visibleVisualizationPercentage =
                    currentScrollX / actualCarouselWidth
                return kotlin.math.floor(visibleVisualizationPercentage * layout.countOfPages)
                    .toInt()
            }
        }
        // Falls back to 0 when there is no current page or container.
        return 0
    }

    /**
     * A selected floating media container takes precedence over currentMovable. Null is returned
     * when neither is present or currentMovable is not a ViewGroup.
     */
    fun currentSelectedMovableView(): ViewGroup? {
        if (currentPage?.container?.children?.filterIsInstance<FloatingMediaContainerView>()
                .orEmpty()
                .firstOrNull(FloatingMediaContainerView::isComponentSelected) != null
        ) {
            return currentPage?.container?.children?.filterIsInstance<FloatingMediaContainerView>()
                ?.firstOrNull(FloatingMediaContainerView::isComponentSelected)
        }

        return (currentMovable as? ViewGroup)?.let {
            return currentMovable as? ViewGroup
        }
    }

    /**
     * While onboarding is shown, touches skip the movable routing entirely and go to the normal
     * view hierarchy.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isShowingOnBoard) {
            return super.dispatchTouchEvent(ev)
        }
        val movableView = currentSelectedMovableView()

        // A gesture that starts on the selected movable's allowed area is routed to it until UP or
        // CANCEL. allowDispatchMovable keeps that routing for later MOVE and pointer events, even
        // if a different movable becomes selected mid-gesture.
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {

                delegateCarouselEdgeScrollBehaviourIfRequired(ev, movableView)
                return if (movableView != null && movableAllowedAreaTouched(ev)) {
                    allowDispatchMovable = true
                    dispatchTouchEventToMovable(ev, movableView)
                } else {
                    super.dispatchTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                delegateCarouselEdgeScrollBehaviourIfRequired(ev, movableView)
                // The flag is cleared only after the final event is dispatched, so the movable
                // still receives the UP or CANCEL that ends its gesture.
                if (allowDispatchMovable) {
                    val result = dispatchTouchEventToMovable(ev, movableView)
                    allowDispatchMovable = false
                    return result
                }
                return super.dispatchTouchEvent(ev)
            }
            else -> {
                if (allowDispatchMovable) {
                    return dispatchTouchEventToMovable(ev, movableView)
                }
                return super.dispatchTouchEvent(ev)
            }
        }
    }

    fun done() {
        updateUndoRedoWithState()
        // Paging is turned back on after editing ends.
        binding.layoutPager.setPagingEnabled(true)
        textToolsView?.hideTextEditor()
    }

    override fun exportFilteredMediaToGallery() {
        focusedMediaView?.renderedField?.run {
            val inputMediaUri = originalUri() ?: return
            val originalFilterInfo = filtersMenuView?.filterInfo?.clone() ?: return
            val outputMediaPath = newExternalFile().path
            var galleryMediaUri = inputMediaUri
            // Prefer the existing gallery copy, except for template videos
            if (!isTemplateVideo) {
                galleryMediaUri = galleryUri()?.takeIf { uri -> uri.exists() } ?: inputMediaUri
            }
            galleryMediaUri.let { uri ->
                if (originalFilterInfo.filterName.isLockedFilter) {
                    showSubscriptionScreen(objectIdentifier = ObjectIdentifier.Filter)
                    return
                }
                focusedMediaView?.filterView?.stop()
                instanceFilterExportingDialog(
                    fragmentManager = supportFragmentManager,
                    inputMediaUri = uri,
                    outputMediaPath = outputMediaPath,
                    outputFilterInfo = originalFilterInfo,
                    isFilterMedia = isTemplateImage || isFloatingImage,
                    forGallery = true,
                    false
                )
            }
        }
    }

    fun applyFilterOnField(
        outputFilterInfo: FilterInfo,
        field: StoryItemField?,
        ignoreUndo: Boolean
    ) {
        // The flag is set before the dialog opens, even when the field or its URI is null and no
        // export starts.
        ignoreUndoWhileApplyingFilter = ignoreUndo
        field?.originalUri()?.let { uri ->
            if (!app.hasStoragePermissions() || isLowDiskMemory()
            ) deleteLargestUnusedMediaFile()
            instanceFilterExportingDialog(
                fragmentManager = supportFragmentManager,
                entries = listOf(
                    ExportEntry(
                        inputMediaUri = uri,
                        outputMediaPath = newExternalFile().path,
                        outputFilterInfo = outputFilterInfo,
                        isFilterMedia = field.isTemplateImage || field.isFloatingImage,
                        orderNumber = field.orderNumber
                    )
                )
            )
        }
    }

    override fun finish() {
        // A null story or a null item list counts as empty, because isEmpty() != false is true for
        // null.
        if (presenter.story?.storyItems?.isEmpty() != false) {
            // A project without pages is deleted
            presenter.deleteStory()
        } else {
            // updatedAt is bumped only on real changes, but the thumbnail is regenerated whenever
            // pages exist.
            if (hasProjectBeenChanged()) {
                presenter.story?.updatedAt = System.currentTimeMillis()
                presenter.updateStory()
            }
            presenter.generateProjectThumbnail()
        }
        // Saving and deleting run before the activity finishes.
        super.finish()
    }
}
