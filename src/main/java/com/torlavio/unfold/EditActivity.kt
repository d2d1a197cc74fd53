package com.torlavio.unfold

import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.app_review.AppReviewPromptUseCase
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.appstart.AbandonedDataCleaner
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
import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase
import com.torlavio.unfold.domain.auth.SignUpWallUseCase
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.export.ExportScreenManager
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicMenuView
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BrandsTracker
import com.torlavio.unfold.tracker.SlideshowTracker
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerViewModel
import com.torlavio.unfold.ui.edit.control.ControlCoverViewModel
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.export.EditorExportTabsConfigFactory
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.edit.usecase.FindPaidContentUseCase
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuViewModel
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.ui.sticker.StickersMenuView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.MediaEffectOverlayRenderer
import com.torlavio.unfold.views.Movable
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.UnfoldEditText
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.text.TextToolsView
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class EditActivity : Hilt_EditActivity(), EditContract.View,
    StoryPreviewFragment.Listener, BecomeMemberBottomSheet.EventListener,
    FilterExportListener, FiltersMenuListener, FilterExtrasListener, SaveWebStoryListener,
    WebStoryListener, WebStoryOptionsListener,
    UnfoldProMediaUploadListener, TemplatePickerCallback, EditPageDurationBottomSheetDialog.EventConsumer,
    UploadAssetsBottomSheet.Listener, ProjectPageContextMenuCoverView.ActionListener,
    LayoutItemFragment.ComponentListener, TemplateSlideshowBottomSheetFragment.Callback,
    SimpleUnfoldModal.InteractionListener, MusicSelectionListener,
    ConfirmationBottomSheet.ConfirmationClickListener,
    MusicEditorListener, ExportScreenHost,
    VideoTrimmerCallback,
    FloatingMediaCallback, OnTemplateViewFocusedChanged {

    companion object {
        const val KEY_PRODUCT_NEW_PROJECT = "key_product_new_project"
        const val KEY_EDITOR_STARTUP_ACTION = "key_editor_startup_action"

        /**
         * These request codes must stay distinct from each other, because each result is told
         * apart by its code.
         */
        private const val REQUEST_CODE_SWAP_TEMPLATE = 2
        private const val REQUEST_CODE_CREATE_PAGE = 1
        private const val LOG_TAG = "EditActivity"
        private const val STATE_CURRENT_PAGE = "instance_state_current_page"
        private const val EXPORT_ERROR_DIALOG_TAG = "EXPORT_ERROR_DIALOG_TAG"

        /**
         * The single capture group holds the quoted layout id. For example, "layout_id='abc_1'"
         * yields "abc_1". \w+ stops at any character other than a letter, digit or underscore.
         */
        private val FIND_TEMPLATE_ID_FROM_UNDO_QUERY_REGEX = "layout_id='(\\w+)'".toRegex()
        private const val CAROUSEL_FRAGMENT_TAG = "carousel_fragment"

        /**
         * The value is unquoted, so the match runs until the first non-word character. For
         * example, "order_number=3 AND" yields "3".
         */
        private val FIND_ORDER_NUMBER_FROM_UNDO_QUERY_REGEX = "order_number=(\\w+)".toRegex()
        /**
         * This is a shared no-op, used as the reset value so stored actions can always be invoked
         * without a null check.
         */
        private val EMPTY_ACTION = {}

        const val ON_BOARDING_EDITOR_PRO_KEY = "editor_pro_onboarding"
        const val ON_BOARDING_FLOATING_MEDIA_KEY = "editor_floating_media_added"
    }

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var remoteFeatureConfigProvider: RemoteFeatureConfigProvider

    @Inject
    lateinit var presenter: EditContract.Presenter

    @Inject
    lateinit var soundsTracker: SoundsTracker

    @Inject
    lateinit var announcementManager: Lazy<AnnouncementManager>

    @Inject
    lateinit var checkPlusPlanAvailableUseCase: Lazy<CheckPlusPlanAvailableUseCase>

    @Inject
    lateinit var signUpWallUseCase: Lazy<SignUpWallUseCase>

    @Inject
    lateinit var findPaidContentUseCase: Lazy<FindPaidContentUseCase>

    @Inject
    lateinit var appReviewPromptUseCase: Lazy<AppReviewPromptUseCase>

    @Inject
    lateinit var brandsTracker: BrandsTracker

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var resolveCollectionInfoState: Lazy<ResolveCollectionTemplateDataUseCase>

    @Inject
    lateinit var exportTabsConfigFactory: EditorExportTabsConfigFactory

    @Inject
    lateinit var storeKit: StoreKit

    @Inject
    lateinit var slideshowTracker: SlideshowTracker

    @Inject
    lateinit var classicEditorAbandonedDataCleaner: AbandonedDataCleaner

    @Inject
    lateinit var exportScreenManager: ExportScreenManager

    @Inject
    lateinit var unfoldProMediaHandler: UnfoldProMediaHandler

    private val controlViewModel: ControlCoverViewModel by viewModels()

    private val actionButtonViewModel: ProjectBottomButtonMenuViewModel by viewModels()

    private val backgroundPickerViewModel: EditorBackgroundPickerViewModel by viewModels()

    /**
     * The map goes from permission name to whether it was granted. While this is null, a result
     * has no receiver.
     */
    var onRequestStoragePermissionResult: ((Map<String, Boolean>) -> Unit)? = null

    var stickersMenu: StickersMenuView? = null
    var textToolsView: TextToolsView? = null
        private set
    private var musicMenu: MusicMenuView? = null
    private var currentMovable: Movable? = null
    private var allowDispatchMovable = false
    private var isMoveLocked = false
    private var isUxbUpdate = false
    private var ignoreUndoWhileApplyingFilter = false
    private var shouldOpenLoginAfterSuccessfulBrandPurchase = false
    private var isLayoutPagerScrolling = false
    /**
     * This holds EMPTY_ACTION whenever no purchase-gated action is pending. Calling it then does
     * nothing.
     */
    private var prePurchaseAction: () -> Unit = EMPTY_ACTION
    var undoManager: UndoManager? = null
    private var copiedFilterInfo = FilterInfo()
    var hasShownOnBoarding = false
    lateinit var binding: ActivityEditBinding

    private lateinit var requestStoragePermissionsLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var editSlideshowActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * This is built once, on first access. Changes are forwarded to the pager because
     * shouldNotifyChanges is true.
     */
    private val pagesAdapter by lazy {
        PagerCarouselPagesAdapter(
            carouselPageFragmentFactory = object : CarouselPageFragmentFactory {

                override fun createFragmentForPosition(position: Int): LayoutItemFragment {
                    // The project must already be loaded when the pager asks for a page. A null
                    // project throws here.
                    val project = presenter.project!!
                    // The position must be below the page count of that copy. Otherwise the index
                    // lookup throws.
                    val page = project.pagesCopy()[position]

                    val fragment = LayoutItemFragment()
                    val args = Bundle()
                    // The position goes into the fragment arguments. The page model and listener
                    // are set straight on the instance.
                    args.putInt(LayoutItemFragment.PROJECT_POS_ARG, position)
                    fragment.arguments = args
                    fragment.viewModel = page
                    fragment.setListener(this@EditActivity)
                    return fragment
                }
            },
            shouldNotifyChanges = true
        )
    }

    // Closes the topmost open menu or editor panel; finishes the screen when none is open.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Only the first matching branch runs, so each back press closes a single panel. The
            // context menu wins over the stickers, text and music panels, and a second press is
            // needed to close the next one.
            when {
                ContextMenuManager.currentShownMenu() != null -> ContextMenuManager.currentShownMenu()?.hide()
                stickersMenu?.isOpened == true -> stickersMenu?.hide()
                textToolsView?.isOpened == true -> textToolsView?.hideTextEditor()
                musicMenu?.isOpened == true -> musicMenu?.hide()
                else -> finish()
            }
        }
    }

    private val carouselEdgeScrollerBehaviour by lazy {
        // The edge zone is 24 dp converted to pixels for this screen. It is passed to the
        // behaviour as a one-element list.
        val pixels = 24.dpToPx(this)
        CarouselEdgeScrollerBehaviour(listOf(pixels))
    }

    var carouselPageFragment: LayoutItemFragment? = null
        private set

    inner class CarouselMostVisiblePageChangeObserver : ViewTreeObserver.OnScrollChangedListener {
        /**
         * This starts at 0, so scrolling that stays on the first page triggers no refresh.
         */
        private var currentMostVisiblePage = 0

        override fun onScrollChanged() {
            val newMostVisiblePage = currentMostVisibleCarouselPagePosition()

            // Most scroll callbacks keep the same page in view. Returning here limits the refresh
            // to moments when the most visible page actually changes.
            if (newMostVisiblePage == currentMostVisiblePage) {
                return
            }

            currentMostVisiblePage = newMostVisiblePage
            // This does nothing while no carousel page fragment is set. The stored page is still
            // updated, so the same change is not handled twice.
            carouselPageFragment?.refreshCurrentRenderedFields()
        }

    }

    private val carouselMostVisiblePageChangeObserver by lazy {
        CarouselMostVisiblePageChangeObserver()
    }

    /**
     * A Mutex is not reentrant. A coroutine that already holds it and locks again suspends
     * forever.
     */
    private val undoMutex = Mutex()

    private var editingText: UnfoldEditText? = null
    var isShowingOnBoard = false
    var initialLoadingJob: Job? = null
    private var lastFilteredVideoGalleryExport: ExportEntry? = null

    private var focusedMediaView: MediaEffectOverlayRenderer? = null
    private var restoredPagePosition: Int? = null

    internal interface CarouselPageFragmentFactory {
        fun createFragmentForPosition(position: Int): LayoutItemFragment
    }

    /**
     * The lookup runs on the IO dispatcher, and the caller must be in a coroutine. It returns null
     * when the field has no original URI.
     */
    private suspend fun StoryItemField.availableVideoToTrimUri(): String? =
        withContext(dispatchers.io) {
            originalUri()?.toString()
        }
}
