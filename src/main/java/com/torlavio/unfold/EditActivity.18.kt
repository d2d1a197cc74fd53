package com.torlavio.unfold

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.export.ExportResult
import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.export.destination.ExportDestination
import com.torlavio.unfold.export.destination.FeedPlannerDestination
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.planner.presentation.PlannerActivity
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.shouldRenderFieldViewComponent
import com.torlavio.unfold.util.deleteAllUnusedMediaFiles
import com.torlavio.unfold.util.filter.model.DuotoneColorRange
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.MediaEffectOverlayRenderer
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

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

    private lateinit var requestStoragePermissionsLauncher: ActivityResultLauncher<Array<String>>
    private var onRequestStoragePermissionResult: ((Map<String, Boolean>) -> Unit)? = null

    @Inject
    lateinit var presenter: EditContract.Presenter

    private lateinit var editSlideshowActivityLauncher: ActivityResultLauncher<Intent>

    lateinit var binding: ActivityEditBinding

    private var carouselPageFragment: LayoutItemFragment? = null

    private var focusedMediaView: MediaEffectOverlayRenderer? = null
    private var initialLoadingJob: Job? = null

    private var restoredPagePosition: Int? = null

    lateinit var undoManager: UndoManager

    private val onBackPressedCallback = EditBackPressedCallback()

    override fun onBecomeMemberButtonClicked(requireProMembership: Boolean) {
        // requireProMembership selects the Pro plan; otherwise the Plus plan is shown.
        showSubscriptionScreen(
            if (requireProMembership) {
                SubscriptionType.Pro
            } else {
                SubscriptionType.Plus
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be applied before the binding is inflated, so the inflated views pick up
        // the active theme's attributes.
        setTheme(themeUtils.activeTheme())
        binding = ActivityEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupEdgeToEdge(
            lightStatusBar = themeUtils.isDarkTheme(),
            lightNavigationBar = false,
        )

        binding.editViewport
            .doOnApplyWindowInsets(EditInsetsDispatcher())

        // Binding the callback to this lifecycle owner removes it automatically when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this@EditActivity, onBackPressedCallback)

        // Result launchers have to be registered before the activity reaches STARTED, which is why
        // both are set up here in onCreate.
        editSlideshowActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::refreshResultSlideshowField)

        requestStoragePermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // The result goes to whichever callback is set when it arrives. If none is set, or
                // it was cleared in onDestroy, the result is dropped.
                onRequestStoragePermissionResult?.invoke(it)
            }

        // This stays null on a fresh launch. Bundle.getInt returns 0 when a saved state lacks the
        // key.
        restoredPagePosition = savedInstanceState?.getInt("instance_state_current_page")

        presenter.bindView(this)
        undoManager = UndoManager()
        undoManager.clear()
        setupTooltips()

        // When neither the intent nor the saved state carries the key, storyId falls back to -1.
        val storyId = if (savedInstanceState == null) {
            intent.getIntExtra("STORY_ID", -1)
        } else {
            /**
             * This means that configuration changes have occurred or
             * the application process has been destroyed by the OS.
             */
            savedInstanceState.getInt("STORY_ID", -1)
        }

        // Main.immediate starts loading synchronously when already on the main thread, without
        // waiting for the next frame. The job is kept so onDestroy can cancel it.
        initialLoadingJob = lifecycleScope.launch(context = Dispatchers.Main.immediate) {
            loadStoryWithoutFrameDrops(this@EditActivity, storyId)
        }
    }

    override fun onCreateFieldViewComponent(field: StoryItemField): Boolean =
        shouldRenderFieldViewComponent(field)

    override fun onDeleteTrack() {
        currentPage?.deleteTrack()
        logDeletedTrack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancel the load first so it stops working on views that are being torn down.
        initialLoadingJob?.cancel()
        focusedMediaView?.filterView?.release()
        // Drop the permission callback so a late result cannot reach a destroyed activity.
        onRequestStoragePermissionResult = null
        // force the destruction of all un-used media files.
        deleteAllUnusedMediaFiles()
    }

    override fun onDuotoneSelected(duotoneColorRange: DuotoneColorRange) {
        focusedMediaView?.interact { settingsWriter ->
            settingsWriter.setDuotoneColors(duotoneColorRange)
        }
    }

    override fun onDurationClicked() {
        currentPage?.onDurationClicked()
    }

    override fun onExportDialogClosed(
        withResult: ExportResult,
    ) {
        // A cancelled export does nothing here, but it still falls through to re-enabling
        // separators and watermark controls below.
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
        showWatermarkControlsForAdjacentPages(enabled = true)
    }

    override fun onExportOptionSelected(
        dialog: ExportScreenDialog,
        exportOption: ExportOption,
        continuation: UnfoldMediaExporterContinuation,
    ) {
        // withResumed delays the export handling until the activity is resumed. If the activity is
        // destroyed first, it never runs.
        this@EditActivity.lifecycleScope.launch {
            this@EditActivity.withResumed {
                // withResumed takes a non-suspending block, so the suspending handler is started
                // in its own coroutine inside that scope.
                launch {
                    handleExportOptionSuspended(dialog, exportOption, continuation)
                }
            }
        }
    }

    override fun onExportOptionsUpdated(dialog: ExportScreenDialog, tabIndex: Int) {
        // Tracking runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launch {
            presenter.trackUserViewExportOptions(currentPage?.storyItem, tabIndex)
        }
    }

    override fun onExportRedirectRequested(destination: ExportDestination) {
        // Only FeedPlannerDestination leads anywhere; any other destination is ignored.
        when (destination) {
            is FeedPlannerDestination -> {
                // The planner limit comes from remote config, so it can change without a new
                // build.
                PlannerActivity.startActivity(
                    context = this,
                    maxAllowedInPlanner = remoteFeatureConfigProvider.unfoldFeedPlannerFreeImportsNumber,
                    mediaForPlanner = destination.mediasToImport.toTypedArray(),
                    storyItemId = destination.mediaToManage,
                )
            }
        }
    }

    override fun onExtrasClicked() {
        openFilterExtrasMenu()
    }

    override fun onFilterSelected(value: String?) {
        focusedMediaView?.interact { it.setFilter(value) }

        // A null value is still passed to the focused view, but only a non-null filter name is
        // tracked.
        value?.run {
            Analytics.Amplitude.StoryPageTracker.userPreviewedFilter(
                storyItem = storyItem,
                filterName = value,
                aspectRatio = resolveAspectRatio(),
            )
        }
    }
}
