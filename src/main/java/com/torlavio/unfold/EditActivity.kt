/*
 * Hosts the story editor. onCreate binds the presenter, creates a fresh UndoManager and starts
 * loading the story whose id comes from the intent or the saved state, and many later paths wait
 * on that initialLoadingJob before they touch pages. In pager layouts LayoutTemplateItemsAdapter
 * builds one LayoutItemFragment per story item; in the SFS_CAROUSEL layout a single
 * LayoutItemFragment holds every item inside a zoomable carousel pager. dispatchTouchEvent sends
 * gestures to the selected movable view before normal dispatch. Undo and redo replay the newest
 * UndoLog group under a mutex on the IO dispatcher, then refresh the affected fragments on the
 * main dispatcher. Filter, music, sticker, text, slideshow, web story, export and upload sheets
 * call back through the listener interfaces, and they share state through fields such as
 * focusedMediaView, currentMovable and prePurchaseAction.
 */
package com.torlavio.unfold

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.github.florent37.viewtooltip.ViewTooltip
import com.torlavio.filtersframework.image_processor.ImageProcessorHandler
import com.torlavio.unfold.adapters.RefreshableFragmentStatePagerAdapter
import com.torlavio.unfold.android.util.extension.InitialMargin
import com.torlavio.unfold.android.util.extension.InitialPadding
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.hasStoragePermissions
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.announcement.Announcement
import com.torlavio.unfold.announcement.AnnouncementCallback
import com.torlavio.unfold.announcement.announcements.onboard.OnBoardAnnouncementInfo
import com.torlavio.unfold.announcement.announcements.onboard.OnBoardAnnouncementTarget
import com.torlavio.unfold.announcement.announcements.onboard.TooltipLocation
import com.torlavio.unfold.announcement.component.AnnouncementBackgroundType
import com.torlavio.unfold.app_review.AppReviewBottomSheet
import com.torlavio.unfold.app_review.AppReviewPromptUseCase
import com.torlavio.unfold.app_review.ReviewPromptTriggerEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.backgroundpicker.BackgroundPickerFragment
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerTab
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.appstart.AbandonedDataCleaner
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.db.UndoLogs
import com.torlavio.unfold.db.isProActiveAndLogged
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialog.permission.GrantPermissionDialog
import com.torlavio.unfold.dialogs.ExportEntry
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.FilterExportingDialog
import com.torlavio.unfold.dialogs.filterExportingDialog
import com.torlavio.unfold.dialogs.filters.FilterExtrasBottomSheetDialog
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuBottomSheetDialog
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.filters.filterExtrasBottomSheet
import com.torlavio.unfold.dialogs.filters.filtersMenuBottomSheet
import com.torlavio.unfold.dialogs.filters.instanceFilterExtrasBottomSheet
import com.torlavio.unfold.dialogs.filters.instanceFiltersMenuBottomSheet
import com.torlavio.unfold.dialogs.instanceFilterExportingDialog
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveToWebStoryBottomSheet
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.dialogs.pro.UploadUnfoldProMediaBottomSheet
import com.torlavio.unfold.dialogs.pro.instanceUploadUnfoldProMediaBottomSheet
import com.torlavio.unfold.dialogs.pro.saveToWebStoryBottomSheet
import com.torlavio.unfold.dialogs.pro.uploadUnfoldProMediaBottomSheet
import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.domain.auth.SignUpWallUseCase
import com.torlavio.unfold.export.ExportResult
import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.export.ExportScreenManager
import com.torlavio.unfold.export.destination.ExportDestination
import com.torlavio.unfold.export.destination.FeedPlannerDestination
import com.torlavio.unfold.export.exception.UnfoldExportException
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.preview.ExportPreviewReferences
import com.torlavio.unfold.export.preview.MultipleViewsExportPreviewReferences
import com.torlavio.unfold.export.preview.PreviewPageKey
import com.torlavio.unfold.export.preview.SlicedViewExportPreviewReferences
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.animation.animateVisibility
import com.torlavio.unfold.library.design.color.orWhite
import com.torlavio.unfold.library.design.extension.children
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.getChildren
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.onTextChanged
import com.torlavio.unfold.library.design.extension.performHapticFeedback
import com.torlavio.unfold.library.design.extension.setThrottlingHapticClickListener
import com.torlavio.unfold.library.design.extension.stringResOf
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.FontType
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.UndoLog
import com.torlavio.unfold.models.sounds.TrackEdit
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.planner.presentation.PlannerActivity
import com.torlavio.unfold.pro.data.worker.ResourceToUpload
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.projects.web.domain.response.ProjectWebPublishResponse
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicMenuView
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.runOnUI
import com.torlavio.unfold.tracker.BrandsTracker
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.DesignObjectId
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.SlideshowTracker
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.TrackableMetadata
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import com.torlavio.unfold.ui.contextmenu.CommonContextMenuOptions
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerCommand
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerInteraction
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerViewModel
import com.torlavio.unfold.ui.edit.control.ControlCoverInteraction
import com.torlavio.unfold.ui.edit.control.ControlCoverState
import com.torlavio.unfold.ui.edit.control.ControlCoverViewModel
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.export.EditorExportTabsConfigFactory
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.edit.layout.EditorLayoutZoomState
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowActivity
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.edit.usecase.FindPaidContentUseCase
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuCommand
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemState
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuViewModel
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.ui.sticker.StickersMenuView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerDialog
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.MediaExportUtil
import com.torlavio.unfold.util.UnfoldUtil
import com.torlavio.unfold.util.ExportUtils
import com.torlavio.unfold.util.showLongToast
import com.torlavio.unfold.util.deleteAllUnusedMediaFiles
import com.torlavio.unfold.util.deleteLargestUnusedMediaFile
import com.torlavio.unfold.util.exists
import com.torlavio.unfold.util.filter.isLockedFilter
import com.torlavio.unfold.util.filter.model.DuotoneColorRange
import com.torlavio.unfold.util.firstChild
import com.torlavio.unfold.util.fontResOf
import com.torlavio.unfold.util.getScreenPosition
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.invisibleUnless
import com.torlavio.unfold.util.isLowDiskMemory
import com.torlavio.unfold.util.newExternalFile
import com.torlavio.unfold.util.pro.openFileExplorer
import com.torlavio.unfold.util.relativeTop
import com.torlavio.unfold.library.design.extension.setPreventDoubleTapClickListener
import com.torlavio.unfold.util.setThrottlingClickListener
import com.torlavio.unfold.util.shouldRenderFieldViewComponent
import com.torlavio.unfold.util.showTooltip
import com.torlavio.unfold.util.takeIfVisible
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.EntityType
import com.torlavio.unfold.util.type.ProjectType
import com.torlavio.unfold.util.type.StatementType
import com.torlavio.unfold.util.type.UndoFlag
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.video.trimmer.VideoTrimmerException
import com.torlavio.unfold.views.EffectRenderer
import com.torlavio.unfold.views.FixedTransformerViewPager
import com.torlavio.unfold.views.MediaEffectOverlayRenderer
import com.torlavio.unfold.views.Movable
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.UnfoldEditText
import com.torlavio.unfold.views.UnfoldMediaView
import com.torlavio.unfold.views.UnfoldPageContainer
import com.torlavio.unfold.views.UnfoldVideoHolder
import com.torlavio.unfold.views.UnfoldVideoView
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.behaviour.EdgeScrollerBehaviour
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.floating_media.FloatingMediaContainerView
import com.torlavio.unfold.views.floating_media.FloatingVideoView
import com.torlavio.unfold.views.text.TextToolsView
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.CommonHelpers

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
         * These values match the request codes TemplatePickerDialog is opened with;
         * openTemplateMenu uses the literal 1 as its default.
         */
        private const val REQUEST_CODE_SWAP_TEMPLATE = 2
        private const val REQUEST_CODE_CREATE_PAGE = 1
        private const val LOG_TAG = "EditActivity"
        /**
         * Key for the pager position. onSaveInstanceState writes the same literal and onCreate
         * reads it back into restoredPagePosition.
         */
        private const val STATE_CURRENT_PAGE = "instance_state_current_page"
        /**
         * Tag the export error modal is shown under; onExportError passes the same string
         * literally.
         */
        private const val EXPORT_ERROR_DIALOG_TAG = "EXPORT_ERROR_DIALOG_TAG"

        /**
         * Pulls the layout id out of an undo query, e.g. "... layout_id='abc1' ..." yields group 1
         * = abc1. executeUndoOrRedo compares it with the page's current layoutId to spot a
         * template change.
         */
        private val FIND_TEMPLATE_ID_FROM_UNDO_QUERY_REGEX = "layout_id='(\\w+)'".toRegex()
        /**
         * Same value as the literal tag that createOrUpdateCarouselPageFragment adds the carousel
         * fragment under and looks it up by.
         */
        private const val CAROUSEL_FRAGMENT_TAG = "carousel_fragment"

        /**
         * Pulls a field's order number out of an undo query, e.g. "order_number=3" yields 3 after
         * toInt. It is used to recognise two fields that traded positions.
         */
        private val FIND_ORDER_NUMBER_FROM_UNDO_QUERY_REGEX = "order_number=(\\w+)".toRegex()
        /**
         * No-op that prePurchaseAction is reset to once a stored action has run, so each stored
         * action fires at most once.
         */
        private val EMPTY_ACTION = {}

        /**
         * Announcement id of the editor tour that showEditorProOnBoardingPage shows.
         */
        const val ON_BOARDING_EDITOR_PRO_KEY = "editor_pro_onboarding"
        const val ON_BOARDING_FLOATING_MEDIA_KEY = "editor_floating_media_added"

        /**
         * preview() will not open a second preview while a fragment with this tag is attached.
         */
        const val TAG_STORY_PREVIEW_FRAGMENT = "story_preview_fragment"
    }

    /**
     * Resolves the subscription screen destination in showSubscriptionScreen.
     */
    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /**
     * Supplies the theme applied in onCreate and the dark-theme flag used for status bar styling.
     */
    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Remote limits: the number of free carousel pages, and the number of free feed planner
     * imports passed to the planner.
     */
    @Inject
    lateinit var remoteFeatureConfigProvider: RemoteFeatureConfigProvider

    // region Variables

    // Mark: Presenter
    @Inject
    lateinit var presenter: EditContract.Presenter

    // Mark: Layouts

    @Inject
    lateinit var soundsTracker: SoundsTracker

    /**
     * Wrapped in Lazy, so the manager is only created on the first get(), which happens when the
     * editor tour is shown.
     */
    @Inject
    lateinit var announcementManager: Lazy<AnnouncementManager>

    /**
     * Queried in save() to decide whether the become-member sheet offers the plus plan.
     */
    @Inject
    lateinit var checkPlusPlanAvailableUseCase: Lazy<CheckPlusPlanAvailableUseCase>

    /**
     * Consulted after a successful export, and only when no review prompt is due.
     */
    @Inject
    lateinit var signUpWallUseCase: Lazy<SignUpWallUseCase>

    /**
     * Tells save() whether the current page needs a pro or a plus subscription.
     */
    @Inject
    lateinit var findPaidContentUseCase: Lazy<FindPaidContentUseCase>

    @Inject
    lateinit var appReviewPromptUseCase: Lazy<AppReviewPromptUseCase>

    @Inject
    lateinit var brandsTracker: BrandsTracker

    /**
     * Source of the io and main dispatchers that the undo replay, the tracking calls and the file
     * checks switch between.
     */
    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var resolveCollectionInfoState: Lazy<ResolveCollectionTemplateDataUseCase>

    /**
     * Builds the export tab layout in provideExportTabsConfig from the current aspect ratio and
     * page.
     */
    @Inject
    lateinit var exportTabsConfigFactory: EditorExportTabsConfigFactory


    /**
     * Its latestActiveSubscription decides the carousel page lock and the pro check for carousels
     * in save().
     */
    @Inject
    lateinit var storeKit: StoreKit

    @Inject
    lateinit var slideshowTracker: SlideshowTracker

    @Inject
    lateinit var classicEditorAbandonedDataCleaner: AbandonedDataCleaner

    /**
     * Opens the export screen in showExportingOptions and provides the options provider for the
     * export tabs.
     */
    @Inject
    lateinit var exportScreenManager: ExportScreenManager

    /**
     * Turns file picker results into upload resources, and handles media after the login screen
     * returns.
     */
    @Inject
    lateinit var unfoldProMediaHandler: UnfoldProMediaHandler

    /**
     * View models obtained through viewModels() are scoped to the activity and keep their state
     * across configuration changes. This one receives context menu and empty-project updates.
     */
    internal val controlViewModel: ControlCoverViewModel by viewModels()

    /**
     * Holds the selected media field that the press* handlers read, and drives the bottom button
     * menu.
     */
    internal val actionButtonViewModel: ProjectBottomButtonMenuViewModel by viewModels()

    /**
     * Receives background picker clicks and eye-drop colours; its commands arrive in
     * consumeBackgroundPickerCommand.
     */
    internal val backgroundPickerViewModel: EditorBackgroundPickerViewModel by viewModels()

    /**
     * Called with the permission map from requestStoragePermissionsLauncher; onDestroy sets it to
     * null.
     */
    var onRequestStoragePermissionResult: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * Created on the first pressEditChooserStickers call and reused after that. A back press
     * closes it before the editor is left.
     */
    var stickersMenu: StickersMenuView? = null


    /**
     * Created on the first setEditText call. While it is open, taps elsewhere and most buttons
     * only close it.
     */
    var textToolsView: TextToolsView? = null

    /**
     * Created lazily by openMusicBrowser and kept for later openings.
     */
    private var musicMenu: MusicMenuView? = null

    /**
     * Assigning a non-null movable closes the stickers and text panels; assigning null leaves them
     * as they are.
     */
    var currentMovable: Movable? = null
        set(value) {
            field = value
            if (value != null) {
                closeAllActivePanels()
            }
        }

    /**
     * Set on a DOWN that reaches a movable view inside the pager. While it is set, MOVE, UP and
     * CANCEL events go to that view, and UP or CANCEL clears it.
     */
    private var allowDispatchMovable = false

    /**
     * Keeps move() from starting while a swap is in progress or while the activity is paused.
     * onPause sets it and onResume clears it.
     */
    private var isMoveLocked = false

    /**
     * Set when media handling finishes after the login screen. refreshResourcesViews then reloads
     * brand resources in the page fragments and clears it, and onResume re-runs the media handling
     * while it is set.
     */
    var isUxbUpdate: Boolean = false

    /**
     * Remembered from the last applyFilterOnField call. When that export lands, the undo entry
     * before the new one is dropped if this is true.
     */
    private var ignoreUndoWhileApplyingFilter = false

    /**
     * Set when the text tools open the brand subscription screen. On the next subscription change,
     * a pro user who is not logged in is sent to login, and the flag is cleared.
     */
    private var shouldOpenLoginAfterSuccessfulBrandPurchase = false

    /**
     * Set to true by performScrollOnTap before it posts a page change.
     */
    var isLayoutPagerScrolling = false

    /**
     * Action retried after a subscription change, such as adding a carousel page or selecting a
     * locked sticker. onSubscriptionChanged runs it once and then resets it to EMPTY_ACTION.
     */
    private var prePurchaseAction: () -> Unit = EMPTY_ACTION

    /**
     * Created anew in onCreate and handed to each page fragment, so undo history lasts only as
     * long as this activity instance.
     */
    override var undoManager: UndoManager? = null

    /**
     * Filter settings stored by copyEffects and applied by pasteEffects. It starts empty, and
     * openFilterExtrasMenu reads an empty value as nothing copied.
     */
    private var copiedFilterInfo = FilterInfo()

    /**
     * Ensures the editor tour is requested at most once per activity instance.
     */
    var hasShownOnBoarding = false

    /**
     * Inflated in onCreate; every view access in this class goes through it.
     */
    lateinit var binding: ActivityEditBinding

    /**
     * The media view that is locked at the moment the filter menu is opened, so that the same
     * view keeps being modified while interacting with the filter menu.
     */

    private lateinit var requestStoragePermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Starts the slideshow editor; its result goes to refreshResultSlideshowField.
     */
    private lateinit var editSlideshowActivityLauncher: ActivityResultLauncher<Intent>


    /**
     * Built on first access from the story's aspect ratio and project type at that moment,
     * defaulting to PORTRAIT_STORY and STORY when no story is loaded. Later changes to the story
     * don't rebuild it.
     */
    internal val pagesAdapter: LayoutTemplateItemsAdapter by lazy {
        createTemplatesPagerAdapter()
    }

    /**
     * Back closes one layer per press, in this order: the shown context menu, the stickers panel,
     * the text editor, the music menu. Only when none is open does it call finish(), which saves
     * or deletes the project.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                ContextMenuManager.currentShownMenu() != null -> ContextMenuManager.currentShownMenu()?.hide()
                stickersMenu?.isOpened() == true -> stickersMenu?.hide()
                textToolsView?.isOpened() == true -> textToolsView?.hideTextEditor()
                musicMenu?.isOpened == true -> musicMenu?.hide()
                else -> finish()
            }
        }
    }

    /**
     * Created on first use around the carousel pager. It is fed touch events while a movable view
     * is handled in the carousel layout.
     */
    private val carouselEdgeScrollerBehaviour: EdgeScrollerBehaviour by lazy {
        EdgeScrollerBehaviour(binding.carouselLayoutPager)
    }


    /**
     * The single fragment that renders every page in the carousel layout. It is null in pager
     * layouts, and after its last page is removed.
     */
    var carouselPageFragment: LayoutItemFragment? = null


    /**
     * Notices when scrolling changes which carousel page is most visible, and then asks the
     * carousel fragment to refresh its rendered fields.
     */
    inner class CarouselMostVisiblePageChangeObserver :
        ViewTreeObserver.OnScrollChangedListener {
        /**
         * Starts at page 0, so a first scroll that stays on page 0 triggers no refresh.
         */
        private var currentMostVisiblePage = 0
        override fun onScrollChanged() {
            val oldPosition = currentMostVisiblePage
            // Recomputed on every scroll tick, but the refresh only runs when the index actually
            // changes, e.g. from page 1 to page 2.
            currentMostVisiblePage = currentMostVisibleCarouselPagePosition()
            if (oldPosition != currentMostVisiblePage) {
                carouselPageFragment?.refreshCurrentRenderedFields()
            }
        }
    }

    /**
     * The main adapter to the Carousel Pages, creating one LayoutItemFragment per story item.
     */

    internal val carouselMostVisiblePageChangeObserver: CarouselMostVisiblePageChangeObserver by lazy {
        CarouselMostVisiblePageChangeObserver()
    }

    /**
     * Held by executeUndoOrRedo for a whole replay, so quick repeated undo or redo taps run one
     * after another instead of reading the same log group.
     */
    private val undoMutex: Mutex = Mutex()

    // Replays the most recent undo or redo entry under the undo lock.

    var editingText: UnfoldEditText? = null

    /**
     * While true, dispatchTouchEvent skips movable routing and lets touches reach the onboarding
     * overlay.
     */
    var isShowingOnBoard = false

    /**
     * Started in onCreate. awaitInitialLoading joins it once and then clears it.
     */
    var initialLoadingJob: Job? = null

    /**
     * Latest filtered video saved to the gallery. hideFiltersMenu reuses its output file instead
     * of exporting again when the filter matches.
     */
    private var lastFilteredVideoGalleryExport: ExportEntry? = null


    /**
     * Media view that the filters menu edits. openFiltersMenu finds it by tag, and
     * proceedAfterFiltersPanel releases it.
     */
    var focusedMediaView: MediaEffectOverlayRenderer? = null

    /**
     * Pager index from the saved state; onResume applies it once and then clears it.
     */
    private var restoredPagePosition: Int? = null

    /**
     * Builds the carousel fragment for a page position.
     */
    internal interface CarouselPageFragmentFactory {
        fun createFragmentForPosition(position: Int): LayoutItemFragment
    }


    /**
     * Reads the field's original uri on the io dispatcher; the result is null when the field has
     * none.
     */
    internal suspend fun StoryItemField.availableVideoToTrimUri(): String? =
        withContext(dispatchers.io) {
            originalUri()?.toString()
        }

    /**
     * join() returns Unit, so otherwise only runs when no loading job exists. After the first
     * await the job is cleared, so later calls run otherwise right away, which by default does
     * nothing.
     */
    private suspend fun awaitInitialLoading(otherwise: () -> Unit = { }) {
        initialLoadingJob?.join()
            ?: otherwise()
        initialLoadingJob = null
    }

    /**
     * Closes only the stickers and text panels, each only if it is open; the music menu stays as
     * it is.
     */
    private fun closeAllActivePanels() {
        stickersMenu?.takeIf(StickersMenuView::isOpened)
            ?.hide()
        textToolsView?.takeIf(TextToolsView::isOpened)
            ?.hideTextEditor()
    }


    /**
     * Waits for initial loading and closes the panels in two async children; coroutineScope
     * returns only when both are done.
     */
    internal suspend fun closeBottomPanelsSynchronously() = coroutineScope {
        listOf(
            async { awaitInitialLoading() },
            async { closeAllActivePanels() }
        ).awaitAll()
    }

    /**
     * Waits until the activity is resumed, jumps the page's template animation to its end, then
     * starts the exporting screen.
     */
    private fun closeMenusAndOpenExportingScreen(): Job = lifecycleScope.launch {
        withResumed {
            currentPage?.templateAnimator?.skipToEnd()

            // withResumed runs a plain, non-suspending block, so the suspending work is launched
            // as a child coroutine.
            launch {
                showExportingScreen()
            }
        }
    }


    /**
     * If the text editor is open, the tap only closes it, so undo, redo, save and web story need a
     * second tap.
     */
    private fun closeTextEditorOrDoAction(
        action: () -> Unit = { }
    ) {
        if (textToolsView?.isOpened() == true) textToolsView?.hideTextEditor()
        else action()
    }


    /**
     * Maps a page index to a scroll offset from 0 to 1 across the carousel. For example, index 2
     * of 5 pages gives 2/4 = 0.5, and the last page gives 1; a single page gives 0.
     */
    private fun computeCarouselOffsetForItem(
        index: Int,
        countOfPages: Int = presenter.story?.storyItems?.size ?: 1,
    ): Float = if (countOfPages > 1) (index.toFloat() / (countOfPages - 1))
        .coerceIn(0f, 1f) else 0f

    /**
     * Zoomed out shows up to three pages at once: 2 pages give 1/2, and 7 pages give 1/3. Zero
     * pages fall back to 1.
     */
    private fun computeCarouselZoomScale(
        zoomState: EditorLayoutZoomState = presenter.layoutZoomState,
        countOfPages: Int = presenter.story?.storyItems?.size ?: 1,
    ): Float = when (zoomState) {
        EditorLayoutZoomState.ZOOMED_IN -> 1f
        EditorLayoutZoomState.ZOOMED_OUT -> if (countOfPages != 0) (1f / countOfPages.coerceAtMost(3)) else 1f
    }

    /**
     * Only the video setting change command is handled here.
     */
    internal fun consumeActionBarButtonCommand(command: ViewCommand) {
        when (command) {
            is ProjectBottomButtonMenuCommand.OnVideoSettingChanged -> onVideoSettingsChanged()
        }
    }

    /**
     * A null colour falls back to white and a null texture id to an empty string before the page
     * background changes.
     */
    internal fun consumeBackgroundPickerCommand(command: EditorBackgroundPickerCommand) {
        when (command) {
            is EditorBackgroundPickerCommand.OpenBackgroundPickerMenu -> openBackgroundPickerMenu()
            is EditorBackgroundPickerCommand.ChangeCurrentPageBackground -> {
                changeBackground(command.color.orWhite(), command.textureId.orEmpty(), command.didComplete)
            }
            is EditorBackgroundPickerCommand.EnableEyeDropOverlay -> showEyeDropOverlay(command.enabled)
        }
    }

    internal fun consumeButtonsState(state: ProjectBottomButtonMenuItemState) {
        binding.actionButtonMenu.render(state)
    }

    /**
     * Ignored in carousel layouts. Otherwise the add-page button shows only while no options menu
     * is open, no media is selected and the project has pages.
     */
    internal fun consumeControlButtonsState(state: ControlCoverState) {
        if (presenter.layoutType.isCarousel) return
        binding.btnAddTemplate.animateVisibility(
            !state.isOptionsOpened &&
                    !state.isMediaSelected &&
                    !state.isEmptyProject
        )
    }

    /**
     * True only for carousels that have more pages than the remote free limit, e.g. a limit of 5
     * and 6 pages.
     */
    private fun containsProCountOfPages(): Boolean {
        if (!presenter.layoutType.isCarousel) return false
        return presenter.story?.storyItems.orEmpty().size > remoteFeatureConfigProvider.getUnfoldClassicEditorPostCarouselMaxFreePages()
    }

    /**
     * Builds one fragment for all the given pages. It receives every item id in a single array,
     * the tall portrait ratio, the carousel project type, and always first_create set to true.
     */
    private fun createCarouselPageFragment(pages: Collection<StoryItem>): LayoutItemFragment {
        return LayoutItemFragment().apply {
            // The fragment shares this activity's undo manager when one exists.
            this@EditActivity.undoManager?.let {
                undoManager = it
            }

            val args = Bundle()
            args.putSerializable("aspect_ratio", AspectRatio.TALL_PORTRAIT)
            args.putSerializable("project_type", ProjectType.CAROUSEL)
            args.putIntArray("story_items", pages.map {
                it.id
            }.toIntArray())
            args.putBoolean("first_create", true)

            // The fragment already treats all its pages as first created, so each item's isNew
            // flag is cleared here.
            pages.forEach { it.isNew = false }

            arguments = args
        }
    }

    /**
     * A non-pro user at the free page limit sees the paywall instead. This method stores itself as
     * the retry, so once the subscription changes it runs again and re-checks the lock before
     * adding the page.
     */
    private fun createNewCarouselPageOrShowUpsell() {
        if (isCarouselAddPageButtonLocked()) {
            prePurchaseAction = { createNewCarouselPageOrShowUpsell() }
            showSubscriptionScreen(
                SubscriptionType.Pro,
                EntryPointBenefit.FromScratch,
                objectIdentifier = ObjectIdentifier.AddCarouselPage
            )
            return
        }

        presenter.createNewPageFromScratch(applicationContext)
    }

    /**
     * Reuses the fragment from the field, or finds it in the fragment manager by tag when the
     * field is null, for example after the activity is recreated. A new fragment is created and
     * committed only when neither exists.
     */
    private suspend fun createOrUpdateCarouselPageFragment(pages: Collection<StoryItem>) {
        var fragment = carouselPageFragment ?: supportFragmentManager.findFragmentByTag("carousel_fragment") as? LayoutItemFragment

        if (fragment == null) {
            // Clears the presenter's page-creation flag before the fresh fragment renders.
            presenter.isCreatingPage = false

            fragment = createCarouselPageFragment(pages)

            // Removes any views left in the carousel container before the new fragment's view is
            // added there.
            binding.carouselLayoutPager.removeAllViews()
            supportFragmentManager
                .beginTransaction()
                .add(binding.carouselLayoutPager.id, fragment, "carousel_fragment")
                .commit()
            carouselPageFragment = fragment
        } else {
            // An existing fragment only receives the new item list.
            fragment.updateStoryItems(pages)
            carouselPageFragment = fragment
        }
    }

    /**
     * Defaults to a portrait story ratio and the STORY type when the story isn't loaded.
     */
    private fun createTemplatesPagerAdapter(): LayoutTemplateItemsAdapter {
        val aspectRatio = AspectRatio.from(presenter.story?.aspectRatio ?: AspectRatio.PORTRAIT_STORY.value)
        val projectType = presenter.story?.projectType ?: ProjectType.STORY
        return LayoutTemplateItemsAdapter(supportFragmentManager, aspectRatio, projectType)
    }

    /**
     * In the carousel the position comes from the scroll offset; other layouts use the pager's
     * current item.
     */
    private fun currentMostVisiblePagePosition(): Int {
        return when (presenter.layoutType) {
            EditorLayoutType.SFS_CAROUSEL -> currentMostVisibleCarouselPagePosition()
            else -> binding.layoutPager.currentItem
        }
    }

    /**
     * Acts only in carousel layouts, and only while a movable view is selected.
     */
    private fun delegateCarouselEdgeScrollBehaviourIfRequired(ev: MotionEvent, movableView: ViewGroup?) {
        if (
            movableView != null &&
            presenter.layoutType.isCarousel
        ) {
            carouselEdgeScrollerBehaviour.handle(ev, binding.carouselLayoutPager, movableView)
        }
    }

    // Moves the event into the view's local coordinates; a transformed view also gets its rotation undone.

    private fun dispatchTouchEventToMovable(ev: MotionEvent, movableView: ViewGroup?): Boolean {
        // There is nothing to deliver to when no view is selected.
        if (movableView == null) {
            return false
        }

        // Screen position of the view; subtracting it turns the event's coordinates into the
        // view's own.
        val xy = IntArray(2)
        movableView.getLocationOnScreen(xy)

        // An untransformed view reuses the caller's event: it is shifted, delivered and shifted
        // back, because the same event is passed to the carousel edge scroller afterwards.
        val dispatched = if (movableView.matrix.isIdentity) {
            ev.offsetLocation(-xy[0].toFloat(), -xy[1].toFloat())
            val consumed = movableView.dispatchTouchEvent(ev)
            ev.offsetLocation(xy[0].toFloat(), xy[1].toFloat())
            consumed
        } else {
            // A rotated or scaled view gets a copy, so the caller's event stays unchanged; the
            // copy is recycled after delivery.
            val newEvent = MotionEvent.obtain(ev)
            newEvent.offsetLocation(-xy[0].toFloat(), -xy[1].toFloat())
            val transformMatrix = Matrix(movableView.matrix)
            // setRotate replaces the copied matrix with a pure rotation by minus the view's
            // rotation about the origin, so only the rotation is undone.
            transformMatrix.setRotate(-movableView.rotation)
            newEvent.transform(transformMatrix)
            val consumed = movableView.dispatchTouchEvent(newEvent)
            newEvent.recycle()
            consumed
        }

        // The edge scroller gets the original, untranslated event.
        delegateCarouselEdgeScrollBehaviourIfRequired(ev, movableView)

        return dispatched
    }

    /**
     * Only the current page fragment gets userVisibleHint set to true; every other active fragment
     * gets false.
     */
    private fun doCurrentPageVisibleToUser() {
        activeFragments.forEach { fragment ->
            fragment.userVisibleHint = fragment == currentPage
        }
    }

    /**
     * Changes clickability only and leaves the enabled look alone. This is used while a template
     * refresh is in progress.
     */
    private fun enableUndoRedoButtonClick(click: Boolean) {
        binding.btnUndo.isClickable = click
        binding.btnRedo.isClickable = click
    }

    fun executeProjectStartupActionIfRequired() {
        presenter.executeProjectStartupActionIfRequired(lifecycle)
    }

    /**
     * Replays the newest log group from the undo or redo list. Under undoMutex it sets undoFlag
     * and reads the last group. Then, on the io dispatcher, it refreshes the story, snapshots each
     * page's fields, background, texture and duration by item id, picks the first matching case in
     * the chain below, runs the group's queries, and refreshes views on the main dispatcher.
     * Finally the group is removed from its list and the flag is reset.
     */
    private suspend fun executeUndoOrRedo(undoFlag: UndoFlag): Unit = undoMutex.withLock {
        undoManager?.run {
            this.undoFlag = undoFlag
            // An empty list ends the replay here, before the group is removed and the flag is
            // reset.
            val log = this.logList(undoFlag).lastOrNull() ?: return@run
            withContext(dispatchers.io) {
                presenter.refreshStory()
                val currentStoryItems = presenter.story?.storyItems.orEmpty()
                // The snapshots hold copies taken before any query runs, and they are handed to
                // the main-thread refresh helpers.
                val itemFieldsBeforeUndo = currentStoryItems.associate { it.id to ArrayList(it.fields.orEmpty()) }
                val itemBackgroundBeforeUndo = currentStoryItems.associate { it.id to it.background }.toMutableMap()
                val itemBackgroundTextureBeforeUndo = currentStoryItems.associate { it.id to it.backgroundTextureId }.toMutableMap()
                val itemDurationsBeforeUndo = currentStoryItems.associate { it.id to it.durationMillis }.toMutableMap()

                // A layout change is the first story item UPDATE whose query sets a layout_id
                // different from the item's current one, e.g. layout_id='b' on an item with
                // layoutId a. Without a match, the current layoutId is compared with itself, which
                // gives false.
                val isLayoutChanged = log.find {
                    it.statementType == StatementType.UPDATE && it.entityType == EntityType.STORY_ITEM
                }?.run {
                    // A story item that cannot be found counts as no layout change.
                    val storyItem = StoryItems.byId(entityId ?: -1) ?: return@run false
                    val itemQuery = query.orEmpty().let { FIND_TEMPLATE_ID_FROM_UNDO_QUERY_REGEX.find(it) }
                    itemQuery?.groupValues?.get(1) ?: storyItem.layoutId != storyItem.layoutId
                } ?: false

                // A field removed and re-inserted: exactly two entries, a DELETE followed by an
                // INSERT, both on story item fields.
                val isItemFieldsSwappedInsert = log.size == 2 &&
                    log[0].entityType == EntityType.STORY_ITEM_FIELD && log[0].statementType == StatementType.DELETE &&
                    log[1].entityType == EntityType.STORY_ITEM_FIELD && log[1].statementType == StatementType.INSERT
                // Two fields trading places: two field UPDATEs on different ids, where each
                // query's order number equals the other field's current one. For example, field A
                // at 1 and B at 2, with queries that set A to 2 and B to 1.
                val isItemFieldsSwappedOrderNumbers = log.size == 2 && log.all {
                    it.entityType == EntityType.STORY_ITEM_FIELD && it.statementType == StatementType.UPDATE
                } && run {
                    val firstLog = log[0]
                    val secondLog = log[1]
                    val firstId = firstLog.entityId ?: return@run false
                    val secondId = secondLog.entityId ?: return@run false
                    if (firstId == secondId) return@run false
                    val firstField = StoryItemFields.byId(firstId)
                    val secondField = StoryItemFields.byId(secondId)
                    val firstOrderNumber = FIND_ORDER_NUMBER_FROM_UNDO_QUERY_REGEX
                        .find(requireNotNull(firstLog.query))?.groupValues?.get(1)?.toInt()
                    val secondOrderNumber = FIND_ORDER_NUMBER_FROM_UNDO_QUERY_REGEX
                        .find(requireNotNull(secondLog.query))?.groupValues?.get(1)?.toInt()
                    firstField?.orderNumber == secondOrderNumber && secondField?.orderNumber == firstOrderNumber
                }
                // Two story item UPDATEs. Any layout change among them was already caught by the
                // first case.
                val isSwappedStoryItems = log.size == 2 && log.all {
                    it.statementType == StatementType.UPDATE && it.entityType == EntityType.STORY_ITEM
                }
                val isStoryItemsInsert = log.any { it.statementType == StatementType.INSERT && it.entityType == EntityType.STORY_ITEM }
                val isStoryItemDeleted = log.any { it.statementType == StatementType.DELETE && it.entityType == EntityType.STORY_ITEM }
                val isStoryUpdated = log.any { it.statementType == StatementType.UPDATE && it.entityType == EntityType.STORY }
                // With 2 entries: a field UPDATE, or a field DELETE plus a field INSERT in any
                // order. With 3 or 4 entries: a field UPDATE together with a filter info UPDATE.
                // Other sizes never match.
                val isStoryItemFieldUpdated = when(log.size) {
                    2 -> log.any { it.statementType == StatementType.UPDATE && it.entityType == EntityType.STORY_ITEM_FIELD } ||
                        (log.any { it.statementType == StatementType.DELETE && it.entityType == EntityType.STORY_ITEM_FIELD } &&
                            log.any { it.statementType == StatementType.INSERT && it.entityType == EntityType.STORY_ITEM_FIELD })
                    3, 4 -> log.any { it.statementType == StatementType.UPDATE && it.entityType == EntityType.STORY_ITEM_FIELD } && log.any { it.statementType == StatementType.UPDATE && it.entityType == EntityType.FILTER_INFO }
                    else -> false
                }

                // The branches are tested in this order, and only the first one that matches runs.
                if (isLayoutChanged) {
                    val storyItem = log.first { it.entityType == EntityType.STORY_ITEM }
                        .run { StoryItems.byId(entityId ?: -1) }
                    // On undo, the page's fields that are not template media are deleted first and
                    // the stored undo logs are cleared, before the replay.
                    if (this@run.undoFlag == UndoFlag.UNDO && storyItem != null) {
                        storyItem.fields
                            ?.filter { !it.isTemplateMedia() }
                            ?.takeIf { it.isNotEmpty() }
                            ?.let {
                                StoryItemFields.deleteAll(it)
                                UndoLogs.removeAll()
                            }
                    }
                    // Then every query of the group is replayed.
                    log.forEach { presenter.executeQueryFromUndoLog(it) }
                    // After an undo the step is filed with addToRedoList, and after a redo with
                    // addToUndoList; the branches below follow the same rule wherever they file.
                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addToRedoList()
                    } else if (this@run.undoFlag == UndoFlag.REDO) {
                        addToUndoList()
                    }
                    withContext(dispatchers.main) {
                        UndoRedoRefreshPageTemplate(this@EditActivity, storyItem, this@run)
                    }
                } else if (isItemFieldsSwappedInsert) { // swapped (deleted -> inserted) insert into the db
                    val deletedLog = log[0]
                    val insertedLog = log[1]

                    // The DELETE entry runs before the INSERT, in the order they were logged.
                    presenter.executeQueryFromUndoLog(deletedLog)
                    presenter.executeQueryFromUndoLog(insertedLog)

                    // The page id is looked up after the replay through the inserted field; it is
                    // -1 when the field can't be found.
                    val storyItemId = StoryItemFields.byId(insertedLog.entityId ?: -1)?.storyItem?.id ?: -1

                    withContext(dispatchers.main) {
                        UndoRedoMoveAndRefresh(
                            this@EditActivity,
                            storyItemId,
                            itemFieldsBeforeUndo,
                            itemBackgroundBeforeUndo,
                            itemBackgroundTextureBeforeUndo,
                            itemDurationsBeforeUndo,
                            log,
                        )
                    }
                } else if (isItemFieldsSwappedOrderNumbers) { // swapped positions in the list
                    val firstLog = log[0]
                    val secondLog = log[1]

                    // Both order number updates run before the fields are reloaded, so the
                    // reloaded rows that applyFieldDepths receives carry the swapped order
                    // numbers.
                    presenter.executeQueryFromUndoLog(firstLog)
                    presenter.executeQueryFromUndoLog(secondLog)

                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addToRedoList()
                    } else {
                        addToUndoList()
                    }
                    val firstCanvasId = StoryItemFields.byId(requireNotNull(firstLog.entityId))
                    val secondCanvasId = StoryItemFields.byId(requireNotNull(secondLog.entityId))

                    withContext(dispatchers.main) {
                        applyFieldDepths(firstCanvasId, secondCanvasId)
                    }
                } else if (isSwappedStoryItems) { // swapped positions in the list
                    // Both page UPDATEs run, then the two pages are reloaded with their new order.
                    presenter.executeQueryFromUndoLog(log[0])
                    presenter.executeQueryFromUndoLog(log[1])

                    val firstCanvasId = StoryItems.byId(log[0].entityId ?: -1)
                    val secondCanvasId = StoryItems.byId(log[1].entityId ?: -1)

                    // Only the first two entries are filed in the opposite list.
                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addFirstTwoToRedoList()
                    } else if (this@run.undoFlag == UndoFlag.REDO) {
                        addFirstTwoToUndoList()
                    }
                    withContext(dispatchers.main) {
                        swapStoryItemFragments(secondCanvasId, firstCanvasId)
                    }
                } else if (isStoryItemsInsert) {
                    // For a page insert, the stored undo logs are cleared before the queries run.
                    // The inserted page is then reloaded and shown once the story has been
                    // refreshed.
                    UndoLogs.removeAll()
                    log.forEach { presenter.executeQueryFromUndoLog(it) }

                    log.find {
                        it.entityType == EntityType.STORY_ITEM && it.statementType == StatementType.INSERT
                    }?.run {
                        StoryItems.byId(entityId ?: -1)
                    }?.let {
                        presenter.refreshStory()
                        withContext(dispatchers.main) {
                            refreshCurrentPageAfterUndo(it, undoFlag)
                        }
                    }

                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addToRedoList()
                    } else if (this@run.undoFlag == UndoFlag.REDO) {
                        addToUndoList()
                    }
                } else if (isStoryItemDeleted) {
                    // The deleted page is loaded and its fragment removed before the queries run,
                    // while its row can still be read.
                    log.find { it.entityType == EntityType.STORY_ITEM && it.statementType == StatementType.DELETE }?.run {
                        StoryItems.byId(entityId ?: -1)
                    }?.let {
                        withContext(dispatchers.main) {
                            removeFragmentAfterUndo(it)
                        }
                    }
                    // Then the stored logs are cleared and the queries replayed, the step is
                    // filed, and the editor is refreshed from the reloaded story.
                    UndoLogs.removeAll()
                    log.forEach { presenter.executeQueryFromUndoLog(it) }

                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addToRedoList()
                    } else if (this@run.undoFlag == UndoFlag.REDO) {
                        addToUndoList()
                    }

                    presenter.refreshStory()
                    withContext(dispatchers.main) {
                        refreshEditorAfterUndo()
                    }
                } else if (isStoryItemFieldUpdated) {
                    // Each query is replayed in order. After every field entry, the field's page
                    // is reloaded and the pager moves to it.
                    log.forEach { undoLog ->
                        presenter.executeQueryFromUndoLog(undoLog)
                        if (undoLog.entityType == EntityType.STORY_ITEM_FIELD) {
                            val field = StoryItemFields.byId(undoLog.entityId ?: -1)

                            field?.storyItem?.run {
                                StoryItems.refresh(this)

                                withContext(dispatchers.main) {
                                    moveToStoryItemAfterUndo(this@run)
                                }
                            }
                        }
                    }
                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addToRedoList()
                    } else if (this@run.undoFlag == UndoFlag.REDO) {
                        addToUndoList()
                    }
                    withContext(dispatchers.main) {
                        UndoRedoRefreshFragmentDefaults(
                            this@EditActivity,
                            itemFieldsBeforeUndo,
                            itemBackgroundBeforeUndo,
                            itemBackgroundTextureBeforeUndo,
                            itemDurationsBeforeUndo,
                            log,
                        )
                    }
                } else if (isStoryUpdated) {
                    // The story is reloaded and the title refreshed after every replayed entry,
                    // not once at the end.
                    log.forEach { undoLog ->
                        presenter.executeQueryFromUndoLog(undoLog)
                        presenter.refreshStory()
                        withContext(dispatchers.main) {
                            UndoRedoSetStoryTitle(this@EditActivity)
                        }
                    }
                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addToRedoList()
                    } else if (this@run.undoFlag == UndoFlag.REDO) {
                        addToUndoList()
                    }
                } else {
                    // Fallback: each entry is handled according to the kind of row it touches, and
                    // kinds not listed here are skipped.
                    log.forEach { undoLog ->
                        when (undoLog.entityType) {
                            EntityType.STORY_ITEM_FIELD -> {
                                // Field entries other than DELETE run before the field is loaded,
                                // and a DELETE runs after, so the page id is read while the field
                                // row still exists.
                                if (undoLog.statementType != StatementType.DELETE) {
                                    presenter.executeQueryFromUndoLog(undoLog)
                                }
                                val field = StoryItemFields.byId(undoLog.entityId ?: -1)
                                val storyItemId = field?.storyItem?.id ?: -1

                                if (undoLog.statementType == StatementType.DELETE) {
                                    presenter.executeQueryFromUndoLog(undoLog)
                                }

                                withContext(dispatchers.main) {
                                    UndoRedoMoveToUpdatedItem(this@EditActivity, storyItemId)
                                }
                            }
                            // Track and trimmer edits file the opposite step once per entry, so a
                            // group with two such entries files two steps.
                            EntityType.TRACK_EDIT, EntityType.TRIMMER_EDIT -> {
                                presenter.executeQueryFromUndoLog(undoLog)
                                if (this@run.undoFlag == UndoFlag.UNDO) {
                                    addToRedoList()
                                } else if (this@run.undoFlag == UndoFlag.REDO) {
                                    addToUndoList()
                                }
                            }
                            // Page updates also move the pager to the changed page.
                            EntityType.STORY_ITEM -> {
                                presenter.executeQueryFromUndoLog(undoLog)
                                if (undoLog.statementType == StatementType.UPDATE) {
                                    withContext(dispatchers.main) {
                                        UndoRedoMoveToEntity(this@EditActivity, undoLog)
                                    }
                                }
                            }
                            // Filter and slide edits are only replayed.
                            EntityType.FILTER_INFO, EntityType.SLIDE_EDIT -> presenter.executeQueryFromUndoLog(undoLog)
                            else -> Unit
                        }
                    }
                    withContext(dispatchers.main) {
                        UndoRedoRefreshFragment(
                            this@EditActivity,
                            itemFieldsBeforeUndo,
                            itemBackgroundBeforeUndo,
                            itemBackgroundTextureBeforeUndo,
                            itemDurationsBeforeUndo,
                            log,
                        )
                    }
                }
            }
            // The replayed group is taken off its source list. undoFlag goes back to NULL so that
            // swapFragments and refreshViewsInFragment, which read it, see no undo in progress.
            removeFromLogList(log, undoFlag)
            this.undoFlag = UndoFlag.NULL
        }
    }

    /**
     * Timber tree tagged with the activity name; video trim errors are logged through it.
     */
    internal val logger: Timber.Tree
        get() = Timber.tag("EditActivity")

    // Refreshes the rendered fields whenever the most visible carousel page changes while scrolling.

    private val activeFragments: List<LayoutItemFragment>
        get() = findActivePageFragments()

    /**
     * Track edit of the first field on the current page that carries one.
     */
    private val activeTrackEdit: TrackEdit?
        get() = currentPage?.storyItem?.fields?.firstOrNull {
            it.trackEdit != null
        }?.trackEdit


    /**
     * Provider id of that track; null when the page has no track.
     */
    private val activeTrackId: String?
        get() = currentPage?.storyItem?.fields?.firstOrNull { field ->
            field.trackEdit != null
        }?.trackEdit?.track?.providerTrackId

    /**
     * Story item of the current page; null while no page is shown.
     */
    internal val storyItem: StoryItem?
        get() = currentPage?.storyItem

    /**
     * Each of these getters looks the sheet up in the fragment manager on every read, so it is
     * null whenever that sheet isn't attached.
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
     * Carousel layouts have at most the single carousel fragment; pager layouts list the fragments
     * the adapter holds.
     */
    private fun findActivePageFragments(): List<LayoutItemFragment> =
        (if (presenter.layoutType.isCarousel) listOf(carouselPageFragment) else pagesAdapter.getLayoutFragments())
            .filterNotNull()

    /**
     * Uses the pager's current item, although findPageFragment ignores the index in carousel
     * layouts.
     */
    private fun findCurrentPageFragment(): LayoutItemFragment? =
        findPageFragment(binding.layoutPager.currentItem)


    private fun findPageFragment(index: Int): LayoutItemFragment? {
        if (presenter.layoutType.isCarousel) {
            return carouselPageFragment
        }
        return pagesAdapter.getFragment(index)
    }

    internal fun handleBrandMemberUserAction() {
        lifecycleScope.launch {
            presenter.handleBrandMemberUserAction()
        }
    }

    /**
     * A story that isn't loaded also counts as empty. In that case the add-first-page hint shows,
     * the carousel pager hides, and the control model is told.
     */
    private fun handleEmptyState() {
        with(presenter.story) {
            val showState = this?.storyItems.isNullOrEmpty()
            binding.addFirstPage.invisibleUnless(showState)
            binding.carouselLayoutPager.invisibleUnless(!showState)
            controlViewModel.interact(ControlCoverInteraction.UpdateEmptyProjectState(showState))
        }
    }

    /**
     * Template editors open the template picker, blank and from-scratch editors add an empty page,
     * and carousels check the free page limit first.
     */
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

    /**
     * Deletes the last page of the carousel and writes the change to the database.
     */
    private fun handleRemovePageIntention() {
        performHapticFeedback()
        carouselPageFragment?.lastStoryItem?.let { removeFragment(it, true) }

    }

    private fun handleToggleZoomStateIntention() {
        performHapticFeedback()
        toggleEditorLayoutZoomState()
    }

    /**
     * Resources go to the upload sheet as stickers when the stickers panel is open, and as fonts
     * otherwise.
     */
    private fun Intent.handleUxbFilePickerResult() {
        unfoldProMediaHandler.getResourcesToUpload(this) { resources ->
            uploadMediaView?.run {
                enableUpload(
                    type = if (stickersMenu?.isOpened() == true) UnfoldProUploadType.STICKERS
                            else UnfoldProUploadType.FONTS,
                    isUploadMode = true
                )
                updateResources(resources)
            }
        }
    }

    /**
     * Replaces the chosen resource with the first one picked.
     */
    private fun Intent.handleUxbFileReplaceResult() {
        unfoldProMediaHandler.getResourcesToUpload(this) { resources ->
            uploadMediaView?.run {
                replaceWithResource(resources.first())
            }
        }
    }


    /**
     * Any entry in either list counts as a change; finish() uses this to decide whether to stamp
     * updatedAt.
     */
    internal fun hasProjectBeenChanged(): Boolean = undoManager?.undoList?.isNotEmpty() == true ||
            undoManager?.redoList?.isNotEmpty() == true



    /**
     * Locks adding at the free limit itself. With a limit of 5, a non-pro user with 5 pages can't
     * add a sixth, while containsProCountOfPages only flags 6 or more.
     */
    private fun isCarouselAddPageButtonLocked(
        currentSub: StoreKitSubscription = storeKit.latestActiveSubscription,
        currentNumOfPages: Int = binding.carouselActionBar.countOfPages
    ): Boolean = !currentSub.isPro()
            && currentNumOfPages >= remoteFeatureConfigProvider.getUnfoldClassicEditorPostCarouselMaxFreePages()


    /**
     * True only when some DialogFragment's dialog is actually showing, not merely attached.
     */
    internal fun isShowingAnyDialogFragment(): Boolean {
        return if (supportFragmentManager.fragments.isEmpty()) false
        else supportFragmentManager.fragments.any {
            it is DialogFragment && it.dialog?.isShowing == true
        }
    }

    /**
     * Each tracking helper here returns silently when the page, its story id, its template info id
     * or its pack is missing. The event is sent on the io dispatcher.
     */
    private fun logAddedTrack(track: com.torlavio.unfold.sounds.domain.entities.Track, filter: Filter) {
        val trackId = track.id
        val templateFilter = filter.key
        val storyItem = this.storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateInfoId = storyItem.resolveTemplateInfoId() ?: return
        val packId = storyItem.pack ?: return
        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userAddsTrack(
                productArea = ProductArea.CreatorToolsProject.StoryEditor,
                productPage = resolveProjectPage(),
                productId = storyId,
                collectionId = packId,
                templateId = templateInfoId,
                trackId = trackId,
                musicFilter = templateFilter
            )
        }
    }

    private fun logDeletedTrack() {
        val trackId = activeTrackId
        val storyItem = this.storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateInfoId = storyItem.resolveTemplateInfoId() ?: return
        val packId = storyItem.pack ?: return
        val providerTrackId = trackId ?: return
        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userDeletesTrack(
                productArea = ProductArea.CreatorToolsProject.StoryEditor,
                productPage = resolveProjectPage(),
                productId = storyId,
                trackId = providerTrackId,
                collectionId = packId,
                templateId = templateInfoId
            )
        }
    }

    /**
     * The content type is Edit when the page already has a sound track, and New otherwise or when
     * there is no page.
     */
    private fun logOpenMusicBrowser() {
        val contentType = currentPage?.let {
            if (it.hasSoundTrackAttached()) ContentType.Edit else ContentType.New
        } ?: ContentType.New

        val storyItem = this.storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateInfoId = storyItem.resolveTemplateInfoId() ?: return
        val packId = storyItem.pack ?: return

        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userAddMusic(
                productPage = resolveProjectPage(),
                contentType = contentType,
                productId = storyId,
                collectionId = packId,
                templateId = templateInfoId
            )
        }
    }


    /**
     * Example: an offset of 12,750 ms is sent as 12, because integer division drops the remainder.
     */
    private fun logScrubbedTrack(offsetInMillisecond: Long) {
        val trackEdit = activeTrackEdit ?: return
        val storyItem = this.storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateInfoId = storyItem.resolveTemplateInfoId() ?: return
        val packId = storyItem.pack ?: return
        val providerTrackId = trackEdit.track?.providerTrackId ?: return
        val trackLengthSeconds = trackEdit.track?.length ?: return
        // Offset is tracked in whole seconds
        val trackStartSeconds = offsetInMillisecond / 1000
        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userScrubbedTrack(
                productArea = ProductArea.CreatorToolsProject.StoryEditor,
                productPage = resolveProjectPage(),
                productId = storyId,
                collectionId = packId,
                templateId = templateInfoId,
                trackId = providerTrackId,
                trackLength = trackLengthSeconds.toLong(),
                trackStartSeconds = trackStartSeconds
            )
        }
    }

    /**
     * Logs that the scrubbing editor was opened for the parameter's track.
     */
    internal fun logScrubbingEditorViewed(parameter: ScrubbingMusicParameter, contentType: ContentType) {
        val storyItem = this.storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateInfoId = storyItem.resolveTemplateInfoId() ?: return
        val packId = storyItem.pack ?: return
        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userViewScrubbing(
                resolveProjectPage(),
                contentType,
                storyId,
                packId,
                templateInfoId,
                parameter.track.id
            )
        }
    }


    /**
     * True when the touch point lies inside the visible rectangle of the page pager, so a movable
     * only takes gestures that start over the pages.
     */
    private fun movableAllowedAreaTouched(ev: MotionEvent): Boolean {
        val rect = Rect()
        binding.layoutPager.getGlobalVisibleRect(rect)
        val x: Int = ev.x.toInt()
        val y: Int = ev.y.toInt()

        return rect.contains(
            x, y
        )
    }

    /**
     * Does nothing for the -1 id or in carousel layouts. Otherwise the pager reloads its pages and
     * scrolls to the page with that id, if one exists.
     */
    internal suspend fun moveToUpdatedStoryItem(updatedId: Int?) {
        if (updatedId == -1 || presenter.layoutType.isCarousel) return

        val story = presenter.story ?: return
        val adapterIndex = story.storyItems?.withIndex()?.find { it.value.id == updatedId }
        adapterIndex?.let {
            notifyAdapterAndSetItem(adapterIndex.index)
            doCurrentPageVisibleToUser()
        }
    }

    /**
     * Treats the track's stream url as a file path and checks it on the io dispatcher; a null url
     * counts as missing.
     */
    internal suspend fun musicTrackFileExists(parameter: ScrubbingMusicParameter): Boolean =
        withContext(dispatchers.io) {
            parameter.track.streamUrl?.let { File(it).exists() } ?: false
        }


    /**
     * Tells every page fragment to leave the screen and resets the bottom menu. It is called when
     * dialogs, the filters menu or the slideshow sheet take over.
     */
    private fun notifyActiveFragmentsToLeaveScreen() {
        activeFragments.forEach { it.leaveScreen() }
        actionButtonViewModel.interact(ProjectBottomButtonMenuInteraction.RestorePreviousState())
    }

    /**
     * This and the other apply* helpers forward one filter setting to the renderer that the
     * focused media view exposes.
     */
    private fun applyAdjustment(
        adjustment: ImageProcessorHandler.Adjustment,
        value: Double,
        renderer: EffectRenderer
    ) {
        renderer.applyFilterAdjustment(adjustment, value)
    }

    /**
     * Tracks that the page context menu was closed without choosing an option.
     */
    internal fun onContextMenuCloseButtonClicked() {
        Analytics.Amplitude.StoryPageTracker.userClickOverFlowMenuOption(
            storyItem,
            resolveAspectRatio(),
            ContentType.EditorProOptionMenu.Cancel
        )
    }

    internal fun onContextMenuHidden() {
        controlViewModel.interact(ControlCoverInteraction.UpdateContextMenuState(false))
    }

    internal fun onContextMenuOptionSelected(option: ContextMenuOption) {
        performHapticFeedback()
        lifecycleScope.launch {
            handleContextMenuOptionSelected(option)
        }
    }


    /**
     * Context menu visibility goes to the control model; showing the menu also updates which move
     * options are enabled.
     */
    internal fun onContextMenuShown() {
        controlViewModel.interact(ControlCoverInteraction.UpdateContextMenuState(true))
        updateContextMenu()
    }

    // Keeps the view above the navigation bar.

    private fun applyNavigationBarPadding(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: InitialPadding,
        initialMargin: InitialMargin
    ) {
        // Only the bottom padding changes, set to the navigation bar inset. The initial padding
        // and margin are unused, so repeated inset passes overwrite the value rather than add up.
        val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            inset.bottom
        )
    }

    /**
     * Handles the permission results inside a coroutine on the lifecycle scope.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        lifecycleScope.launch {
            handleStoragePermissionsResult(permissions)
        }
    }

    private fun applyDuotone(range: DuotoneColorRange, renderer: EffectRenderer) {
        renderer.applyDuotoneColorRange(range)
    }

    /**
     * Insufficient storage gets its own message and any other cause the generic one. The failure
     * is tracked after the modal is shown.
     */
    private fun onExportError(cause: Throwable) {
        SimpleUnfoldModal.showNewInstance(
            supportFragmentManager,
            getString(R.string.error),
            if (cause is UnfoldExportException.InsufficientStorage) {
                getString(R.string.error_export_insufficient_storage)
            } else {
                getString(DesignR.string.went_wrong)
            },
            tag = "EXPORT_ERROR_DIALOG_TAG"
        )
        lifecycleScope.launch {
            presenter.trackFailedExport(cause)
        }
    }

    /**
     * Tracks the export, then shows at most one follow-up: the review prompt, or else mandatory
     * account creation when the sign-up wall asks for it.
     */
    private fun onExportSuccess(exportOption: ExportOption, outputs: List<String>) {
        lifecycleScope.launch {
            presenter.trackSuccessfulExport(currentPage?.storyItem, exportOption, outputs)

            // The review prompt takes precedence over the sign up wall.
            val shouldPromptReview = appReviewPromptUseCase.get()
                .check(ReviewPromptTriggerEvent.ClassicEditorExport)
            if (shouldPromptReview) {
                showRateTheAppDialog()
                return@launch
            }

            if (signUpWallUseCase.get().execute(true)) {
                lifecycleScope.launch {
                    MandatoryAccountCreationAction(this@EditActivity)()
                }
            }
        }
    }

    private fun applyFilter(filter: String, renderer: EffectRenderer) {
        renderer.applyFilter(filter)
    }

    /**
     * Clears the resizers and every floating cover menu before the bottom menu switches to the new
     * selection.
     */
    private fun onFloatingMediaSelected(field: StoryItemField) {
        currentPage?.hideAllResizers()

        val children = currentPage?.container?.getChildren() ?: emptyList()
        children.filterIsInstance<FloatingMediaContainerView>()
            .forEach { it.removeComponentCoverMenu() }

        // Only video and image fields, floating or not, are accepted. Any other type throws an
        // IllegalStateException.
        val interaction = when (field.type) {
            FieldType.VIDEO, FieldType.FLOATING_VIDEO -> ProjectBottomButtonMenuInteraction.OnVideoSelected(field)
            FieldType.IMAGE, FieldType.FLOATING_IMAGE -> ProjectBottomButtonMenuInteraction.OnImageSelected(field)
            else -> error("Type not supported.")
        }
        actionButtonViewModel.interact(interaction)
    }

    private fun applyIntensity(intensity: Double, renderer: EffectRenderer) {
        renderer.applyFilterIntensity(intensity)
    }

    /**
     * Smoothly moves the pager to a preview's page.
     */
    private fun selectPreviewPage(position: Int) {
        binding.layoutPager.setCurrentItem(position, true)
    }

    private fun onStickerSelected(field: StoryItemField) {
        actionButtonViewModel.interact(ProjectBottomButtonMenuInteraction.OnStickerSelected(field))
    }

    // Places the badge at the top of the visible page, inside the viewport.

    private fun positionSubscriptionBadge(
        badgeView: SubscriptionBadgeView?,
        container: UnfoldPageContainer
    ) {
        // Example: a page top at 400 px, a viewport top at 100 px and a 10 px margin give a top
        // margin of 310 px, so the badge sits 10 px inside the page.
        val pageRect = Rect()
        container.getGlobalVisibleRect(pageRect)
        val viewportRect = Rect()
        binding.editViewport.getGlobalVisibleRect(viewportRect)
        val margin = dimenResOf(DesignR.dimen.size_10)

        if (badgeView != null) {
            val params = badgeView.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            // Side margins follow the carousel pager's padding plus the same margin.
            params.marginStart = binding.carouselLayoutPager.paddingStart + margin
            params.marginEnd = binding.carouselLayoutPager.paddingEnd + margin
            params.topMargin = pageRect.top - viewportRect.top + margin
            badgeView.layoutParams = params
        }
        // The badge is added to the viewport after its constraints are set.
        binding.editViewport.addView(badgeView)
    }

    private fun onTextSelected(field: StoryItemField) {
        actionButtonViewModel.interact(ProjectBottomButtonMenuInteraction.OnTextSelected(field))
    }

    override fun openMediaPickerForPage(pageId: Int) {
        // indexOfFirst yields -1 for an unknown id, and the posted call then ignores it.
        val page = presenter.story?.storyItemsList()?.indexOfFirst { it.id == pageId } ?: return
        // Posted to run after the pager's pending work.
        binding.layoutPager.post { openMediaPickerOnPageForIndex(index = page) }
    }

    /** Shows the page at [index] and opens the media picker for it. */
    private fun openMediaPickerOnPageForIndex(index: Int) {
        if (index < 0) return
        // Pager layouts switch to the page first, since the carousel fragment holds every page
        // anyway.
        if (!presenter.layoutType.isCarousel) binding.layoutPager.currentItem = index
        findPageFragment(index)?.openImagePicker()
    }

    /**
     * Reapplies the selected video's settings.
     */
    private fun onVideoSettingsChanged() {
        val selectedMediaField = actionButtonViewModel.selectedMediaField ?: return
        val page = currentPage ?: return
        val pageView = page.container ?: return

        val floatingVideoMediaContainer: FloatingMediaContainerView? = when {
            // Floating videos are found by their order number tag and restarted at the end.
            selectedMediaField.isFloatingVideo() -> {
                pageView.findViewWithTag<FloatingMediaContainerView>(selectedMediaField.orderNumber)
            }
            // Template videos are unwrapped from media view to holder to video view, and their
            // looping and sound are reapplied directly. The branch yields null, so no restart
            // follows.
            selectedMediaField.isTemplateVideo() -> {
                val wrapper = pageView.findViewWithTag<UnfoldMediaView>(selectedMediaField.orderNumber)
                wrapper?.firstChild?.let { child ->
                    (child as? UnfoldVideoHolder)?.firstChild?.let {
                        (it as? UnfoldVideoView)?.apply {
                            setLooping()
                            setSound()
                        }
                    }
                }
                null
            }
            else -> null
        }

        val floatingVideoView: FloatingVideoView? = floatingVideoMediaContainer
            ?.firstChild as? FloatingVideoView

        floatingVideoView?.startPlaying()
    }

    /**
     * Hides the resizers and shows the background picker as a bottom sheet.
     */
    private fun openBackgroundPickerMenu() {
        currentPage?.hideAllResizers()

        BottomSheetHost.show(
            viewGroup = binding.root,
            fragmentManager = supportFragmentManager,
            fragment = BackgroundPickerFragment.newInstance(
                title = getString(R.string.editor_pro_background),
                dataSourceKey = "EditorBackgroundPickerDataSource",
                constraints = BackgroundPickerTab.Constraints(
                    optionsGridHeight = R.dimen.editor_background_picker_options_grid_height
                )
            )
        )
    }

    /**
     * A user who already has pro, when pro membership is required, gets the login screen; everyone
     * else gets the become-member sheet.
     */
    private fun openBecomeMember(requireProMembership: Boolean = false, isPlusPlanAvailable: Boolean) {
        if (Subscriptions.isProSubscriptionActive() && requireProMembership) {
            openLoginActivity()
        } else {
            BecomeMemberBottomSheet.showNewInstance(supportFragmentManager, isPlusPlanAvailable, requireProMembership)
        }
    }

    /**
     * Opens the slideshow editor with the page container's size; requireNotNull throws when the
     * template has no id.
     */
    private fun launchEditSlideshow(
        pageIndex: Int,
        template: Template,
        pageContainer: UnfoldPageContainer,
        mediaIndex: Int
    ) {
        val storyId = presenter.story?.id
        val templateId = requireNotNull(template.id)
        val intent = EditSlideshowActivity.launchingIntent(
            this,
            storyId,
            pageIndex,
            templateId,
            template.templates?.id,
            Size(pageContainer.width, pageContainer.height),
            resolveAspectRatio(),
            mediaIndex
        )
        // The no-animation flag plus zero custom animations keep the transition instant.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        editSlideshowActivityLauncher.launch(intent, ActivityOptionsCompat.makeCustomAnimation(this, 0, 0))
    }

    private fun openMusicBrowser() {
        currentPage?.hideAllResizers()

        (musicMenu ?: run {
            // The first opening builds the menu, pins it to the bottom of the root above other
            // views, and pads it by the navigation bar inset. Later openings reuse it.
            MusicMenuView(this).apply {
                translationZ = 1.toFloat()

                binding.root.addView(
                    this,
                    CoordinatorLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.BOTTOM
                    }
                )

                setOnClose {
                    hide()
                }

                musicMenu = this

                doOnApplyWindowInsets { _, insets, _, _ ->
                    val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    setPadding(paddingLeft, paddingTop, paddingRight, bottomInset.bottom)
                }
            }
        }).open(binding.editViewport.height)

        logOpenMusicBrowser()
    }

    /**
     * Opens the template picker filtered to templates with at least the given number of frames.
     * requestCode 1 adds a page and 2 swaps the current template. The catalog is tracked only when
     * paywallOrigin is given.
     */
    internal fun openTemplateMenu(
        paywallOrigin: ObjectType?,
        scrollToAvailableProduct: Boolean = false,
        withMinimumFrameCount: Int = 0,
        requestCode: Int = 1
    ) {
        resolveAspectRatio().also { aspectRatio ->
            TemplatePickerDialog.show(
                fragmentManager = supportFragmentManager,
                aspectRatio = aspectRatio.value,
                scrollToAvailableProduct = scrollToAvailableProduct,
                requestCode = requestCode,
                filters = *arrayOf(TemplatesFilter.WithMinimumFrameCount(count = withMinimumFrameCount))
            )

            paywallOrigin?.let {
                Analytics.Amplitude.StoryTracker.userOpenedTemplateCatalog(presenter.story, aspectRatio, paywallOrigin)
            }
        }
    }

    internal fun openUploadMediaView(type: UnfoldProUploadType) {
        instanceUploadUnfoldProMediaBottomSheet(
            fragmentManager = supportFragmentManager,
            type = type
        )
    }

    /**
     * Hides the loader started in openWebStoryDetails before the sheet shows.
     */
    private fun showSaveToWebStorySheet() {
        UnfoldUtil.hideLoader()
        SaveToWebStoryBottomSheet.instanceSaveToWebStoryBottomSheet(
            supportFragmentManager,
            presenter.story,
            presenter.webStory
        )
    }

    /**
     * Carousels zoom to the page's offset, posted to the pager's queue; pager layouts scroll
     * smoothly.
     */
    private fun smoothScrollToPage(index: Int) =
        with(binding) {
            when (presenter.layoutType) {
                EditorLayoutType.SFS_CAROUSEL -> {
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

    /**
     * Adds floating media to the current page, and tracks it when a page is shown.
     */
    internal fun pressAddMedia() {
        currentPage?.addFloatingMedia()
        storyItem?.let(Analytics.Amplitude.StoryPageTracker::userClickAddMedia)
    }

    internal suspend fun pressBackwardElement() {
        val mediaField = actionButtonViewModel.selectedMediaField ?: return

        currentPage?.backwardFloatingElement(mediaField)
    }

    /**
     * Pastes into both the filters sheet and the focused media view, then closes the extras sheet.
     */
    override fun pasteEffects() {
        filtersMenuView?.setFilterInfo(copiedFilterInfo)
        focusedMediaView?.interact { it.applyFilterInfo(copiedFilterInfo) }
        hideFilterExtrasMenu()
    }

    /**
     * Tracks the click and asks the background view model to open the picker for the current page.
     */
    internal fun pressEditChooserBackground() {
        currentPage?.storyItem?.apply {
            Analytics.Amplitude.StoryPageTracker.userClickEditBackground(this, resolveAspectRatio())
            backgroundPickerViewModel.interact(
                interaction = EditorBackgroundPickerInteraction.OnBackgroundPickerButtonClicked(
                    page = this
                )
            )
        }
    }

    internal fun pressEditChooserDuplicate() {
        lifecycleScope.launch {
            // The page's item is reloaded first so the duplicate matches the saved rows; the
            // duplication itself runs on the io dispatcher.
            currentPage?.refreshStoryItem()

            val storyItem = currentPage?.storyItem
            withContext(dispatchers.io) { storyItem?.let { duplicateStoryItemAction(it) } }
            Analytics.Amplitude.StoryTracker.userDuplicatedPage(storyItem, resolveAspectRatio())
        }
    }

    /**
     * A page with a track opens the scrubbing editor for it; a page without one opens the music
     * browser.
     */
    internal fun pressEditChooserMusic() {
        if (currentPage?.hasSoundTrackAttached() == true) {
            lifecycleScope.launch {
                val parameter = currentPage?.getSoundTrackParameter() ?: return@launch
                openTrackScrubbingMenu(parameter, ContentType.Edit)
            }
        } else {
            openMusicBrowser()
        }
    }

    /**
     * Slideshow templates use the bottom sheet; other templates use the slideshow editor activity.
     */
    internal fun pressEditChooserSlideshow() {
        val currentTemplate = currentPage?.template ?: return

        if (currentTemplate.isSlideshowTemplate()) {
            openTemplateSlideshowMenu()
        } else {
            openMediaSlideshowMenu()
        }
    }

    internal fun pressEditChooserStickers() {
        currentPage?.hideAllResizers()
        // The panel is built only once and reused after that.
        if (stickersMenu == null) {
            val root: ViewGroup = binding.root
            // The sheet is created through its Context constructor and attached full size, anchored to the bottom
            stickersMenu = StickersMenuView::class.java.getConstructor(Context::class.java).newInstance(this).apply {
                translationZ = 1f
                root.addView(
                    this,
                    CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        gravity = Gravity.BOTTOM
                    }
                )
                onStickerSelected = {
                    currentPage?.addSticker(it)
                }
                onOpenUploadMediaBottomSheet = {
                    openUploadMediaView(it)
                }
                doOnApplyWindowInsets { _: View, insets: WindowInsetsCompat, _: InitialPadding, _: InitialMargin ->
                    val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    setPadding(paddingLeft, paddingTop, paddingRight, bottomInset)
                }
            }
        }
        // Opened with the root's height each time.
        stickersMenu?.open(binding.root.height)
        Analytics.Amplitude.StoryPageTracker.userOpenedStickersPanel(storyItem, resolveAspectRatio())
    }

    internal fun pressEditChooserText() {
        currentPage?.hideAllResizers()
        currentPage?.addText()
    }

    /**
     * Opens filters only when the view tagged with the selected field's order number can render
     * effects, and that view is prepared first.
     */
    internal fun pressEditMediaFilter() {
        val page = currentPage ?: return
        val shadowImageContainer = page.container ?: return
        val selectedMediaField = actionButtonViewModel.selectedMediaField ?: return

        val view: View? = shadowImageContainer.findViewWithTag(selectedMediaField.orderNumber)

        if (view is MediaEffectOverlayRenderer) {
            view.prepareFilterView()
            openFiltersMenu(selectedMediaField.orderNumber, selectedMediaField.filterInfo)
        }
    }

    internal suspend fun pressForwardElement() {
        val selectedMediaField = actionButtonViewModel.selectedMediaField ?: return
        currentPage?.forwardFloatingElement(selectedMediaField)
    }

    /**
     * The menu is restored before the replacement starts.
     */
    internal fun pressReplaceMedia() {
        val page = currentPage ?: return
        val selectedMediaField = actionButtonViewModel.selectedMediaField ?: return

        actionButtonViewModel.interact(ProjectBottomButtonMenuInteraction.RestorePreviousState())
        page.replaceMedia(selectedMediaField)
    }

    /**
     * Trimming starts only once the activity is resumed.
     */
    internal fun pressTrimVideo() {
        lifecycleScope.launch {
            withResumed {
                launch { trimSelectedVideo() }
            }
        }
    }

    /**
     * Ends a filter session: forgets the gallery export, releases and clears the focused view,
     * restarts auto-playing elements and reloads the page's item.
     */
    private fun proceedAfterFiltersPanel() {
        lastFilteredVideoGalleryExport = null

        focusedMediaView?.releaseFilterView()
        focusedMediaView = null

        currentPage?.toggleAutoPlayingElements(true)

        lifecycleScope.launch {
            currentPage?.refreshStoryItem()
        }
    }

    private fun redo() {
        lifecycleScope.launch {
            executeUndoOrRedo(UndoFlag.REDO)
        }
    }

    /**
     * Applies the slideshow editor's result. It needs RESULT_OK, a non-empty list of affected
     * fields and a slideshow id of 0 or more; the page then updates those fields and an undo entry
     * is added.
     */
    private fun refreshResultSlideshowField(activityResult: ActivityResult?) {

        if(activityResult == null || activityResult.resultCode != Activity.RESULT_OK) return

        val data = activityResult.data ?: return

        val slideshowFields = data.getStringArrayListExtra("result_affected_media_fields")
        if (slideshowFields.isNullOrEmpty()) { return }

        val currentItemId = data.getIntExtra("slideshow_id", -1).takeIf { it > -1 }
        if (currentItemId == null) { return }

        currentPage?.updateMediaSlideshowView(currentItemId, slideshowFields.toSet())

        undoManager?.addToUndoList()
    }

    internal suspend fun refreshViewsInFragment(
        fields: Map<Int, ArrayList<StoryItemField>>,
        backgrounds: Map<Int, String>,
        backgroundTextures: Map<Int, String?>,
        durations: Map<Int, Int>,
        lastQueries: List<UndoLog>,
        isMediaSwap: Boolean = false,
        isVideoTrimming: Boolean = false
    ) {
        // The rows that the replay left are the opposite list's group, where its branch filed none.
        undoManager?.run { if (undoFlag == UndoFlag.UNDO) addToRedoList() else if (undoFlag == UndoFlag.REDO) addToUndoList() }
        // Only the page on screen is refreshed, and only after its initial loading.
        val fragment = currentPage ?: return
        fragment.awaitInitialLoading()
        val layout = fragment.storyItem ?: return

        val newFields = fields[layout.id]
        val newSrc = backgrounds[layout.id]
        val backgroundTexture = backgroundTextures[layout.id]
        val duration = durations[layout.id]
        // The undo has written the page's rows already: the page is rendered again from them, a
        // trim only rebuilds the trimmed videos.
        if (isVideoTrimming) fragment.refreshTrimmedVideoElements(newFields.orEmpty()) else fragment.refreshStoryItem()
    }

    /**
     * Deletes a page. When removeFragmentAndTrack finishes, its callback refreshes the pages,
     * scrolls carousels to the last page, records the undo entry and closes the context menu.
     */
    internal fun removeFragment(layout: StoryItem, updateDb: Boolean) {
        lifecycleScope.launch {
            removeFragmentAndTrack(updateDb, layout) {
                if (!presenter.layoutType.isCarousel) {
                    refreshStoryItemInFragments()
                }

                updateEditorPages()
                smoothScrollToLastCarouselPageIfRequired()
                undoManager?.addToUndoList()

                ContextMenuManager.currentShownMenu()?.hide()

                if (presenter.layoutType.isCarousel) {
                    // If a deleted layout was the Carousel page we should destroy the associated fragment.
                    val correspondingCarouselPageFragment = carouselPageFragment

                    // A carousel fragment left with no story item is removed and the field
                    // cleared, so updateEditorPages builds a new one.
                    if (correspondingCarouselPageFragment != null && correspondingCarouselPageFragment.storyItem == null) {
                        carouselPageFragment = null

                        supportFragmentManager.beginTransaction()
                            .remove(correspondingCarouselPageFragment)
                            .commit()
                    }
                }
            }
        }
    }

    /**
     * Falls back to PORTRAIT_STORY when the story or its ratio is missing or not recognised.
     */
    internal fun resolveAspectRatio(): AspectRatio {
        return presenter.story?.aspectRatio?.let(AspectRatio::from) ?: AspectRatio.PORTRAIT_STORY
    }

    /**
     * Null for from-scratch stories, which the area and page mappings below treat as the scratch
     * editor.
     */
    private fun resolveAspectRatioIfUsingTemplate(): AspectRatio? {
        val aspectRatio = resolveAspectRatio()
        return aspectRatio.takeUnless { presenter.story?.isStartFromScratch() ?: false }
    }

    /**
     * Counts the current page's template media fields; 0 when there is no page.
     */
    internal fun resolveFrameCount(): Int {
        val layout = currentPage?.storyItem
        return layout?.fields?.count(StoryItemField::isTemplateMedia) ?: 0
    }


    /**
     * PORTRAIT maps to the post editor and PORTRAIT_STORY to the story editor. Any other ratio, or
     * a from-scratch story, maps to the scratch editor.
     */
    internal fun resolveProjectArea(): ProductArea.CreatorToolsProject = when (resolveAspectRatioIfUsingTemplate()) {
        AspectRatio.PORTRAIT -> ProductArea.CreatorToolsProject.PostEditor
        AspectRatio.PORTRAIT_STORY -> ProductArea.CreatorToolsProject.StoryEditor
        else -> ProductArea.CreatorToolsProject.StartFromScratchEditor
    }

    private fun resolveProjectPage(): ProductPage = when (resolveAspectRatioIfUsingTemplate()) {
        AspectRatio.PORTRAIT -> ProductPage.PostEditor
        AspectRatio.PORTRAIT_STORY -> ProductPage.StoryEditor
        else -> ProductPage.StartFromScratchEditor
    }

    /**
     * Jumps without animation, then forgets the position so later resumes keep the user's page.
     */
    private fun restorePagePositionOnce() {
        restoredPagePosition?.let { index ->
            binding.layoutPager.setCurrentItem(index, false)
            restoredPagePosition = null
        }
    }

    /**
     * Checks gates in order and stops at the first that applies: a carousel page count that needs
     * pro, page content that needs pro, content that needs plus, then a slideshow short of media.
     * Only when none applies does the export open.
     */
    private fun save() = lifecycleScope.launch {
        val fragment = currentPage ?: return@launch
        val storyItem = fragment.storyItem ?: return@launch

        val viewTemplate = fragment.template ?: return@launch

        fragment.hideAllResizers()
        var filled = storyItem.filledMediaFields().size
        // Whether the become-member sheet should offer the plus plan.
        val shouldShowPlayModal = checkPlusPlanAvailableUseCase.get().execute()

        // Both pro checks start together, and the carousel result is awaited first.
        val text = async { isProNeededForStoryItem(context = this@EditActivity, storyItem) }
        val carousel = async { isProNeededForCarousel(context = this@EditActivity) }

        when {
            carousel.await() -> {
                openBecomeMember(true, shouldShowPlayModal)
                return@launch
            }
            text.await() -> {
                openBecomeMember(true, shouldShowPlayModal)
                return@launch
            }
            findPaidContentUseCase.get().isPlusSubscriptionRequired(storyItem) -> {
                openBecomeMember(isPlusPlanAvailable = shouldShowPlayModal)
                return@launch
            }
            else -> {}
        }

        // Example: a slideshow template that needs 4 media with 3 filled shows the add-more-images
        // modal. Its buttons are answered in onPositiveActionClick and onNegativeActionClick.
        if (viewTemplate.isSlideshowTemplate() && viewTemplate.minMediaCount > filled) {
            val minImagesCount = viewTemplate.minMediaCount

            showAddMoreImagesModal(minImagesCount)
            return@launch
        }

        // Watermark controls are hidden before the exporting screen opens.
        fragment.showWatermarkControls(false)
        closeMenusAndOpenExportingScreen()
    }

    /** The page holds Pro content that the user's plan doesn't cover. */
    private suspend fun isProNeededForStoryItem(context: Context, storyItem: StoryItem): Boolean =
        findPaidContentUseCase.get().isProSubscriptionRequired(storyItem)

    /** The carousel has more pages than the free plan allows and the user has no Pro plan. */
    private fun isProNeededForCarousel(context: Context): Boolean =
        containsProCountOfPages() && !storeKit.latestActiveSubscription.isPro()

    private fun selectStickerCallback(sticker: Sticker) {
        selectSticker(sticker)

    }

    /**
     * When text editing starts, scrolling is enabled and the cursor moves to the end of the text.
     */
    private fun scrollToEditTextCallback() {
        binding.scrollContainer.setScrollable(true)
        editingText?.let {
            it.setSelection(it.length())
        }
    }

    /**
     * When text editing ends, the badge refreshes and the saved font is tracked. The scroll
     * container then gets its full viewport back and scrolls to the top in a posted call.
     */
    private fun refreshAfterEditCallback() {
        currentPage?.refreshSubscriptionBadge()
        editingText?.let { field ->
            field.currentFont?.let { Analytics.Amplitude.StoryPageTracker.userSavedTextOptions(storyItem, it, resolveAspectRatio()) }
        }

        editingText = null
        binding.scrollContainer.setScrollable(false)
        binding.scrollContainer.updateViewPort(bottom = binding.scrollContainer.bottom)
        binding.scrollContainer.post {
            scrollContainerToTop()
        }
    }

    private fun scrollContainerToTop() {
        binding.scrollContainer.smoothScrollTo(0, 0)
    }

    // Keeps the scrollable viewport above the text tools panel.

    private fun fitViewPortAboveTextToolsCallback(view: TextToolsView, toolsHeight: Int) {
        // Example: a 2000 px viewport, 700 px tools and 40 px of bottom padding leave a viewport
        // bottom of 1260 px.
        binding.scrollContainer.updateViewPort(bottom = binding.editViewport.height - toolsHeight - view.paddingBottom)
    }

    /**
     * The flag makes onSubscriptionChanged open login after a pro purchase by a logged-out user.
     */
    private fun openLoginCallback() {
        shouldOpenLoginAfterSuccessfulBrandPurchase = true
        openBrandsSubscriptionScreen()
    }

    /**
     * Opens login and closes the text editor if it is open.
     */
    private fun openLoginAndHideCallback() {
        openLoginActivity()
        val isKeyboardVisible = textToolsView?.isOpened() == true
        if (isKeyboardVisible) {
            textToolsView?.hideTextEditor()
        }
    }

    private fun applyBottomPaddingCallback(
        view: TextToolsView,
        v: View,
        inset: WindowInsetsCompat,
        initialPadding: InitialPadding,
        initialMargin: InitialMargin,
    ) {
        // Pads the text tools by the navigation bar inset.
        val buttonInset = inset.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, buttonInset)
    }

    /**
     * Sizes the add-first-page hint to the story's ratio. In carousels it also lifts the hint by
     * the pager's bottom padding, e.g. 40 px of padding and a 16 px margin give 56 px. The label
     * reads add page or add template.
     */
    fun setupAddFirstProjectHint() = with(binding) {
        val aspectRatio = presenter.story?.aspectRatio
        val extraMargin = if (presenter.layoutType.isCarousel) carouselLayoutPager.paddingBottom else 0
        val realMargin = extraMargin + ((addFirstPage.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        ConstraintSet().apply {
            clone(editViewport)
            setDimensionRatio(addFirstPage.id, aspectRatio)
            setMargin(addFirstPage.id, ConstraintSet.BOTTOM, realMargin)
        }.applyTo(editViewport)

        addFirstPageText.setText(if (presenter.story?.isStartFromScratch() == true) R.string.add_page else R.string.add_template)
    }

    /**
     * Wires the editor's views to the handlers below.
     */
    internal fun setupEvents() {
        binding.apply {
            eyeDropOverlay.onColorChanged = ::onEyeDropColorChanged
            storyName.onTextChanged(::applyStoryNameFont)
            storyName.setOnEditorActionListener(::onStoryNameEditorAction)
            storyName.setOnFocusChangeListener(::onStoryNameFocusChanged)
            storyName.setOnTouchListener(::onTextToolsTouch)
            // Touches on the root and on the title close an open text editor.
            root.setOnTouchListener(::onTextToolsTouch)
            // The scroll container asks onEditingTextTouch on down, and onOutsideTouch on single
            // tap up.
            scrollContainer.setOnDown(::onEditingTextTouch)
            scrollContainer.setOnSingleTapUp(::onOutsideTouch)
            btnAddTemplate.setThrottlingClickListener(::onNewPageButtonClick)
            addFirstPage.setThrottlingClickListener(::onEmptyStateNewPageClick)
            btnHome.setThrottlingHapticClickListener(::onHomeBackClick)
            btnUndo.setThrottlingHapticClickListener(::onUndoClick)
            btnRedo.setThrottlingHapticClickListener(::onRedoClick)
            btnSave.setThrottlingHapticClickListener(::onSaveClick)
            btnWebStory.setThrottlingHapticClickListener(::onWebStoryClick)
            carouselActionBar.onPreviewButtonClickListener = ::handlePreviewClick
            carouselActionBar.onZoomButtonClickListener = ::zoomClick
            carouselActionBar.onAddPageButtonClickListener = ::addPageClick
            carouselActionBar.onRemovePageButtonClickListener = ::removePageClick
        }
    }

    /**
     * Forwards eye-drop colours to the background view model, and to the text tools when they are
     * visible.
     */
    private fun onEyeDropColorChanged(@ColorInt color: Int) {
        backgroundPickerViewModel.interact(BackgroundPickerInteraction.EyeDropColorChanged(color))
        textToolsView?.takeIfVisible()?.onEyeDropColorChanged(color)
    }

    /**
     * An empty title uses the book font; any text uses the medium font.
     */
    private fun applyStoryNameFont(text: String) {
        val fontRes = if (text.isEmpty()) {
            com.torlavio.unfold.library.design.R.font.clarkson_book_product
        } else {
            com.torlavio.unfold.library.design.R.font.clarkson_medium
        }

        binding.storyName.typeface = fontResOf(fontRes)
    }

    /**
     * Each of these buttons first closes an open text editor, and only acts when none is open.
     */
    private fun onUndoClick(v: View) = closeTextEditorOrDoAction(action = ::undo)

    private fun onRedoClick(v: View) = closeTextEditorOrDoAction(action = ::redo)

    private fun onSaveClick(v: View) = closeTextEditorOrDoAction(action = { save() })

    private fun onWebStoryClick(v: View) = closeTextEditorOrDoAction(action = ::openWebStoryDetails)

    private fun handlePreviewClick() = handlePreviewIntention()

    private fun zoomClick() = handleToggleZoomStateIntention()

    private fun addPageClick() = handleNewPageIntention(caller = ObjectType.Button)

    private fun removePageClick() = handleRemovePageIntention()

    /**
     * Done saves the title and drops focus. Returning false leaves the event unconsumed.
     */
    private fun onStoryNameEditorAction(v: TextView?, id: Int, event: KeyEvent?): Boolean {
        when (id) {
            EditorInfo.IME_ACTION_DONE -> {
                presenter.updateStoryTitle(binding.storyName.text.toString())
                binding.storyName.clearFocus()
            }
        }

        return false
    }

    /**
     * Losing focus hides the keyboard and ellipsizes the title; gaining focus shows the title in
     * full.
     */
    private fun onStoryNameFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            v.hideSoftwareKeyboard()
            binding.storyName.addEllipsizeSettings()
        } else {
            binding.storyName.removeEllipsizeSettings()
        }
    }



    /**
     * With the text editor open, the touch closes it and is consumed.
     */
    private fun onTextToolsTouch(v: View, event: MotionEvent): Boolean {
        val isEditorOpened = textToolsView?.isOpened() ?: false

        if (isEditorOpened) {
            textToolsView?.hideTextEditor()
            return true
        }

        return false
    }

    // Consumes the down event unless it lands inside the text being edited

    private fun onEditingTextTouch(event: MotionEvent): Boolean {
        return editingText?.isRawTouchInsideBounds(event) != true
    }

    /**
     * A single tap outside the edited text closes the editor and is consumed; a tap inside passes
     * through.
     */
    private fun onOutsideTouch(event: MotionEvent): Boolean {
        val isInsideTouch = editingText?.isRawTouchInsideBounds(event) == true
        if (isInsideTouch) return false

        textToolsView?.hideTextEditor()
        return true
    }


    private fun onNewPageButtonClick(view: View) {
        handleNewPageIntention(caller = ObjectType.Button)
    }

    private fun onEmptyStateNewPageClick(view: View) {
        handleNewPageIntention(caller = ObjectType.EmptyState)
    }

    /**
     * Goes through the back dispatcher, so the home button follows the same close-one-layer rule
     * as back.
     */
    private fun onHomeBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun setupTooltips() {
        binding.btnAddTemplate.setOnLongClickListener(::onAddTemplateLongClick)
    }

    /**
     * A long press on add-template shows a tooltip to its left.
     */
    private fun onAddTemplateLongClick(v: View) = showTooltip(
        v = v,
        message = getString(com.torlavio.unfold.R.string.add),
        position = ViewTooltip.Position.LEFT
    )


    /**
     * Modal telling the user that the slideshow needs at least minImagesCount media, with export
     * and add-images buttons.
     */
    private fun showAddMoreImagesModal(minImagesCount: Int) {
        SimpleUnfoldModal.showNewInstance(
            fragmentManager = supportFragmentManager,
            title = stringResOf(R.string.add_more_images),
            message = stringResOf(R.string.min_image_count_rationale_message, minImagesCount),
            primaryButtonText = stringResOf(R.string.export_uppercased),
            secondaryButtonText = stringResOf(R.string.add_images_uppercased)
        )
    }

    /**
     * Skipped without a view, after the tour has been shown, for empty projects and in carousels.
     * Otherwise it waits until the activity is resumed.
     */
    private fun showEditorProOnBoarding(fragmentView: View?) {
        fragmentView ?: return
        if (hasShownOnBoarding) return
        if ((presenter.story?.storyItemsList() ?: emptyList()).isEmpty()) return
        if (presenter.layoutType.isCarousel) return

        lifecycleScope.launch {
            lifecycle.withResumed {
                launch { showEditorProOnBoardingPage(fragmentView) }
            }
        }
    }

    /**
     * The editor's tour, once: where templates are added and where a page's options are. It is
     * drawn on the onboarding surface, over a dimmed editor.
     */
    private suspend fun showEditorProOnBoardingPage(fragmentView: View) {
        // The flag is set before showing, so later fragment views don't request the tour again.
        hasShownOnBoarding = true
        announcementManager.get().showAnnouncementIfNeeded(
            activity = this,
            rootView = binding.onBoardingSurface,
            callback = null,
            background = AnnouncementBackgroundType.DIM,
            announcements = arrayOf(
                Announcement(
                    announcementId = ON_BOARDING_EDITOR_PRO_KEY,
                    info = OnBoardAnnouncementInfo(
                        targets = listOf(
                            OnBoardAnnouncementTarget(
                                view = binding.btnAddTemplate,
                                text = R.string.editor_pro_onboard_add_templates,
                                location = TooltipLocation.TOP_RIGHT
                            ),
                            OnBoardAnnouncementTarget(
                                view = fragmentView,
                                text = R.string.editor_pro_onboard_options,
                                location = TooltipLocation.BOTTOM_CENTER
                            )
                        )
                    )
                )
            )
        )
    }

    /** Marks the floating media tour as showing while it runs. */
    inner class FloatingMediaAnnouncementCallback : AnnouncementCallback {
        /**
         * While the tour runs, touches are not routed to movables.
         */
        override fun onAnnouncementFlowStarted() {
            isShowingOnBoard = true
        }

        override fun onAnnouncementFlowEnded() {
            isShowingOnBoard = false
        }
    }

    /**
     * Waits until resumed before showing the floating media tour.
     */
    private fun showFloatingMediaOnBoarding(view: View) {
        lifecycleScope.launch {
            lifecycle.withResumed {
                launch { showFloatingMediaOnBoardingAnnouncement(view) }
            }
        }
    }


    /**
     * Carousels toggle the single fragment. Pagers toggle the current page and countOfPages / 2
     * pages on each side; for example, current 0 with 5 covers -2..2, and a null fragment is
     * skipped.
     */
    private fun showWatermarkControlsForAdjacentPages(show: Boolean, countOfPages: Int = 5) {
        when (presenter.layoutType) {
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
            smoothScrollToPage(index = (presenter.story?.storyItems?.size ?: 1) - 1)
        }
    }

    /**
     * Reloads both pages on io and refreshes the fragments. During an undo it then selects the
     * first page's new index, and during a redo the other page's; a normal move leaves the
     * selection alone.
     */
    internal suspend fun swapFragments(storyItem: StoryItem, swappableStoryItem: StoryItem) {
        withContext(dispatchers.io) {
            presenter.refreshStoryItems(storyItem, swappableStoryItem)
        }

        refreshStoryItemInFragments()
        if(undoManager?.undoFlag == UndoFlag.UNDO) {
            // indexOf gives -1 for a page that isn't in the list; 0 is used only when there is no
            // story.
            val i = presenter.story?.storyItems?.indexOf(storyItem) ?: 0
            notifyAdapterAndSetItem(i)
        } else if (undoManager?.undoFlag == UndoFlag.REDO) {
            val i = presenter.story?.storyItems?.indexOf(swappableStoryItem) ?: 0
            notifyAdapterAndSetItem(i)
        }
        doCurrentPageVisibleToUser()
    }

    /**
     * Works only for carousels. Zooming out with 4 pages scales to 1/3, and zooming in scales to
     * 1; the new state is stored and tracked.
     */
    private fun toggleEditorLayoutZoomState() {
        val layoutType = presenter.layoutType
        if (layoutType != EditorLayoutType.SFS_CAROUSEL) {
            return
        }
        val story = presenter.story ?: return
        val itemCount = story.storyItems?.size ?: return
        val zoomedState = presenter.layoutZoomState.toggle()
        val scaleValue = computeCarouselZoomScale(zoomedState, itemCount)
        binding.carouselActionBar.isZoomedIn = (zoomedState == EditorLayoutZoomState.ZOOMED_IN)
        binding.carouselLayoutPager.smoothZoomScaleTo(scaleValue)
        presenter.layoutZoomState = zoomedState
        Analytics.Amplitude.StoryTracker.userZoomCanvas(storyItem, zoomedState)
    }

    /**
     * Tracks font, logo and sticker uploads; other asset types aren't tracked.
     */
    private fun trackUploadedAsset(assetType: BrandKitAssetType) {
        val productArea = resolveProjectArea()
        when (assetType) {
            BrandKitAssetType.FONT -> brandsTracker.userUploadedBrandFont(productArea)
            BrandKitAssetType.LOGO -> brandsTracker.userUploadedBrandLogo(productArea)
            BrandKitAssetType.STICKER -> brandsTracker.userUploadedBrandSticker(productArea)
            else -> {}
        }
    }

    private fun undo() {
        lifecycleScope.launch {
            executeUndoOrRedo(UndoFlag.UNDO)
        }
    }

    /**
     * Disables move left on the first page and move right on the last, comparing each by equality
     * with the current page's item.
     */
    fun updateContextMenu() {
        val menu = ContextMenuManager.currentShownMenu() ?: return
        val story = presenter.story
        val storyItems = story?.storyItems
        val currentStoryItem = currentPage?.storyItem

        menu.setOptionEnabled(
            CommonContextMenuOptions.moveLeft(),
            storyItems?.firstOrNull() != currentStoryItem
        )
        menu.setOptionEnabled(
            CommonContextMenuOptions.moveRight(),
            storyItems?.lastOrNull() != currentStoryItem
        )
    }

    /**
     * Feeds the story's pages to the carousel fragment or to the pager adapter. It then enables
     * the component buttons only when pages exist, updates the carousel page count and lock badge,
     * and shows or hides the empty state.
     */
    suspend fun updateEditorPages() {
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

    /**
     * The overlay's source bitmap is taken again only while the eye-drop overlay is visible, and
     * only once the activity is resumed.
     */
    private fun updateEyeDropOverlaySourceView(source: View, withCursorReset: Boolean = true) {
        if (binding.eyeDropOverlay.visibility == View.VISIBLE) {
            lifecycleScope.launch {
                // Wait for the activity to be resumed before refreshing the overlay source.
                withResumed {
                    launch {
                        updateEyeDropOverlaySourceBitmap(source, withCursorReset)
                    }
                }
            }
        }
    }

    /**
     * The media handler's callback switches to the UI through runOnUI before it flags and
     * refreshes the resource views.
     */
    private fun updateUxBResources() {
        unfoldProMediaHandler.handleMedia {
            runOnUI {
                isUxbUpdate = true
                refreshResourcesViews()
            }
        }
    }


    fun View.viewSizeF(): SizeF {
        return SizeF(width.toFloat(), height.toFloat())
    }

    /**
     * Applies the sheet's filter to every other field on the page that has an original uri. Each
     * such field gets an export entry with a fresh output file and a clone of the filter. Locked
     * filters open the paywall, and an empty list exports nothing.
     */
    override fun applyEffectsToAllMediaViews() {
        val orderNumber = focusedMediaView?.renderedField?.orderNumber
        val filterInfo = filtersMenuView?.filterInfo?.clone() ?: return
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
                    isFilterMedia = field.isTemplateImage() || field.isFloatingImage(),
                    orderNumber = field.orderNumber
                )
            }
            .toList().takeIf { list -> list.isNotEmpty() }?.let {
                // The preview stops while the exporting dialog runs.
                focusedMediaView?.filterView?.stop()
                instanceFilterExportingDialog(supportFragmentManager, it)
            }
    }


    /**
     * Acts only while the exporting dialog is visible. If the main sheet is up, both filter sheets
     * close; then the export is cancelled and the filter session ends. onPause also calls this.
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

    /**
     * Cancels generation and any running media export, and clears the pro export directory.
     */
    override fun cancelWebStoryGenerationFor(story: Story) {
        presenter.cancelWebStoryGeneration()
        MediaExportUtil.cancelExport()
        presenter.clearProExportDir()
    }

    /**
     * Applies the background. Only a saved change refreshes the eye-drop source and is tracked
     * with the parsed colour.
     */
    override fun changeBackground(color: String, textureId: String, save: Boolean) {
        currentPage?.changeBackground(color.orWhite(), textureId, save)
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


    override fun changeResourceStatus(resourceToUpload: ResourceToUpload) =
        uploadMediaView?.changeResourceStatus(resourceToUpload) ?: Unit

    /**
     * Resets the sheet to empty filter info and clears the preview's filters.
     */
    override fun clearEffects() {
        filtersMenuView?.filterInfo = FilterInfo()
        focusedMediaView?.filterView?.clearFilters()
        hideFilterExtrasMenu()
    }

    /**
     * The copy is taken even when its filter is locked. A locked filter then opens the paywall and
     * leaves the extras sheet open.
     */
    override fun copyEffects() {
        copiedFilterInfo = filtersMenuView?.filterInfo?.clone() ?: FilterInfo()
        if ((copiedFilterInfo ?: return).filterName.isLockedFilter) {
            showSubscriptionScreen(objectIdentifier = ObjectIdentifier.Filter)
            return
        }
        hideFilterExtrasMenu()
    }


    /**
     * Position of the page at the centre of the visible carousel. Example: zoom 0.5 on a 3000 px
     * wide, 3-page container gives 1500 px; a maximum scroll of 500 leaves 1000 px visible;
     * scrollX 250 puts the centre at 750; 750 / 1500 = 0.5, times 3 pages = 1.5, floored to page
     * 1.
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
        // 0 when no page container exists.
        return 0
    }


    /**
     * A selected floating media container wins. Otherwise currentMovable is returned when it is a
     * ViewGroup, and null when neither applies.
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
     * Routes gestures to the selected movable. A DOWN inside the page pager with a movable
     * selected goes only to that view and flags the gesture; later events of a flagged gesture go
     * there too, and UP or CANCEL ends it. Everything else takes the normal path, and in carousels
     * each event is also fed to the edge scroller.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isShowingOnBoard) {
            return super.dispatchTouchEvent(ev)
        }
        val movableView = currentSelectedMovableView()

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

    /**
     * Ends text editing: refreshes the undo and redo state, re-enables paging and closes the
     * editor.
     */
    fun done() {
        updateUndoRedoWithState()
        binding.layoutPager.setPagingEnabled(true)
        textToolsView?.hideTextEditor()
    }

    /**
     * Exports the focused media to the gallery with the sheet's filter. Except for template
     * videos, an existing gallery copy is used as input instead of the original. Locked filters
     * open the paywall.
     */
    override fun exportFilteredMediaToGallery() {
        focusedMediaView?.renderedField?.run {
            val inputMediaUri = originalUri() ?: return
            val originalFilterInfo = filtersMenuView?.filterInfo?.clone() ?: return
            val outputMediaPath = newExternalFile().path
            var galleryMediaUri = inputMediaUri
            // Prefer the existing gallery copy, except for template videos
            if (!isTemplateVideo()) {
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
                    isFilterMedia = isTemplateImage() || isFloatingImage(),
                    forGallery = true,
                    false
                )
            }
        }
    }

    /**
     * Exports one field with the filter. Without storage permission, or when disk space is low,
     * the largest unused media file is deleted first. ignoreUndo is kept until the export reports
     * back.
     */
    fun applyFilterOnField(
        outputFilterInfo: FilterInfo,
        field: StoryItemField?,
        ignoreUndo: Boolean
    ) {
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
                        isFilterMedia = field.isTemplateImage() || field.isFloatingImage(),
                        orderNumber = field.orderNumber
                    )
                )
            )
        }
    }

    /**
     * A story with no pages, or with none loaded, is deleted. Otherwise a changed project gets
     * updatedAt stamped and is saved, and a thumbnail is generated either way.
     */
    override fun finish() {
        if (presenter.story?.storyItems?.isEmpty() != false) {
            // A project without pages is deleted
            presenter.deleteStory()
        } else {
            if (hasProjectBeenChanged()) {
                presenter.story?.updatedAt = System.currentTimeMillis()
                presenter.updateStory()
            }
            presenter.generateProjectThumbnail()
        }
        super.finish()
    }

    override fun getManager(): FragmentManager = supportFragmentManager

    val layoutPager: FixedTransformerViewPager
        get() = binding.layoutPager

    /**
     * Width a page can take in the carousel pager. Example: 1000 x 1500 px of inner space at 9:16
     * (0.5625) gives 1000 / 0.5625 = 1778, which exceeds 1500, so the height limits the width to
     * 1500 * 0.5625 = 843. Otherwise the full inner width is used.
     */
    override val basePageWidth: Int
        get() {
            val pageWidth = binding.carouselLayoutPager.let { layoutPager ->
                layoutPager.width - layoutPager.paddingLeft - layoutPager.paddingRight
            }
            val pageHeight = binding.carouselLayoutPager.let { layoutPager ->
                layoutPager.height - layoutPager.paddingTop - layoutPager.paddingBottom
            }
            val story = presenter.story
            if (story != null) {
                story.aspectRatio?.let { aspectRatioString ->
                    AspectRatio.from(aspectRatioString)?.resolution?.let { aspectRatioSize ->
                        val aspectRatio = aspectRatioSize.width / aspectRatioSize.height.toFloat()
                        if (pageWidth / aspectRatio > pageHeight) {
                            return (pageHeight * aspectRatio).toInt()
                        }
                    }
                }
            }
            return pageWidth
        }

    /**
     * Looked up on every read, so it follows pager changes.
     */
    val currentPage: LayoutItemFragment?
        get() = findCurrentPageFragment()


    /**
     * The template slideshow sheet when it is attached, otherwise null.
     */
    val templateSlideshowMenu: TemplateSlideshowBottomSheetFragment?
        get() = supportFragmentManager.findFragmentByTag("TemplateSlideshowBottomSheetFragment") as? TemplateSlideshowBottomSheetFragment

    /**
     * Keeps the screen on while the web story generates. The result callback clears the flag and
     * empties the export directory, and only a success is tracked.
     */
    override fun generateWebStory(
        story: Story,
        webStoryDetails: ProjectWebDetailsResponse?,
        done: (Boolean) -> Unit,
    ) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        lifecycleScope.launch {
            presenter.updateWebStory(
                applicationContext,
                story,
                webStoryDetails
            ) { success, results ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                done.invoke(success)
                presenter.clearProExportDir()
                if (success) {
                    lifecycleScope.launch {
                        trackWebExport(results)
                    }
                }
            }
        }
    }

    override fun hideFilterExtrasMenu() {
        filterExtrasMenuView?.dismiss()
    }

    /**
     * Closes the filters and decides what happens to the field. Remove: empty filter info on a
     * field that had a filter restores the original file. Reuse: a matching video export already
     * saved to the gallery replaces the file with no new export. Apply: a field whose filter
     * changed is exported again, and that export ends the session. In every other case the session
     * ends now.
     */
    override fun hideFiltersMenu(filterInfo: FilterInfo?) {
        binding.scrollContainer.setScrollable(false)
        binding.scrollContainer.updateViewPort(bottom = binding.scrollContainer.bottom)
        val filterInfoToUse = filterInfo ?: FilterInfo()

        val renderedField = focusedMediaView?.renderedField
        val originalUri = renderedField?.originalUri()

        val shouldRemovePropertiesOnField = filterInfoToUse.isEmpty
        // Example: a field without a filter and non-empty new info gives true, and a field with a
        // filter and empty info gives true. When both have a filter or both lack one, it is true
        // only if the contents differ.
        val shouldUpdatePropertiesOnField = when {
            renderedField == null -> {
                false
            }

            renderedField.hasFilter() == shouldRemovePropertiesOnField -> {
                true
            }

            else -> {
                renderedField.filterInfo?.contentEquals(filterInfoToUse)?.not() == true
            }
        }

        val shouldApplyLastFilteredVideoGalleryExport = lastFilteredVideoGalleryExport?.let {
            it.isVideo && it.shouldSaveToGallery && it.filterInfo.contentEquals(filterInfoToUse)
        } ?: false

        focusedMediaView?.filterView?.release()
        // Undo and redo are re-enabled before any change is written.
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

    /**
     * Moves a page one place left or right by swapping order numbers with its neighbour; for
     * example, with orders 1, 2, 3, moving 2 left swaps it with 1. The end page in that direction
     * is left alone.
     */
    suspend fun move(left: Boolean, storyItem: StoryItem) {
        if (isMoveLocked) {
            return
        }
        isMoveLocked = true
        // Left picks the last earlier-ordered page in list order; right picks the first
        // later-ordered one.
        val swappableItem = if (left) {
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
        val tempOrderNumber = swappableItem.orderNumber
        swappableItem.orderNumber = storyItem.orderNumber
        storyItem.orderNumber = tempOrderNumber

        // Both pages are written and the story reloaded on the io dispatcher before the fragments
        // refresh.
        withContext(dispatchers.io) {
            presenter.updateStoryItems(storyItem, swappableItem)

            presenter.refreshStory()
        }
        refreshStoryItemInFragments()
        updateEditorPages()
        doCurrentPageVisibleToUser()

        isMoveLocked = false
        return
    }

    /**
     * Reloads the pages, then scrolls to the given index.
     */
    override suspend fun notifyAdapterAndSetItem(index: Int) {
        updateEditorPages()
        smoothScrollToPage(index)
    }

    override fun notifyUploadFinished() {
        uploadMediaView?.closeSheet()
    }

    /**
     * Only RESULT_OK is handled. 1001 brings picked upload files, 1002 brings a replacement file,
     * and 9007 is the login screen from openLoginActivity, which triggers media handling.
     */
    @Deprecated("Should be migrated to the ActivityResultContracts API")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // handle UXB results
            when (requestCode) {
                1001 -> data?.handleUxbFilePickerResult()
                1002 -> data?.handleUxbFileReplaceResult()
                9007 -> updateUxBResources()
            }
        }
    }

    override fun onAddMediaToTemplateSlideshow() {
        currentPage?.openImagePickerForUnfilledMedia()
    }

    /**
     * Hides the browser and adds the track, logging it only when a music filter was given.
     */
    override fun onAddTrackClicked(track: Track, filter: Filter?) {
        musicMenu?.hide()
        currentPage?.addTrack(track)
        filter?.run { logAddedTrack(track, this) }
    }

    fun onAdjustmentChanged(adjustment: ImageProcessorHandler.Adjustment, value: Double) {
        focusedMediaView?.interact {
            applyAdjustment(adjustment, value, renderer = it)
        }
    }

    override fun onAssetsUploaded(assetType: BrandKitAssetType) {
        stickersMenu?.takeIf { it.isOpened() }?.updateStickers()
        trackUploadedAsset(assetType)
    }

    /**
     * Any dialog that attaches makes the pages leave the screen. Unless the text editor is open,
     * the undo manager's updated flag is then posted once.
     */
    @Deprecated("See [FragmentActivity.onAttachFragment]")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if (fragment is DialogFragment) {
            notifyActiveFragmentsToLeaveScreen()
        }

        if (textToolsView?.isOpened() == true) {
            return
        }
        undoManager?.let {
            if (it.areListsUpdated?.value != true) {
                it.areListsUpdated?.postValue(true)
            }
        }
    }

    /**
     * Opens the plus or pro paywall, depending on what the sheet asked for.
     */
    override fun onBecomeMemberButtonClicked(requireProMembership: Boolean) {
        showSubscriptionScreen(
            if (requireProMembership) {
                SubscriptionType.Pro
            } else {
                SubscriptionType.Plus
            },
        )
    }

    /**
     * Sets up in a fixed order: the theme before setContentView so inflation uses it, then insets,
     * back handling, both result launchers, the saved page position, presenter binding and a fresh
     * undo manager. Only then does it start loading the story.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(themeUtils.activeTheme())
        binding = ActivityEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupEdgeToEdge(
            lightStatusBar = themeUtils.isDarkTheme(),
            lightNavigationBar = false,
        )

        binding.editViewport
            .doOnApplyWindowInsets(::applyNavigationBarPadding)

        onBackPressedDispatcher.addCallback(this@EditActivity, onBackPressedCallback)

        editSlideshowActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::refreshResultSlideshowField)

        requestStoragePermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                onRequestStoragePermissionResult?.invoke(it)
            }

        restoredPagePosition = savedInstanceState?.getInt("instance_state_current_page")

        presenter.bindView(this)
        undoManager = UndoManager()
        undoManager?.clear()
        setupTooltips()

        // A fresh start reads STORY_ID from the intent; a recreation reads it from the state
        // written by onSaveInstanceState. It is -1 when absent.
        val storyId = if (savedInstanceState == null) {
            intent.getIntExtra("STORY_ID", -1)
        } else {
            /**
             * This means that configuration changes have occurred or
             * the application process has been destroyed by the OS.
             */
            savedInstanceState.getInt("STORY_ID", -1)
        }

        // Main.immediate starts the load without waiting for a dispatch when already on the main
        // thread.
        initialLoadingJob = lifecycleScope.launch(context = Dispatchers.Main.immediate) {
            loadStoryAndSetup(storyId)
        }
    }

    override fun onCreateFieldViewComponent(field: StoryItemField): Boolean =
        shouldRenderFieldViewComponent(field)

    fun onDeleteTrack() {
        currentPage?.deleteTrack()
        logDeletedTrack()
    }

    /**
     * Cancels loading, releases the filter preview, drops the permission callback and then deletes
     * unused media files.
     */
    override fun onDestroy() {
        super.onDestroy()
        initialLoadingJob?.cancel()
        focusedMediaView?.filterView?.release()
        onRequestStoragePermissionResult = null
        // force the destruction of all un-used media files.
        deleteAllUnusedMediaFiles()
    }

    override fun onDuotoneSelected(duotoneColorRange: DuotoneColorRange) {
        focusedMediaView?.interact { renderer ->
            applyDuotone(duotoneColorRange, renderer)
        }
    }

    override fun onDurationClicked() {
        currentPage?.onDurationClicked()
    }

    /**
     * Reports the export outcome, then turns back on the carousel separators and neighbour
     * watermarks that showExportingOptions turned off.
     */
    override fun onExportDialogClosed(
        withResult: ExportResult,
    ) {
        when (withResult) {
            is ExportResult.Success -> {
                onExportSuccess(withResult.exportOption, withResult.outputs)
            }
            is ExportResult.Failure -> onExportError(withResult.cause)
            is ExportResult.Cancelled -> Unit
        }

        // if we had to deactivate rendering page separators, let's reactivate them once again.
        carouselPageFragment?.container?.setRenderPageSeparators(true)
        // in any case, show the watermark controls for the adjacent pages again
        showWatermarkControlsForAdjacentPages(show = true)
    }

    /**
     * Starts the export flow for the current page once the activity is resumed.
     */
    override fun onExportOptionSelected(
        dialog: ExportScreenDialog,
        exportOption: ExportOption,
        continuation: UnfoldMediaExporterContinuation,
    ) {
        this@EditActivity.lifecycleScope.launch {
            this@EditActivity.withResumed {
                launch {
                    presenter.startNewExportFlow(currentPage, dialog, exportOption, continuation)
                }
            }
        }
    }

    override fun onExportOptionsUpdated(dialog: ExportScreenDialog, tabIndex: Int) {
        lifecycleScope.launch {
            presenter.trackUserViewExportOptions(currentPage?.storyItem, tabIndex)
        }
    }

    /**
     * The feed planner opens with the remote free import limit; other destinations are ignored.
     */
    override fun onExportRedirectRequested(destination: ExportDestination) {
        when (destination) {
            is FeedPlannerDestination -> {
                PlannerActivity.startActivity(
                    context = this,
                    maxAllowedInPlanner = remoteFeatureConfigProvider.getUnfoldFeedPlannerFreeImportsNumber(),
                    mediaForPlanner = destination.mediasToImport.toTypedArray(),
                    storyItemId = destination.mediaToManage,
                )
            }
        }
    }

    override fun onExtrasClicked() {
        openFilterExtrasMenu()
    }

    /**
     * Previews the filter on the focused view, and tracks it when the name isn't null.
     */
    override fun onFilterSelected(value: String?) {
        focusedMediaView?.interact { it.applyFilter(value) }

        value?.run {
            Analytics.Amplitude.StoryPageTracker.userPreviewedFilter(
                page = storyItem,
                filterName = value,
                aspectRatio = resolveAspectRatio(),
            )
        }
    }

    override fun onNegativeActionClick(dialog: SimpleUnfoldModal) {
        super.onNegativeActionClick(dialog)
        closeMenusAndOpenExportingScreen()
    }

    override fun onPositiveActionClick(dialog: SimpleUnfoldModal) {
        super.onPositiveActionClick(dialog)
        openTemplateSlideshowMenu()
    }

    /**
     * Locks moves, unbinds the presenter, closes the web story sheet, cancels a running filter
     * export and stops the preview. onResume clears the lock and binds the presenter again.
     */
    override fun onPause() {
        isMoveLocked = true

        presenter.unbindView()
        saveToWebStoryView?.closeSheet()
        cancelFilteredMediaExport()
        focusedMediaView?.filterView?.stop()
        super.onPause()
    }

    /**
     * Confirming deletes the current page and writes the change to the database.
     */
    override fun onPositiveClick(sheetId: String?) {
        storyItem?.let { removeFragment(it, true) }
    }

    override fun onNegativeClick(sheetId: String?) {
        super.onNegativeClick(sheetId)
    }

    override fun onPreviewClicked() {
        performHapticFeedback()
        preview()
    }

    override fun onPreviewDismissed() {
        currentPage?.toggleAutoPlayingElements(true)
    }

    /**
     * Posted so the pager switches after its pending work.
     */
    override fun onPreviewSelected(position: Int) {
        binding.layoutPager.post { binding.layoutPager.currentItem = position }
    }

    /**
     * Shrinks the scroll viewport by the sheet's height and keeps the focused media in view;
     * hideFiltersMenu restores the full viewport.
     */
    override fun onFiltersMenuSizeChanged(height: Int) {
        binding.scrollContainer.setScrollable(true)
        binding.scrollContainer.updateViewPort(
            bottom = binding.scrollContainer.bottom - height,
            targetView = focusedMediaView?.mediaView
        )
    }

    /**
     * Gallery exports only remember videos and change nothing on the page. Other exports replace
     * the media: tag -1 targets the focused view, and any other tag targets the matching renderer
     * in the page. An undo entry is then added when asked, dropping the one before it after
     * ignoreUndo calls, and the filter name is tracked.
     */
    override fun onFilteredMediaEntryExported(
        entry: ExportEntry,
        shouldUpdateUndoStack: Boolean
    ) {
        if (entry.shouldSaveToGallery) {
            if (entry.isVideo) {
                lastFilteredVideoGalleryExport = entry
            }
        } else {
            if (entry.tag == -1) {
                focusedMediaView?.onFilterApplied(entry.toPath, entry.filterInfo)
            } else {
                val tag = currentPage?.container?.findViewWithTag<View>(entry.tag)

                if (tag is MediaEffectOverlayRenderer) {
                    tag.onFilterApplied(entry.toPath, entry.filterInfo)
                }
            }

            if (shouldUpdateUndoStack) {
                undoManager?.addToUndoList()

                if (ignoreUndoWhileApplyingFilter) {
                    undoManager?.clearPenultimateUndoItem()
                }
            }

            entry.filterInfo.filterName?.let {
                Analytics.Amplitude.StoryPageTracker.userAppliedFilter(
                    page = currentPage?.storyItem,
                    filterName = it,
                    aspectRatio = resolveAspectRatio()
                )
            }
        }
    }

    /**
     * With the extras sheet open, the preview restarts and only the extras sheet closes; otherwise
     * the filter session ends. Failures below are handled the same way.
     */
    override fun onFilteredMediaQueueExported(
        exportQueue: List<ExportEntry>,
        shouldUpdateUndoStack: Boolean
    ) {
        if (filterExtrasMenuView?.isVisible == true) {
            focusedMediaView?.filterView?.start()
            hideFilterExtrasMenu()
        } else {
            proceedAfterFiltersPanel()
        }
    }

    override fun onFilteredMediaExportFailed() {
        if (filterExtrasMenuView?.isVisible == true) {
            focusedMediaView?.filterView?.start()
            hideFilterExtrasMenu()
        } else {
            proceedAfterFiltersPanel()
        }
    }

    override fun onIntensityChanged(value: Double) {
        focusedMediaView?.interact { applyIntensity(value, it) }
    }

    override fun onLogMusicFilterSelected(musicFilterKey: String) {
        val storyItem = storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateId = storyItem.resolveTemplateInfoId() ?: return
        val collectionId = storyItem.pack ?: return

        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userClicksOnMusicFilter(
                productArea = ProductArea.CreatorToolsProject.StoryEditor,
                productPage = resolveProjectPage(),
                productId = storyId,
                collectionId = collectionId,
                templateId = templateId,
                musicFilter = musicFilterKey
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
                productArea = ProductArea.CreatorToolsProject.StoryEditor,
                productPage = resolveProjectPage(),
                productId = storyId,
                trackId = trackId,
                collectionId = collectionId,
                templateId = templateId,
                musicFilter = musicFilterKey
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
        onTemplateViewLostFocus()
        currentPage?.deleteElement(field)
    }

    override fun onFloatingMediaLocationChanged(field: StoryItemField) {
        currentPage?.updateElement(field)
    }

    override fun onFloatingMediaFilterApplied(field: StoryItemField) {
        currentPage?.updateElement(field)
    }

    /**
     * Builds the page context menu: move right and move left, swap only for template-based
     * stories, duplicate and delete. It is anchored to the page and to its more-options button.
     */
    override fun onMoreOptionsClicked() {
        performHapticFeedback()
        val options = arrayListOf<ContextMenuOption>()
        options.add(CommonContextMenuOptions.moveRight())
        options.add(CommonContextMenuOptions.moveLeft())

        if (presenter.story?.isStartFromScratch() != true) {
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
            .withCloseButtonClickListener { onContextMenuCloseButtonClicked() }
            .withOptionSelectedListener { option -> onContextMenuOptionSelected(option) }
            .showIn(binding.root)

        Analytics.Amplitude.StoryPageTracker.userClickOverFlowMenu(
            storyItem,
            aspectRatio = resolveAspectRatio()
        )
    }

    /**
     * Finds the slide's field by order number, removes its media and reloads the sheet.
     */
    override fun onRemoveSlideFromTemplateSlideshow(slideId: Int) {
        lifecycleScope.launch {
            val page = currentPage ?: return@launch
            val storyItem = page.storyItem ?: return@launch
            val field = storyItem.fields?.firstOrNull { field -> field.orderNumber == slideId } ?: return@launch
            page.removeMediaForField(field, true)
            templateSlideshowMenu?.reloadSlideshow()
        }
    }

    fun onReplaceTrack() {
        openMusicBrowser()
    }

    override fun onResourceRemoved(fileName: String) {
        presenter.onResourceRemoved(fileName)
    }

    /**
     * Binds the presenter before super.onResume. Once initial loading is done, it refreshes brand
     * resources if flagged, runs the export IO task, reloads the pages, restores the saved
     * position once and restarts the filter preview.
     */
    override fun onResume() {
        isMoveLocked = false
        presenter.bindView(this)
        super.onResume()

        lifecycleScope.launch {
            awaitInitialLoading()

            if (isUxbUpdate) updateUxBResources()
            withContext(dispatchers.io) { ExportUtils.onResumeIoTask(this@EditActivity) }

            refreshStoryItemInFragments()
            updateEditorPages()
            restorePagePositionOnce()
            focusedMediaView?.filterView?.start()
        }
    }

    /**
     * Saves the story id and the pager position that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.story?.let {
            outState.putInt("STORY_ID", it.id)
        }
        outState.putInt("instance_state_current_page", binding.layoutPager.currentItem)
    }

    /**
     * The web story button shows only when isProActiveAndLogged() is true and the story has a web
     * link.
     */
    override fun onSaveToWebSheetClosed() {
        binding.btnWebStory.goneUnless(isProActiveAndLogged() && presenter.story?.webLink != null)
    }

    /**
     * Posted so the badge attaches after the page container's pending work.
     */
    override fun onSubscriptionBadgeRenderRequired(badge: SubscriptionBadgeView) {
        val target = currentPage?.container ?: return
        target.post { badge.attachToTarget(target) }
    }

    /**
     * Runs after initial loading. It updates the carousel lock badge, the text tools and the page
     * badges, removes the input lock over a visible eye-drop, runs the stored purchase action
     * once, and handles a pending login request.
     */
    override suspend fun onSubscriptionChanged(
        subscription: StoreKitSubscription,
        isUserLoggedIn: Boolean
    ) {
        awaitInitialLoading()
        binding.carouselActionBar.isLockBadgeVisible = isCarouselAddPageButtonLocked(currentSub = subscription)
        textToolsView?.onSubscriptionChanged(subscription, isUserLoggedIn)
        activeFragments.forEach(LayoutItemFragment::refreshSubscriptionBadge)

        if (binding.eyeDropOverlay.visibility == View.VISIBLE) {
            binding.inputLockingOverlay.visibility = View.GONE
            binding.inputLockingOverlay.setOnClickListener(null)
        }

        prePurchaseAction()
        prePurchaseAction = EMPTY_ACTION

        if (shouldOpenLoginAfterSuccessfulBrandPurchase) {
            if (subscription.isPro() && isUserLoggedIn.not()) {
                openLoginActivity()
                if (textToolsView?.isOpened() == true) textToolsView?.hideTextEditor()
            }
            shouldOpenLoginAfterSuccessfulBrandPurchase = false
        }
    }

    override fun onTemplateSelected(
        requestCode: Int,
        productId: String,
        pageIndex: Int,
        aspectRatio: String
    ) {
        lifecycleScope.launch {
            withResumed {
                // Code 1 adds a page built from the template, code 2 swaps the current page's
                // template.
                TemplateSelectedResumedBlock(requestCode, this@launch, this@EditActivity, productId, pageIndex)()
            }
        }
    }

    /**
     * The first matching type wins; other field types are ignored.
     */
    override fun onTemplateViewGotFocused(field: StoryItemField) {
        when {
            field.isText() -> onTextSelected(field)
            field.isSticker() -> onStickerSelected(field)
            field.isFloatingMedia() -> onFloatingMediaSelected(field)
        }
    }

    /**
     * Opens filters for the view tagged with orderNumber. The pages leave the screen and undo and
     * redo are disabled. The sheet edits a clone, so the field's own info stays untouched until a
     * filter is applied.
     */
    override fun openFiltersMenu(orderNumber: Int, filterInfo: FilterInfo?) {
        notifyActiveFragmentsToLeaveScreen()
        updateUndoRedoWithState(isEnabled = false)
        focusedMediaView = currentPage
            ?.container
            ?.findViewWithTag(orderNumber) as MediaEffectOverlayRenderer?
        instanceFiltersMenuBottomSheet(
            fragmentManager = supportFragmentManager,
            filterInfo = filterInfo?.clone() ?: FilterInfo()
        )
        Analytics.Amplitude.StoryPageTracker.userViewedFilters(storyItem, resolveAspectRatio())
    }

    /**
     * glitchesEnabled is true when copiedFilterInfo isn't empty.
     */
    override fun openFilterExtrasMenu() {
        instanceFilterExtrasBottomSheet(
            fragmentManager = supportFragmentManager,
            glitchesEnabled = !copiedFilterInfo.isEmpty
        )
    }

    override fun openFileSystem(type: UnfoldProUploadType, allowMultiple: Boolean) {
        openFileExplorer(type, allowMultiple)
    }

    override fun openLoginActivity() {
        startActivityForResult(Intent(this, UxBLoginActivity::class.java), 9007)
    }

    override fun openMediaSlideshowMenu(forSlideshowId: Int) {
        val page = currentPage ?: return
        val container = page.container ?: return
        val template = page.template ?: return
        val storyItem = page.storyItem ?: return

        // The page's id is passed as pageIndex, and the click is tracked before the editor opens.
        val pageId = storyItem.id
        slideshowTracker.unfoldUserClickSlideshow(resolveProjectArea())
        // Posting to the container defers opening the slideshow editor (it shows the sheet) until
        // the container's queued work on the main thread has run.
        container.post {
            launchEditSlideshow(
                pageIndex = pageId,
                template = template,
                pageContainer = container,
                mediaIndex = forSlideshowId
            )
        }
    }

    /**
     * Opens only when the sheet isn't already attached.
     */
    override fun openTemplateSlideshowMenu() {
        val itemId = currentPage?.storyItem?.id ?: return
        if (templateSlideshowMenu == null) {
            notifyActiveFragmentsToLeaveScreen()
            TemplateSlideshowBottomSheetFragment.show(
                fragmentManager = supportFragmentManager,
                slideshowId = itemId
            )
        }
    }

    /**
     * Scrubs the page's track and tracks the offset.
     */
    override fun onTrackScrubbed(offsetInMillisecond: Long) {
        currentPage?.scrubTrack(offsetInMillisecond)
        this.logScrubbedTrack(offsetInMillisecond)
    }

    override fun openTrackScrubbingMenu(
        parameter: ScrubbingMusicParameter,
        contentType: ContentType
    ) {
        lifecycleScope.launch {
            withResumed {
                launch { showScrubbingMusicDialog(parameter, contentType) }
            }
        }
    }

    /**
     * Applies the new duration and resumes auto-playing elements.
     */
    override fun onUpdateDuration(nextDuration: Duration) {
        currentPage?.onUpdateDuration(nextDuration)
        currentPage?.toggleAutoPlayingElements(true)
    }

    override fun openBrandsSubscriptionScreen() {
        showSubscriptionScreen(subscription = SubscriptionType.Pro)
    }

    override fun openEditDurationSheet(sourceDuration: Duration) {
        EditPageDurationBottomSheetDialog.showNewInstance(supportFragmentManager, sourceDuration)
    }

    /**
     * Opens the domain through an ACTION_VIEW intent and closes the web story sheet.
     */
    override fun openWebStory(domain: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(domain)
        startActivity(i)
        saveToWebStoryView?.closeSheet()
    }

    /**
     * Shows a loader, which showSaveToWebStorySheet hides once the web story has loaded.
     */
    override fun openWebStoryDetails() {
        UnfoldUtil.showLoader(this)
        presenter.loadWebStory {
            showSaveToWebStorySheet()
        }
    }

    /**
     * Restores the bottom menu after a 100 ms delay.
     */
    override fun onTemplateViewLostFocus() {
        actionButtonViewModel.interact(
            interaction = ProjectBottomButtonMenuInteraction.RestorePreviousState(
                delay = 100.toDuration(DurationUnit.MILLISECONDS)
            )
        )
    }

    override fun onVideoTrimmerDismissed() {
        super.onVideoTrimmerDismissed()
    }

    /**
     * Shows a short error toast and logs the cause.
     */
    override fun onVideoTrimError(cause: VideoTrimmerException) {
        Toast.makeText(this, R.string.went_wrong, Toast.LENGTH_SHORT).show()
        logger.e(cause)
    }

    /**
     * Applies the trimmed file once the activity is resumed.
     */
    override fun onVideoTrimmed(transcodedOutput: String, start: Duration, end: Duration) {
        lifecycleScope.launch {
            withResumed {
                launch { updateTrimmedVideo(transcodedOutput, start, end) }
            }
        }
    }

    override suspend fun provideExportTabsConfig(): ExportTabsConfig {
        val optionsProvider = exportScreenManager.exportOptionsProvider
        val aspectRatio = resolveAspectRatio()
        return exportTabsConfigFactory.create(optionsProvider, aspectRatio, currentPage?.storyItem)
    }

    /**
     * Taps at either end are ignored. A double tap jumps to the first or last page, and a single
     * tap moves one page. Example: 5 pages at index 2, a single left tap goes to 1 and a double
     * right tap goes to 4.
     */
    fun performScrollOnTap(
        isDoubleTap: Boolean,
        isLeftTap: Boolean,
    ) {
        val pagesMaxIndex = (presenter.story?.storyItems?.size ?: 0) - 1
        val isFirstPage = binding.layoutPager.currentItem == 0
        val isLastPage = binding.layoutPager.currentItem == pagesMaxIndex

        if ((isFirstPage && isLeftTap) || (isLastPage && !isLeftTap)) {
            return
        }

        isLayoutPagerScrolling = true

        val nextPage = if (isLeftTap && isDoubleTap) {
            0
        } else if (!isLeftTap && isDoubleTap) {
            pagesMaxIndex
        } else if (isLeftTap) {
            binding.layoutPager.currentItem - 1
        } else {
            binding.layoutPager.currentItem + 1
        }
        // Posted so the change runs after the current touch handling.
        binding.layoutPager.post { binding.layoutPager.setCurrentItem(nextPage, true) }
    }

    /**
     * Opens the story preview at the most visible page, sized like the page container. Nothing
     * happens without pages, without a container, or while a preview is already attached.
     */
    fun preview() {
        currentPage?.templateAnimator?.skipToEnd()

        currentPage?.container?.let { layoutContainer ->
            val hasInvalidStoryItem = presenter.story?.storyItems?.isNullOrEmpty() ?: true
            val hasMissedPreviewFragment = supportFragmentManager.findFragmentByTag(TAG_STORY_PREVIEW_FRAGMENT) != null
            if (hasInvalidStoryItem || hasMissedPreviewFragment) {
                return
            }
            StoryPreviewFragment.showNewInstance(
                supportFragmentManager,
                SizeF(layoutContainer.width.toFloat(), layoutContainer.height.toFloat()),
                presenter.story!!.id,
                presenter.layoutType,
                currentMostVisiblePagePosition()
            )
            Analytics.Amplitude.StoryTracker.userPreviewedStory(storyItem?.story, resolveAspectRatio())
        }
    }

    /**
     * Reloads backgrounds, text tools and stickers. After a login-driven update it also reloads
     * brand resources in the pages and clears the flag.
     */
    override fun refreshResourcesViews() {
        backgroundPickerViewModel.interact(EditorBackgroundPickerInteraction.RefreshBackgrounds)
        textToolsView?.updateTextTools()
        stickersMenu?.updateStickers()
        if (isUxbUpdate) {
            activeFragments.forEach { it.refreshBrandResInLayout() }
            isUxbUpdate = false
        }
    }

    /**
     * Each fragment refreshes in its own coroutine, and the method returns before they finish.
     */
    override fun refreshStoryItemInFragments() {
        activeFragments.forEach { fragment ->
            lifecycleScope.launch {
                fragment.refreshStoryItem()
            }
        }
    }

    /**
     * Rebuilds the trimmed videos, passing every page field except the trimmed one, in the scope
     * that CommonHelpers.viewLifecycleScope gives for the page.
     */
    override fun refreshTrimmedVideoElement(storyItemField: StoryItemField) {
        val page = currentPage ?: return

        val preserveItems = (page.storyItem?.fields ?: emptyList())
            .minus(storyItemField)

        CommonHelpers.viewLifecycleScope(page)
            .launch {
                page.refreshTrimmedVideoElements(preserveItems)
            }
    }

    override fun refreshBackgroundColorPicker(
        backgroundColor: String,
        backgroundTextureId: String,
    ) {
        // Takes the eye-drop source again from the current page container.
        currentPage?.container?.let { container ->
            updateEyeDropOverlaySourceView(container)
        }
    }

    /**
     * Re-renders the page's template with undo and redo clicks disabled until it reports back.
     * When the page has no fragment yet, its item is marked new, after a bounds check against the
     * adapter list, so its first creation uses firstCreate. The pager then moves to the page if
     * needed.
     */
    override fun refreshPageTemplate(
        index: Int,
        firstCreate: Boolean,
    ) {
        enableUndoRedoButtonClick(false)
        val lastLayoutPosition = binding.layoutPager.currentItem
        findPageFragment(index)
            ?.refreshTemplate(
                firstCreate,
                { enableUndoRedoButtonClick(true) }
            )
            ?: run {
                if (index >= 0 && index < pagesAdapter.storyItems.size) {
                    pagesAdapter.storyItems[index].isNew = firstCreate
                }
                enableUndoRedoButtonClick(true)
            }
        if (index != lastLayoutPosition) {
            binding.layoutPager.currentItem = index
        }
    }

    /**
     * Aligns the overlay with the page: the left offset comes from the container's screen x, and
     * the top from its position in the viewport plus its vertical translation.
     */
    override fun refreshEyeDropOverlay(resetCursor: Boolean) {
        binding.eyeDropOverlay.takeIfVisible()?.let { overlay ->
            currentPage?.container?.let { container ->
                overlay.sourcePaddingLeft = container.getScreenPosition().first()
                overlay.sourcePaddingTop = container.relativeTop(binding.editViewport) + container.translationY.toInt()
                updateEyeDropOverlaySourceView(container, resetCursor)
            }
        }
    }

    /**
     * A locked sticker stores this call as the retry and starts the unlock flow. An unlocked one
     * is tracked and added to the page, and the panels close.
     */
    override fun selectSticker(sticker: Sticker) {
        if (sticker.isLocked) {
            prePurchaseAction = { selectSticker(sticker) }
            presenter.unlockStickerFlow(lifecycle, sticker)
        } else {
            Analytics.Amplitude.StoryPageTracker.userAddedSticker(
                page = storyItem,
                sticker = sticker,
                aspectRatio = resolveAspectRatio(),
            )
            currentPage?.addSticker(sticker)
            closeAllActivePanels()
        }
    }

    /**
     * Opens the text tools for a field. It closes the stickers panel and builds the tools once,
     * with their callbacks and inset padding. The tools open only if not already open, so a second
     * call while they are open keeps the first editingText.
     */
    fun setEditText(editText: UnfoldEditText) {
        if (stickersMenu?.isOpened() ?: false) {
            stickersMenu?.hide()
        }

        if (textToolsView == null) {
            textToolsView = TextToolsView::class.java
                .getConstructor(Context::class.java)
                .newInstance(this)
                .apply {
                    translationZ = 0f
                    binding.root.addView(
                        this,
                        CoordinatorLayout.LayoutParams(
                            CoordinatorLayout.LayoutParams.MATCH_PARENT,
                            CoordinatorLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.BOTTOM
                        }
                    )

                    onOpenUploadMediaBottomSheet = this@EditActivity::openUploadMediaView
                    onTextEditingStarted = this@EditActivity::scrollToEditTextCallback
                    onTextEditingFinished = this@EditActivity::refreshAfterEditCallback
                    onTextPanelSizeChanged = { height -> fitViewPortAboveTextToolsCallback(this, height) }
                    onOpenBrandsSubscriptionScreen = this@EditActivity::openLoginCallback
                    onOpenLoginActivity = this@EditActivity::openLoginAndHideCallback
                    onAddColorWhileNoBrandMember = this@EditActivity::openBrandsSubscriptionScreen
                    doOnApplyWindowInsets { v, inset, padding, margin ->
                        applyBottomPaddingCallback(this, v, inset, padding, margin)
                    }
                }
        }

        textToolsView?.takeIf { !it.isOpened() }?.let { toolsView ->
            editingText = editText
            toolsView.openTextEditor()
            editText.field?.fontId?.let { fontId ->
                Analytics.Amplitude.StoryPageTracker.userViewedTextOptions(
                    page = storyItem,
                    fontId = fontId,
                    aspectRatio = resolveAspectRatio(),
                )
            }
        }
    }

    /**
     * Once resumed, hides the watermarks and carousel separators, collects the preview references
     * and opens the export screen; onExportDialogClosed turns them back on.
     */
    override fun showExportingOptions() {
        lifecycleScope.launch {
            lifecycle.withResumed {
                // Container of the page at the given index, if that page is loaded
                fun previewReference(pageIndex: Int): UnfoldPageContainer? =
                    pagesAdapter.getFragment(pageIndex)?.container

                val pageToArchive = binding.layoutPager.currentItem

                showWatermarkControlsForAdjacentPages(false)

                carouselPageFragment?.container?.setRenderPageSeparators(false)
                val isCarouselLayout = presenter.layoutType == EditorLayoutType.SFS_CAROUSEL
                val exportReferences: ExportPreviewReferences = when (isCarouselLayout) {
                    true -> {
                        val container = carouselPageFragment?.container ?: return@withResumed
                        // Example: with the most visible page at 2 and 1080 px pages, the slice
                        // runs from 2160 to 3240 px across the full container height.
                        val selectedPageIndex = currentMostVisibleCarouselPagePosition() * container.individualPageWidth
                        val offsetPageIndex = selectedPageIndex + container.individualPageWidth

                        val containerPreviewRect = Rect(
                            selectedPageIndex,
                            0,
                            offsetPageIndex,
                            container.height
                        )

                        SlicedViewExportPreviewReferences.Builder(container)
                            .setCustomPreviewReferenceRect(containerPreviewRect)
                            .setCustomMainPreviewReferenceScale(binding.carouselLayoutPager.zoomScale)
                            .build()
                    }
                    false -> {
                        // Pager layouts use the current page plus up to two neighbours on each
                        // side; a neighbour without a loaded fragment gives a null view.
                        val container = pagesAdapter.getFragment(pageToArchive)?.container ?: return@withResumed

                        MultipleViewsExportPreviewReferences.Builder(container)
                            .addPreviewReference(
                                previewPageKey = PreviewPageKey.LEFT,
                                view = previewReference(pageIndex = pageToArchive - 1)
                            )
                            .addPreviewReference(
                                previewPageKey = PreviewPageKey.FAR_LEFT,
                                view = previewReference(pageIndex = pageToArchive - 2)
                            )
                            .addPreviewReference(
                                previewPageKey = PreviewPageKey.RIGHT,
                                view = previewReference(pageIndex = pageToArchive + 1)
                            )
                            .addPreviewReference(
                                previewPageKey = PreviewPageKey.FAR_RIGHT,
                                view = previewReference(pageIndex = pageToArchive + 2)
                            )
                            .build()
                    }
                }

                launch {
                    exportScreenManager.openExportScreen(
                        fragmentManager = supportFragmentManager,
                        pageReferences = exportReferences,
                        projectTitle = presenter.story?.title.orEmpty()
                    )
                }

            }
        }
    }

    /**
     * Shows or hides the eye-drop. Without an active subscription, an input lock covers the
     * editor, and a tap on it closes the eye-drop. The scroll resets to the top and the overlay
     * source is refreshed with a cursor reset.
     */
    override fun showEyeDropOverlay(
        show: Boolean
    ) {
        binding.inputLockingOverlay.goneUnless(show && !Subscriptions.isSubscriptionActive())
        binding.inputLockingOverlay.takeIfVisible()?.setPreventDoubleTapClickListener {
            showEyeDropOverlay(false)
        } ?: run {
            binding.inputLockingOverlay.setOnClickListener(null)
        }

        binding.scrollContainer.smoothScrollTo(0, 0)
        binding.eyeDropOverlay.goneUnless(show)

        refreshEyeDropOverlay(
            resetCursor = true
        )
    }

    override fun showExportErrorMessage() {
        showLongToast(R.string.export_failed)
    }

    override fun showGrantPermissionDialog() {
        GrantPermissionDialog.showNewInstance(supportFragmentManager)
    }

    override fun showRateTheAppDialog() {
        AppReviewBottomSheet.showNewInstance(supportFragmentManager)
    }

    /**
     * Opens the paywall for the first page's template and collection. listOfNotNull drops a null
     * design object id or a null identifier, while the template and collection wrappers are always
     * added. A missing destination binding throws.
     */
    override fun showSubscriptionScreen(
        subscription: SubscriptionType,
        defaultBenefit: EntryPointBenefit?,
        designObjectId: String?,
        objectIdentifier: ObjectIdentifier?
    ) {
        val firstStoryItem = presenter.story?.storyItems?.firstOrNull()
        val templateId = firstStoryItem?.resolveTemplateInfoId()
        val collectionId = firstStoryItem?.pack
        val projectArea = resolveProjectArea()

        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get() as? SubscriptionDestination
            ?: error(
                "Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java}" +
                    ") to add this `ActivityDestination` to the map."
            )

        startActivity(
            destination.getIntent(
                SubscriptionArgs(
                    this,
                    subscriptionType = subscription,
                    entryPointBenefit = defaultBenefit,
                    productArea = projectArea,
                    extras = listOfNotNull<TrackableMetadata>(
                        TemplateId(templateId),
                        CollectionId(collectionId),
                        designObjectId?.let(::DesignObjectId),
                        objectIdentifier
                    )
                )
            )
        )
    }

    override fun showTemplatePickerMenu(scrollToAvailableProduct: Boolean) {
        openTemplateMenu(
            ObjectType.EmptyState,
            scrollToAvailableProduct
        )
    }


    /**
     * Only a locked font stores the action and opens the paywall; for an unlocked font nothing
     * happens here.
     */
    override fun unlockFont(fontType: FontType, action: () -> Unit) {
        if (fontType.isLocked()) {
            prePurchaseAction = action
            showSubscriptionScreen(
                defaultBenefit = EntryPointBenefit.Fonts,
                designObjectId = fontType.name,
                objectIdentifier = ObjectIdentifier.Fonts,
            )
        }
    }

    /**
     * Undo and redo are enabled only when allowed and when their lists aren't empty; save is
     * enabled whenever a page is shown.
     */
    override fun updateUndoRedoWithState(isEnabled: Boolean) {
        binding.btnUndo.isEnabled = isEnabled && undoManager?.undoList.orEmpty().isNotEmpty()
        binding.btnRedo.isEnabled = isEnabled && undoManager?.redoList.orEmpty().isNotEmpty()
        binding.btnSave.isEnabled = currentPage != null
    }

    /**
     * Stores the publish response, shows the new domain in the sheet and updates the web story
     * button.
     */
    override fun updateWebDetails(webStoryResponse: ProjectWebPublishResponse) {
        presenter.story?.updateWebStoryDetails(webStoryResponse)
        saveToWebStoryView?.updateDomain(presenter.story?.webLink)
        binding.run {
            btnWebStory.goneUnless(isProActiveAndLogged() && presenter.story?.webLink != null)
        }
    }

    override fun updateWebStoryDetails(story: Story, details: ProjectWebDetailsResponse) {
        // story already has a web UUID and the status is not 2: update its details
        if (story.webUUID != null && details.publish != 2) {
            presenter.updateWebStoryDetails(details)

            // story has a web UUID and the status is 2: delete the web story
        } else if (story.webUUID != null) {
            presenter.deleteWebStory(story)

            // clear all web story details in EditActivity and update SaveToWebStorySheet
            presenter.story?.clearWebStoryProperties()
            presenter.webStory = null
            saveToWebStoryView?.updateView(presenter.story, presenter.webStory)

            // the story doesn't have a web UUID yet: publish it when the status is 1
        } else if (details.publish == 1) {
            saveToWebStoryView?.publishStory(details)
        }

        binding.run {
            btnWebStory.goneUnless(isProActiveAndLogged() && presenter.story?.webLink != null)
        }
    }

    /**
     * Saves the web page flag on the story.
     */
    override fun updateWebUnfoldPage(story: Story, enabled: Boolean) {
        presenter.story?.webUnfoldPage = enabled
        presenter.updateStory()
    }

    /**
     * Uploads first and then tracks; stickers below follow the same order.
     */
    override suspend fun uploadFonts(fonts: List<ResourceToUpload>) {
        presenter.uploadResources(fonts, UnfoldProUploadType.FONTS)
        Analytics.Amplitude.BrandsTracker.userUploadedBrandFont(ProductArea.CreatorToolsProject.StoryEditor)
    }

    override suspend fun uploadStickers(stickers: List<ResourceToUpload>) {
        presenter.uploadResources(stickers, UnfoldProUploadType.STICKERS)
        Analytics.Amplitude.BrandsTracker.userUploadedBrandSticker(ProductArea.CreatorToolsProject.StoryEditor)
    }

    /**
     * Pager adapter that holds one LayoutItemFragment per story item, keyed by item id.
     * updateItemList swaps the list, and getItemPosition tells the pager which pages moved or were
     * removed.
     */
    inner class LayoutTemplateItemsAdapter(
        fragmentManager: FragmentManager,
        val ratio: AspectRatio,
        val projectType: ProjectType

    ) : RefreshableFragmentStatePagerAdapter(fragmentManager) {
        internal val storyItems: MutableList<StoryItem> = mutableListOf()

        override fun getCount() = storyItems.size

        fun getFragment(position: Int): LayoutItemFragment? {

            // An index out of range uses -1 as the key.
            val id = storyItems.getOrNull(position)?.id?.toLong() ?: -1L
            return (fragments[id] as? LayoutItemFragment?)
        }

        /**
         * Every LayoutItemFragment the adapter currently holds.
         */
        fun getLayoutFragments(): List<LayoutItemFragment> {
            return (0 until fragments.size()).mapNotNull { fragments.valueAt(it) }
                .filterIsInstance<LayoutItemFragment>()
        }

        /**
         * A new page, or any page built while the presenter is creating one, is marked
         * first_create; after its first render, both flags are cleared.
         */
        override fun getItem(position: Int): LayoutItemFragment {
            val aStoryItem = storyItems[position]
            val isNewPage = aStoryItem.isNew || presenter.isCreatingPage
            return LayoutItemFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("aspect_ratio", ratio)
                    putSerializable("project_type", projectType)
                    putIntArray("story_items", intArrayOf(aStoryItem.id))
                    putBoolean("first_create", isNewPage)
                }
                runOnPageRendered {
                    aStoryItem.isNew = false
                    this@EditActivity.presenter.isCreatingPage = false
                }
            }
        }

        override fun getItemId(position: Int): Long {
            return storyItems[position].id.toLong()
        }

        /**
         * Items no longer in the list return POSITION_NONE, so the pager drops their fragments;
         * the rest report their new index.
         */
        override fun getItemPosition(aItem: Any): Int {
            val pos = storyItems.indexOf((aItem as LayoutItemFragment).storyItem)

            // Important! Here's where we let ViewPager know of any LayoutItemFragment changes
            return if (pos < 0) {
                POSITION_NONE
            } else {
                pos
            }
        }

        /**
         * Every instantiated page, new or restored, gets this activity's undo manager.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val aInstantiatedItem = super.instantiateItem(container, position)
            if (aInstantiatedItem is LayoutItemFragment) {
                undoManager?.let { aInstantiatedItem.undoManager = it }
            }
            return aInstantiatedItem
        }

        /**
         * Replaces the whole list and notifies the pager.
         */
        fun updateItemList(storyItemList: Collection<StoryItem>) {
            storyItems.clear()
            storyItems.addAll(storyItemList)
            notifyDataSetChanged()
        }
    }
}
