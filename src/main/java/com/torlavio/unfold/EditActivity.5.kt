package com.torlavio.unfold

import android.content.Intent
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.FilterExportingDialog
import com.torlavio.unfold.dialogs.filterExportingDialog
import com.torlavio.unfold.dialogs.filters.FilterExtrasBottomSheetDialog
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuBottomSheetDialog
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.filters.filterExtrasBottomSheet
import com.torlavio.unfold.dialogs.filters.filtersMenuBottomSheet
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveToWebStoryBottomSheet
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.dialogs.pro.UploadUnfoldProMediaBottomSheet
import com.torlavio.unfold.dialogs.pro.saveToWebStoryBottomSheet
import com.torlavio.unfold.dialogs.pro.uploadUnfoldProMediaBottomSheet
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.design.extension.performHapticFeedback
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.sounds.TrackEdit
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerViewModel
import com.torlavio.unfold.ui.edit.control.ControlCoverInteraction
import com.torlavio.unfold.ui.edit.control.ControlCoverViewModel
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuViewModel
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.ui.sticker.StickersMenuView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.invisibleUnless
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.behaviour.EdgeScrollerBehaviour
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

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

    /**
     * A tagged tree is built on each access.
     */
    internal val logger: Timber.Tree
        get() = Timber.tag("EditActivity")

    // Refreshes the rendered fields whenever the most visible carousel page changes while scrolling.
    inner class CarouselMostVisiblePageChangeObserver : ViewTreeObserver.OnScrollChangedListener {
        // Starts at page 0, so the first scroll that settles on page 0 triggers no refresh.
        private var currentMostVisiblePage = 0

        override fun onScrollChanged() {
            // Scroll callbacks arrive many times per gesture; the fields are refreshed only when
            // the most visible page actually changes.
            val lastMostVisiblePage = currentMostVisiblePage
            currentMostVisiblePage = currentMostVisibleCarouselPagePosition()
            if (lastMostVisiblePage != currentMostVisiblePage) {
                carouselPageFragment?.refreshCurrentRenderedFields()
            }
        }
    }

    lateinit var binding: ActivityEditBinding

    @Inject lateinit var presenter: EditContract.Presenter

    internal val controlViewModel: ControlCoverViewModel by viewModels()

    internal val actionButtonViewModel: ProjectBottomButtonMenuViewModel by viewModels()

    internal val backgroundPickerViewModel: EditorBackgroundPickerViewModel by viewModels()

    private val carouselEdgeScrollerBehaviour: EdgeScrollerBehaviour by lazy {
        EdgeScrollerBehaviour(binding.carouselLayoutPager)
    }

    /**
     * Lazy keeps one listener instance for the activity, so every read returns the same object
     * registered with the view tree.
     */
    internal val carouselMostVisiblePageChangeObserver: CarouselMostVisiblePageChangeObserver by lazy {
        CarouselMostVisiblePageChangeObserver()
    }

    private val activeFragments: List<LayoutItemFragment>
        get() = findActivePageFragments()

    var carouselPageFragment: LayoutItemFragment? = null
        private set

    /**
     * Only the first field carrying a track edit is used; any others are ignored.
     */
    private val activeTrackEdit: TrackEdit?
        get() = currentPage?.storyItem?.fields?.firstOrNull {
            it.trackEdit != null
        }?.trackEdit

    /**
     * Same lookup as activeTrackEdit, narrowed to that track's provider id.
     */
    private val activeTrackId: String?
        get() = currentPage?.storyItem?.fields?.firstOrNull { field ->
            field.trackEdit != null
        }?.trackEdit?.track?.providerTrackId

    internal val pagesAdapter: LayoutTemplateItemsAdapter by lazy {
        LayoutTemplateItemsAdapter(supportFragmentManager)
    }

    internal val storyItem: StoryItem?
        get() = currentPage?.storyItem

    var undoManager: UndoManager? = null
    var stickersMenu: StickersMenuView? = null

    /**
     * Each read looks the dialog up in the fragment manager and returns null when it is not
     * attached, so the result should not be cached.
     */
    private val filterExportingDialog: FilterExportingDialog?
        get() = filterExportingDialog(supportFragmentManager)

    private val filterExtrasMenuView: FilterExtrasBottomSheetDialog?
        get() = filterExtrasBottomSheet(supportFragmentManager)

    private val filtersMenuView: FiltersMenuBottomSheetDialog?
        get() = filtersMenuBottomSheet(supportFragmentManager)

    private val saveToWebStoryView: SaveToWebStoryBottomSheet?
        get() = saveToWebStoryBottomSheet(supportFragmentManager)

    private val uploadMediaView: UploadUnfoldProMediaBottomSheet?
        get() = uploadUnfoldProMediaBottomSheet(supportFragmentManager)

    /**
     * In carousel mode there is at most one fragment; the list is empty when none is attached yet.
     */
    private fun findActivePageFragments(): List<LayoutItemFragment> =
        (if (presenter.layoutType.isCarousel()) listOf(carouselPageFragment) else pagesAdapter.fragments)
            .filterNotNull()

    private fun findCurrentPageFragment(): LayoutItemFragment? =
        findPageFragment(binding.layoutPager.currentItem)

    /**
     * The index is ignored in carousel mode, because every position maps to the single carousel
     * fragment.
     */
    private fun findPageFragment(index: Int): LayoutItemFragment? {
        if (presenter.layoutType.isCarousel()) {
            return carouselPageFragment
        }
        return pagesAdapter.getFragment(index)
    }

    internal fun handleBrandMemberUserAction() {
        // The suspend call runs in the activity's lifecycle scope and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            presenter.handleBrandMemberUserAction()
        }
    }

    private fun handleEmptyState() {
        with(presenter.story) {
            // A missing story counts as empty, the same as a story with no items.
            val showState = this?.storyItems.isNullOrEmpty()
            // The add-first-page view and the carousel pager are always shown in opposite states.
            binding.addFirstPage.invisibleUnless(showState)
            binding.carouselLayoutPager.invisibleUnless(!showState)
            controlViewModel.interact(ControlCoverInteraction.UpdateEmptyProjectState(showState))
        }
    }


    private fun handleNewPageIntention(caller: ObjectType? = null) {
        performHapticFeedback()
        when (presenter.layoutType) {
            EditorLayoutType.TEMPLATE -> openTemplateMenu(caller)
            EditorLayoutType.SFS, EditorLayoutType.SFS_BLANK -> presenter.createNewPageFromScratch(applicationContext)
            EditorLayoutType.SFS_CAROUSEL -> createNewCarouselPageOrShowUpsell()
        }
    }

    private fun handlePreviewIntention() {
        performHapticFeedback()
        preview()
    }

    private fun handleRemovePageIntention() {
        performHapticFeedback()
        // Only the last item of the carousel fragment is removed; with no fragment or no item
        // nothing happens.
        carouselPageFragment?.lastStoryItem?.let { removeFragment(it, true) }

    }

    private fun handleToggleZoomStateIntention() {
        performHapticFeedback()
        toggleEditorLayoutZoomState()
    }

    private fun Intent.handleUxbFilePickerResult() {
        unfoldProMediaHandler.getResourcesToUpload(this) { resources ->
            uploadMediaView?.run {
                enableUpload(
                    type = if (stickersMenu?.isOpened() == true) UnfoldProUploadType.STICKERS
                            else UnfoldProUploadType.FONTS,
                    enable = true
                )
                updateResources(resources)
            }
        }
    }

    private fun Intent.handleUxbFileReplaceResult() {
        unfoldProMediaHandler.getResourcesToUpload(this) { resources ->
            uploadMediaView?.run {
                // first() throws when the callback delivers no resources, so a replace result must
                // carry at least one.
                replaceWithResource(resources.first())
            }
        }
    }

    /**
     * A non-empty redo list alone still counts as a change, covering the case where every edit was
     * undone. No undo manager means no change.
     */
    internal fun hasProjectBeenChanged(): Boolean = undoManager?.undoList?.isNotEmpty() == true ||
            undoManager?.redoList?.isNotEmpty() == true


    /**
     * Default arguments are read at call time, so each call sees the current subscription and page
     * count.
     */
    private fun isCarouselAddPageButtonLocked(
        currentSub: StoreKitSubscription = storeKit.getLatestActiveSubscription(),
        currentNumOfPages: Int = binding.carouselActionBar.countOfPages
    ): Boolean = !currentSub.isPro()
            && currentNumOfPages >= remoteFeatureConfigProvider.unfoldClassicEditorPostCarouselMaxFreePages

    /**
     * Only dialogs currently on screen count; an attached dialog fragment whose dialog is null or
     * hidden is ignored.
     */
    internal fun isShowingAnyDialogFragment(): Boolean {
        return if (supportFragmentManager.fragments.isEmpty()) false
        else supportFragmentManager.fragments.any {
            it is DialogFragment && it.dialog?.isShowing == true
        }
    }
}
