/*
 * Runs the video template editor screen: it resolves a project or template id, sends every user
 * action to VideoEditorViewModel as a VideoEditorInteraction, and renders the state flows that
 * view model publishes. Commands from both the editor and the export view model go through one
 * dispatcher, consumeCommand, which opens pickers, sheets, dialogs and other activities. The
 * result of each sheet, picker and dialog comes back through the callback interfaces the activity
 * implements and is passed on to the view model. The live preview player is bound to the surface
 * in onResume, when the surface appears and whenever an overlay closes, and is released in onStop,
 * onDestroy and on back press. Export runs in three steps: the export screen opens on
 * BuildExportVideo, the chosen option goes to the editor view model, and a ProceedWithExport
 * command passes it to the export view model, whose ExportCompleted or ExportFailed command ends
 * the flow.
 */
package com.torlavio.unfold.video_editor.presentation

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.announcement.Announcement
import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.announcement.announcements.onboard.OnBoardAnnouncementInfo
import com.torlavio.unfold.announcement.announcements.onboard.OnBoardAnnouncementTarget
import com.torlavio.unfold.announcement.announcements.onboard.TooltipLocation
import com.torlavio.unfold.announcement.component.AnnouncementBackgroundType
import com.torlavio.unfold.app_review.AppReviewBottomSheet
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.data.appstart.AbandonedDataCleaner
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetParams
import com.torlavio.unfold.export.ExportResult
import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.export.ExportScreenManager
import com.torlavio.unfold.export.destination.ExportDestination
import com.torlavio.unfold.export.exception.UnfoldExportException
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.preview.MultipleViewsExportPreviewReferences
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.library.design.animation.animateVisibility
import com.torlavio.unfold.library.design.extension.performHapticFeedback
import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationArgs
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationDestination
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerArgs
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.presentation.MusicMenuView
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.TrackableMetadata
import com.torlavio.unfold.ui.contextmenu.ContextMenuDirection
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption
import com.torlavio.unfold.video.trimmer.VideoTrimmerBottomSheet
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.video.trimmer.VideoTrimmerException
import com.torlavio.unfold.video.trimmer.VideoTrimmerParams
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClip
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClipSelectorParams
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClipSelectorSheet
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheet
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorResult
import com.torlavio.unfold.video_editor.presentation.components.export.VideoEditorExportCommand
import com.torlavio.unfold.video_editor.presentation.components.export.VideoEditorExportInteraction
import com.torlavio.unfold.video_editor.presentation.components.export.VideoEditorExportTabsConfig
import com.torlavio.unfold.video_editor.presentation.components.export.VideoEditorExportViewModel
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoEditorProgressOverlayState
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoGenerationProgressDialog
import com.torlavio.unfold.video_editor.presentation.components.preview.compose.LivePreviewFailureOverlay
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingBottomSheet
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingEvent
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoSlotCarouselState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselCallback
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionEvent
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsBottomSheet
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsBottomSheetParams
import com.torlavio.unfold.video_editor.presentation.databinding.ActivityVideoEditorBinding
import com.torlavio.unfold.video_editor.presentation.states.PreviewState
import com.torlavio.unfold.video_editor.presentation.states.ProjectInfoLabel
import com.torlavio.unfold.video_editor.presentation.states.SoundButtonState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewActionsState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewPlaybackState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorState
import com.torlavio.unfold.video_engine.util.Videos
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import dagger.Lazy

/**
 * Activity that implements the callback interfaces of every sheet, picker and dialog it opens, so
 * their results arrive here. Nearly every callback only wraps its arguments in a
 * VideoEditorInteraction. Callbacks that run when an overlay closes also call
 * rebindLivePreviewIfNeeded, so the live preview resumes on the surface that was covered.
 */
@AndroidEntryPoint
class VideoEditorActivity :
    Hilt_VideoEditorActivity(),
    MediaClipSelectorSheet.Callback,
    MediaTrackEditorBottomSheet.Callback,
    VideoTrimmerCallback,
    VideoMusicScrubbingBottomSheet.EventConsumer,
    MusicSelectionListener,
    VideoTrackSlotCarouselCallback,
    ExportScreenHost,
    VideoTransitionsBottomSheet.EventConsumer,
    BecomeMemberBottomSheet.EventListener
{

    // Maps destination classes to providers. Every lookup below calls get(), casts the result to
    // the expected destination type, and throws IllegalStateException when no entry is bound.
    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    // Injected theme helper; the code shown here never reads it.
    @Inject lateinit var themeUtils: ThemeUtils
    // dagger.Lazy postpones creating the manager until get() is called, which happens only when
    // the export screen opens or its tabs are configured.
    @Inject @JvmSuppressWildcards
    lateinit var exportScreenManager: Lazy<ExportScreenManager>
    // Resolved through get() only when the custom sound track tooltip is shown.
    @Inject @JvmSuppressWildcards
    lateinit var announcementManager: Lazy<AnnouncementManager>
    @Inject lateinit var classicEditorAbandonedDataCleaner: AbandonedDataCleaner

    // Inflated on first access, which is the setContentView call in onCreate, after the editor
    // theme has been applied. Thread safety is off because the binding is only touched on the main
    // thread.
    private val binding: ActivityVideoEditorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoEditorBinding.inflate(layoutInflater)
    }
    // Both view models are scoped to this activity. The editor model owns the project and template
    // and all screen state. The export model builds the preview and export videos and reports
    // their progress.
    private val viewModel: VideoEditorViewModel by viewModels()
    private val exportViewModel: VideoEditorExportViewModel by viewModels()

    // Each reference is non-null only while its overlay is shown, and the code checks these fields
    // to decide what to do next. progressDialog is cleared when the overlay state turns Hidden,
    // exportScreenDialog when the export dialog reports it closed, and becomeMemberDialog when it
    // reports dismissal. musicMenuBottomSheet is created once and then reused.
    private var progressDialog: VideoGenerationProgressDialog? = null
    private var exportScreenDialog: ExportScreenDialog? = null
    private var musicMenuBottomSheet: MusicMenuView? = null
    private var becomeMemberDialog: BecomeMemberBottomSheet? = null

    // Registered in a property initializer, so the launcher exists before the activity reaches
    // STARTED. registerForActivityResult requires this.
    private val openGalleryActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onMediaPickerResult(it)
    }
    // Registered from onCreate in setupSubscriptionListener, which is still before STARTED.
    // Launches go through ?. so an unregistered launcher is skipped instead of throwing.
    private var subscriptionLauncher: ActivityResultLauncher<Intent>? = null

    // Built lazily on first collection, once the viewModels() delegates can resolve. The same flow
    // instance is then reused each time flowWithLifecycle restarts collection.
    private val combinedOverlayState by lazy { createCombinedOverlayStateFlow() }

    // Returns a new Timber tree tagged with LOG_TAG on every access.
    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    // Always enabled, so the system default of finishing the activity never runs on back. Back
    // closes, in order of priority, an open slot context menu, then an open music menu (rebinding
    // the preview once it is hidden), and otherwise sends KillLivePreviewPlayer(true). In this
    // class the screen finishes only through the CloseScreen command or showError.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                ContextMenuManager.currentShownMenu() != null -> {
                    viewModel.interact(VideoEditorInteraction.SlotContextMenu.Hide)
                }
                musicMenuBottomSheet?.isOpened == true -> {
                    dismissMusicMenuBottomSheet {
                        rebindLivePreviewIfNeeded()
                    }
                }
                else -> {
                    viewModel.interact(VideoEditorInteraction.KillLivePreviewPlayer(true))
                }
            }
        }
    }

    // The theme is set after super.onCreate but before setContentView. The lazy binding is first
    // inflated at setContentView, so every view picks up the editor theme. Accessing binding
    // before setTheme would inflate the views with the previous theme.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(com.torlavio.unfold.library.design.R.style.AppTheme_EditorPro)
        setContentView(binding.root)
        setupEdgeToEdge()
        setupLivePreviewFailureState()
        // lifecycleScope dispatches on the main thread immediately, and none of these three calls
        // suspends, so they finish within onCreate in this order. ScreenFirstOpened is therefore
        // sent before the listeners are attached and before any state or command flow is
        // collected.
        lifecycleScope.launch(EmptyCoroutineContext) {
            initializeProject(savedInstanceState)
            setupEditorListeners()
            setupEditorState()
        }
        setupBackPressListener()
        setupSubscriptionListener()
    }

    // Saved instance state is checked before the intent extras, and a project id is checked before
    // a template id. For example, if the intent holds only a template id but onSaveInstanceState
    // has stored a project id, a recreated activity reopens that project. With neither id present,
    // showError(null) shows a toast and finishes the screen.
    private fun initializeProject(savedInstanceState: Bundle?) {
        val projectId = savedInstanceState?.getString(PROJECT_ID) ?: intent.extras?.getString(PROJECT_ID)
        val templateId = savedInstanceState?.getString(PROJECT_TEMPLATE_ID)
            ?: intent.extras?.getString(PROJECT_TEMPLATE_ID)
        when {
            projectId == null && templateId == null -> showError()
            projectId != null -> {
                viewModel.interact(VideoEditorInteraction.ScreenFirstOpened.WithProject(projectId))
            }
            templateId != null -> {
                viewModel.interact(VideoEditorInteraction.ScreenFirstOpened.WithTemplate(templateId))
            }
        }
    }

    // The result contents are ignored. Any return from the subscription screen, whether the
    // purchase succeeded or not, sends SubscriptionScreenClosed so the view model can check
    // membership again.
    private fun setupSubscriptionListener() {
        subscriptionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            viewModel.interact(VideoEditorInteraction.SubscriptionScreenClosed)
        }
    }

    private fun setupEdgeToEdge() {
        setupEdgeToEdge(true)
    }

    // The overlay's retry action rebinds the live preview with isRetry set to true. Every other
    // rebind in this class passes false.
    private fun setupLivePreviewFailureState() {
        // The failure overlay is a Compose view hosted inside the View hierarchy
        binding.livePreviewFailureOverlay.apply {
            setContent {
                LivePreviewFailureOverlay {
                    rebindLivePreviewIfNeeded(true)
                }
            }
        }
    }

    // Each flow gets its own child coroutine, so a slow collector cannot hold up the others.
    // flowWithLifecycle stops collecting below STARTED and starts again on return, so each state
    // flow delivers its current value again after the screen comes back.
    private fun CoroutineScope.setupEditorState() {
        launch {
            viewModel.viewCommands.flowWithLifecycle(lifecycle).collect { consumeCommand(it) }
        }
        launch {
            exportViewModel.viewCommands.flowWithLifecycle(lifecycle).collect { consumeCommand(it) }
        }
        launch {
            viewModel.screenState.flowWithLifecycle(lifecycle).collect { consumeEditorScreenState(it) }
        }
        launch {
            viewModel.previewActionsState.flowWithLifecycle(lifecycle).collect { consumePreviewActionsState(it) }
        }
        launch {
            viewModel.previewPlaybackState.flowWithLifecycle(lifecycle).collect { consumePreviewPlaybackState(it) }
        }
        launch {
            viewModel.slotCarousel.flowWithLifecycle(lifecycle).collect { consumeSlotCarouselState(it) }
        }
        launch {
            combinedOverlayState.flowWithLifecycle(lifecycle).collect { consumeProgressOverlayState(it) }
        }
    }

    // Values that are not Shown are mapped to null, so only a Shown state can win. For example,
    // editor Shown and export Hidden gives [Shown, null], and the editor's state is used. If both
    // are Shown, lastOrNull picks the export state. If both are null, the result is null and
    // becomes Hidden. runningFold emits Hidden first on every collection, before combine has a
    // value from each side, and its accumulator is ignored.
    private fun createCombinedOverlayStateFlow(): Flow<VideoEditorProgressOverlayState> {
        val editorOverlayState = viewModel.progressOverlayState.map { state ->
            state.takeIf { it is VideoEditorProgressOverlayState.Shown }
        }
        val exportOverlayState = exportViewModel.videoEditorProgressOverlayState.map { state ->
            state.takeIf { it is VideoEditorProgressOverlayState.Shown }
        }
        val initial: VideoEditorProgressOverlayState = VideoEditorProgressOverlayState.Hidden
        return combine(editorOverlayState, exportOverlayState) { states: Array<VideoEditorProgressOverlayState?> ->
            states.filterNotNull().lastOrNull()
        }.runningFold(initial) { _, shownState -> shownState ?: VideoEditorProgressOverlayState.Hidden }
    }

    // The loading and success containers always have opposite visibility, and so do the live and
    // page previews. For a Live preview state, each emission also updates the viewport size and
    // the error overlay and tries to bind the player. Binding happens only if a surface already
    // exists.
    private fun consumeEditorScreenState(state: VideoEditorState) {
        binding.screenProgress.isVisible = state.containerState.showLoadingContainer
        binding.successContainer.isVisible = !state.containerState.showLoadingContainer

        binding.livePreview.isVisible = state.isUsingLivePreview
        binding.pagePreview.isVisible = !state.isUsingLivePreview

        val previewState = state.previewState
        if (previewState is PreviewState.Live){
            binding.livePreview.contentSize = previewState.viewportSize

            binding.livePreviewFailureOverlay.isVisible = previewState.showPreviewError
            rebindLivePreviewIfNeeded(false)
        }

        binding.projectTitle.setText(state.projectState.projectTitle)

        renderProjectInfoLabel(state)

        binding.btnRedo.isEnabled = state.undoRedoState.hasRedo
        binding.btnUndo.isEnabled = state.undoRedoState.hasUndo

        // A non-null badge mode shows the badge and dismisses any open become member dialog.
        // Dismissal allows state loss so it does not throw if the fragment manager has already
        // saved its state.
        val badgeMode = state.containerState.badgeMode
        if (badgeMode != null) {
            binding.trySubscriptionBadge.visibility = View.VISIBLE
            binding.trySubscriptionBadge.setBadgeMode(badgeMode)
            becomeMemberDialog?.dismissAllowingStateLoss()
        } else {
            binding.trySubscriptionBadge.visibility = View.GONE
        }
    }

    // The ReorderSlotsLabel branch only replaces the text, so the beat sync label and its
    // separator keep whatever visibility the last MediaBaseInfo render gave them.
    private fun renderProjectInfoLabel(state: VideoEditorState) {
        when(val projectInfoLabel = state.projectState.projectInfoLabel){
            is ProjectInfoLabel.MediaBaseInfo -> renderProjectMediaBaseLabel(projectInfoLabel)
            is ProjectInfoLabel.ReorderSlotsLabel -> renderProjectHoldToReorderLabel()
        }
    }

    private fun renderProjectHoldToReorderLabel() {
        binding.projectMediaInfo.text = getString(R.string.video_editor_info_hold_to_reorder)
    }

    private fun renderProjectMediaBaseLabel(labelData: ProjectInfoLabel.MediaBaseInfo) {
        renderProjectCountOfMediaLabel(labelData.mediaCountInfo)
        renderProjectBeatSyncLabel(labelData.beatSyncInfo)
    }

    // Fills the slots in use string with the filled and total counts. For example, 3 filled out of
    // 5 slots passes 3 and 5.
    private fun renderProjectCountOfMediaLabel(mediaCountInfo: ProjectInfoLabel.MediaCountInfo) {
        binding.projectMediaInfo.text = getString(
            R.string.video_editor_info_slots_in_use,
            mediaCountInfo.projectCountOfFilledMedia,
            mediaCountInfo.projectCountMediaSlots
        )
    }

    // The label and its separator are always shown or hidden together. In the off case, the fixed
    // gray colour is applied and the shader is cleared so a gradient from an earlier on render
    // does not stay painted.
    private fun renderProjectBeatSyncLabel(beatSyncInfo: ProjectInfoLabel.BeatSyncInfo) {
        binding.projectBeatSyncOnInfo.isVisible = beatSyncInfo.isVisible
        binding.projectBeatSyncSeparatorInfo.isVisible = beatSyncInfo.isVisible
        if (beatSyncInfo.isVisible) {
            val labelView = binding.projectBeatSyncOnInfo
            if (beatSyncInfo.isOn) {
                labelView.text = getString(R.string.project_info_beat_sync_on)
                renderBeatSyncGradient(labelView)
            } else {
                labelView.text = getString(R.string.project_info_beat_sync_off)
                labelView.setTextColor(
                    ContextCompat.getColor(
                        labelView.context,
                        com.torlavio.unfold.library.design.R.color.color_gray500
                    )
                )
                labelView.paint.setShader(null)
            }
        }
    }

    // The gradient spans the label's width, so it is built in a doOnNextLayout action that runs
    // after the new text has been measured. It runs horizontally from x 0 to the view width, from
    // magenta to blue, and CLAMP repeats the end colours past the edges. invalidate redraws the
    // text with the new shader.
    private fun renderBeatSyncGradient(view: AppCompatTextView) {
        // The gradient needs the measured width of the label
        view.doOnNextLayout {
            view.paint.shader = LinearGradient(
                0f,
                0f,
                view.width.toFloat(),
                0f,
                intArrayOf(Color.MAGENTA, Color.BLUE),
                null,
                Shader.TileMode.CLAMP
            )
            view.invalidate()
        }
    }

    // While the user is seeking, the play button and sound button are hidden and the seeking time
    // label is shown. The progress bar is visible while playing or seeking. The icon shows pause
    // while playing and play otherwise.
    private fun consumePreviewActionsState(state: VideoEditorPreviewActionsState) {
        binding.playPagePreviewButton.animateVisibility(!state.isSeeking)
        val iconRes = if (state.isPlaying) {
            com.torlavio.unfold.library.design.R.drawable.ic_pause_small
        } else {
            com.torlavio.unfold.library.design.R.drawable.ic_play_small
        }
        binding.playPagePreviewButtonIcon.setImageResource(iconRes)
        renderSoundButtonState(
            state = state.soundButtonState,
            isSeeking = state.isSeeking
        )

        binding.pagePreviewSeekingProgressLabel.animateVisibility(state.isSeeking)
        binding.pagePreviewProgressBar.animateVisibility(state.isPlaying || state.isSeeking)
        renderWatermarkButtonState(state)
    }

    // The click listener is replaced on every state emission, and only the most recent one stays
    // attached.
    private fun renderWatermarkButtonState(state: VideoEditorPreviewActionsState) {
        binding.watermarkRemoval.isVisible = state.isWatermarkRemovalButtonVisible
        binding.watermarkRemoval.setHapticOnClickListener {
            viewModel.interact(VideoEditorInteraction.ToggleWatermarkRemovalButtonClicked)
        }
    }

    // Maps four button states onto three renderers. TryAgain reuses the add-track layout with the
    // retry text and is never shown as loading.
    private fun renderSoundButtonState(
        state: SoundButtonState,
        isSeeking: Boolean,
    ) {
        when (state) {
            is SoundButtonState.ToggleVolume -> renderToggleVolumeSoundButtonState(state, isSeeking)
            is SoundButtonState.AddCustomTrack -> renderAddTrackSoundButtonState(
                isSeeking = isSeeking,
                isRetry = false,
                isLoading = state.isLoading
            )
            is SoundButtonState.CustomTrack -> renderCustomTrackSoundButtonState(state, isSeeking)
            is SoundButtonState.TryAgain -> renderAddTrackSoundButtonState(
                isSeeking = isSeeking,
                isRetry = true,
                isLoading = false,
            )
        }
    }

    // While the track is loading, the title is hidden, the spinner is shown and the click listener
    // is removed, so the user cannot start a second request. Once loaded, a tap sends
    // CustomSoundButtonClicked, the same interaction as the add-track state.
    private fun renderCustomTrackSoundButtonState(state: SoundButtonState.CustomTrack, isSeeking: Boolean) {
        binding.run {
            soundButton.animateVisibility(!isSeeking)
            soundButtonImage.setImageResource(com.torlavio.unfold.library.design.R.drawable.ic_music)
            soundButtonText.isVisible = !state.isLoading
            soundButtonText.text = state.title
            soundProgressBar.isVisible = state.isLoading
            if (state.isLoading) {
                soundButton.setOnClickListener(null)
            } else {
                soundButton.setHapticOnClickListener {
                    viewModel.interact(VideoEditorInteraction.CustomSoundButtonClicked)
                }
            }
        }
    }

    // Shows the add-music icon with either the retry label or the empty-state label. As in the
    // custom track state, the button cannot be clicked while loading.
    private fun renderAddTrackSoundButtonState(
        isSeeking: Boolean,
        isRetry: Boolean = false,
        isLoading: Boolean = false,
    ) {
        binding.run {
            soundButton.animateVisibility(!isSeeking)
            soundButtonImage.setImageResource(com.torlavio.unfold.library.design.R.drawable.ic_add_music)
            soundButtonText.isVisible = !isLoading
            soundButtonText.text = if (isRetry) {
                getString(R.string.try_again_label)
            } else {
                getString(R.string.video_editor_sound_chip_empty_state)
            }
            soundProgressBar.isVisible = isLoading
            if (isLoading) {
                soundButton.setOnClickListener(null)
            } else {
                soundButton.setHapticOnClickListener {
                    viewModel.interact(VideoEditorInteraction.CustomSoundButtonClicked)
                }
            }
        }
    }

    // The volume toggle always hides the text and the spinner. Only the icon changes, and a tap
    // sends a different interaction from the custom track states.
    private fun renderToggleVolumeSoundButtonState(state: SoundButtonState.ToggleVolume, isSeeking: Boolean) {
        binding.run {
            soundButton.animateVisibility(!isSeeking)
            soundButtonText.isGone = true
            soundProgressBar.isVisible = false
            val iconRes = if (state.isSoundEnabled) {
                com.torlavio.unfold.library.design.R.drawable.ic_volume_on
            } else {
                com.torlavio.unfold.library.design.R.drawable.ic_volume_off
            }
            soundButtonImage.setImageResource(iconRes)
            soundButton.setHapticOnClickListener {
                viewModel.interact(VideoEditorInteraction.TogglePagePreviewSoundButtonClicked)
            }
        }
    }

    // Times are shown as whole minutes plus the remaining seconds. For example, 125 s is formatted
    // with 2 and 5. The progress bar works in milliseconds, so a 30 s total and 12.5 s position
    // set max 30000 and progress 12500.
    private fun consumePreviewPlaybackState(state: VideoEditorPreviewPlaybackState) {
        binding.playPagePreviewButtonTextView.text = getString(
            R.string.video_editor_playback_time,
            state.currentPlayingTime.inWholeMinutes,
            state.currentPlayingTime.inWholeSeconds % 60,
        )
        binding.bufferingProgress.isVisible = state.buffering
        binding.pagePreviewSeekingProgressLabel.text = getString(
            R.string.video_editor_playback_time_seeking,
            state.currentPlayingTime.inWholeMinutes,
            state.currentPlayingTime.inWholeSeconds % 60,
            state.totalPlayingTime.inWholeMinutes,
            state.totalPlayingTime.inWholeSeconds % 60,
        )
        binding.pagePreviewProgressBar.max = state.totalPlayingTime.inWholeMilliseconds.toInt()
        binding.pagePreviewProgressBar.progress = state.currentPlayingTime.inWholeMilliseconds.toInt()
    }

    // The carousel view renders the whole state it receives.
    private fun consumeSlotCarouselState(state: VideoSlotCarouselState) {
        binding.projectSlotCarousel.render(state)
    }

    // The dialog is created and shown only on the first Shown state, and later Shown states reuse
    // it. Only ProgressState subtypes carry values to render. Hidden dismisses it and clears the
    // field, so the next Shown state creates a new dialog.
    private fun consumeProgressOverlayState(state: VideoEditorProgressOverlayState) {
        when (state) {
            VideoEditorProgressOverlayState.Hidden -> {
                progressDialog?.dismissAllowingStateLoss()
                progressDialog = null
            }
            is VideoEditorProgressOverlayState.Shown -> {
                if (progressDialog == null) {
                    progressDialog = VideoGenerationProgressDialog()
                    progressDialog?.show(supportFragmentManager)
                }
                if (state is VideoEditorProgressOverlayState.ProgressState) {
                    progressDialog?.render(state)
                }
            }
        }
    }

    // Dispatches commands from both view models. The when is used as a statement, so a command
    // type that matches no branch is ignored silently.
    private fun consumeCommand(viewCommand: ViewCommand) {
        when (viewCommand) {
            is VideoEditorCommand.OpenMediaPicker -> onMediaPickerRequired(viewCommand)
            is VideoEditorCommand.VideoGeneration.BuildPreviewVideo -> buildPreviewVideo(viewCommand)
            is VideoEditorCommand.VideoGeneration.BuildExportVideo -> startExportFlow(viewCommand)
            is VideoEditorCommand.VideoGeneration.ProceedWithExport -> {
                exportViewModel.interact(
                    VideoEditorExportInteraction.ExportVideo(
                        viewCommand.continuation,
                        viewCommand.exportOption,
                    ),
                )
            }
            is VideoEditorExportCommand.ExportCompleted -> {
                rebindLivePreviewIfNeeded(false)
                viewModel.interact(
                    VideoEditorInteraction.ExportProjectResult(
                        outputs = listOf(viewCommand.output.path)
                    )
                )
            }
            is VideoEditorExportCommand.ExportFailed -> {
                rebindLivePreviewIfNeeded(false)
                viewModel.interact(VideoEditorInteraction.ExportProjectFailed)
            }
            is VideoEditorCommand.CloseSlotContextMenu -> {
                ContextMenuManager.currentShownMenu()?.hide()
            }
            is VideoEditorCommand.OpenSlotContextMenu -> {
                showContextMenu(viewCommand.options, viewCommand.disabledOptions, viewCommand.anchor)
            }
            is VideoEditorCommand.PagePreview.Prepare -> preparePagePreview(viewCommand.uri)
            is VideoEditorCommand.PagePreview.Play -> playPagePreview()
            is VideoEditorCommand.PagePreview.Pause -> pausePagePreview()
            is VideoEditorCommand.PagePreview.Mute -> mutePagePreview()
            is VideoEditorCommand.PagePreview.Unmute -> unmutePagePreview()
            is VideoEditorCommand.PagePreview.SeekTo -> seekPagePreviewTo(viewCommand.time)
            is VideoEditorCommand.OpenVideoTrimmer -> openVideoTrimmer(viewCommand)
            is VideoEditorCommand.OpenClipSelector -> openClipSelector(viewCommand)
            is VideoEditorCommand.CloseScreen -> finish()
            is VideoEditorCommand.OpenMusicScrubbingDialog -> {
                VideoMusicScrubbingBottomSheet.showInstance(
                    supportFragmentManager,
                    viewCommand.projectId
                )
            }
            is VideoEditorCommand.OpenTransitionsDialog -> {
                VideoTransitionsBottomSheet.showInstance(
                    supportFragmentManager,
                    VideoTransitionsBottomSheetParams(
                        viewCommand.projectId,
                        viewCommand.fromMediaId,
                        viewCommand.fromTrackLength,
                        viewCommand.toTrackLength,
                        viewCommand.originalTransitionLength,
                    )
                )
            }
            is VideoEditorCommand.ReplaceTrackWhileMusicScrubbingDialog -> {
                VideoMusicScrubbingBottomSheet.showInstance(
                    supportFragmentManager,
                    viewCommand.projectId,
                    viewCommand.replacingTrack
                )
            }
            is VideoEditorCommand.OpenMusicBrowserDialog -> {
                showMusicMenuBottomSheet()
            }
            is VideoEditorCommand.ShowError -> showError(viewCommand)
            is VideoEditorCommand.ShowSubscriptionScreen -> {
                showSubscriptionScreen(
                    extraTrackableMetadata = viewCommand.extraTrackableMetadata,
                    requirePro = viewCommand.requirePro
                )
            }
            is VideoEditorCommand.ShowBecomeMemberDialog -> {
                showBecomeMemberDialog(
                    isPlusPlanAvailable = viewCommand.isPlusPlanAvailable,
                    requireProMembership = viewCommand.requireProMembership
                )
            }
            is VideoEditorCommand.AnnounceCustomSoundTrackOnboardingTooltip -> {
                showCustomSoundTrackAnnouncement()
            }
            is VideoEditorCommand.ShowAppReviewPrompt -> AppReviewBottomSheet.showNewInstance(
                supportFragmentManager,
                true,
            )
            is VideoEditorCommand.ShowSignUpWall -> showSignUpWall()
            is VideoEditorCommand.OpenSlotMediaEditorMenu -> {
                MediaTrackEditorBottomSheet.showNewInstance(
                    supportFragmentManager,
                    viewCommand.config,
                )
            }
        }
    }

    // Waits 200 ms before anchoring the tooltip to the sound button, and runs in lifecycleScope so
    // it is cancelled with the activity. The string id identifies the announcement to the manager,
    // which decides whether it still needs to be shown. The spread operator passes the single
    // announcement into the vararg parameter.
    private fun showCustomSoundTrackAnnouncement(): Job = lifecycleScope.launch {
        delay(200)
        val target = OnBoardAnnouncementTarget(
            binding.soundButton,
            R.string.video_editor_tooltip_custom_sound_track,
            TooltipLocation.TOP_RIGHT,
        )
        val customSoundTrackAnnouncement = Announcement(
            "video_editor_sfs_custom_sound_track",
            OnBoardAnnouncementInfo(listOf(target)),
        )
        announcementManager.get().showAnnouncementIfNeeded(
            this@VideoEditorActivity,
            background = AnnouncementBackgroundType.BLUR,
            announcements = *arrayOf(customSoundTrackAnnouncement),
        )
    }

    // Waits 500 ms, then suspends until the lifecycle is at least RESUMED before starting the
    // account creation activity. If the activity is destroyed first, the coroutine is cancelled
    // and nothing is launched. A missing destination binding throws from error().
    private fun showSignUpWall() {
        lifecycleScope.launch {
            delay(500)
            lifecycle.withResumed {
                val destination = navigator.destinations[MandatoryAccountCreationDestination::class.java]?.get()
                    as? MandatoryAccountCreationDestination
                    ?: error(
                        "Destination not found. Please use @Binds @LazyClassKey(" +
                            MandatoryAccountCreationDestination::class.java +
                            ") to add this `ActivityDestination` to the map."
                    )
                startActivity(
                    destination.getIntent(
                        MandatoryAccountCreationArgs(
                            this@VideoEditorActivity,
                            true,
                            false,
                            ProductArea.CreatorToolsProject.VideoTemplate,
                            ProductPage.ExportPopUp
                        )
                    )
                )
            }
        }
    }

    // onHidden runs after the menu's hide finishes, or right away if the menu is not open.
    // MusicMenuClosedWithoutSelection is sent at once, before onHidden runs, unless the caller
    // reports that a track was selected. The back press and close paths use the default false.
    private fun dismissMusicMenuBottomSheet(wasTrackSelected: Boolean = false, onHidden: () -> Unit = {}) {
        if (musicMenuBottomSheet?.isOpened == true) {
            musicMenuBottomSheet?.hide(onHidden)
        } else {
            onHidden()
        }
        if (!wasTrackSelected) {
            viewModel.interact(VideoEditorInteraction.MusicMenuClosedWithoutSelection)
        }
    }

    // The subscription type is Pro when requirePro is set and Plus otherwise. The fixed collection
    // id and the current template id are always sent as tracking extras, followed by any extra
    // metadata. The launch result comes back through subscriptionLauncher as
    // SubscriptionScreenClosed.
    private fun showSubscriptionScreen(
        extraTrackableMetadata: List<TrackableMetadata> = emptyList(),
        requirePro: Boolean = false
    ) {
        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get()
            as? SubscriptionDestination
            ?: error(
                "Destination not found. Please use @Binds @LazyClassKey(" +
                    SubscriptionDestination::class.java +
                    ") to add this `ActivityDestination` to the map."
            )
        val intent = destination.getIntent(
            SubscriptionArgs(
                this,
                ProductArea.CreatorToolsProject.VideoTemplate,
                if (requirePro) SubscriptionType.Pro else SubscriptionType.Plus,
                entryPointBenefit = EntryPointBenefit.Templates,
                extras = listOf(
                    CollectionId("video-template"),
                    TemplateId(viewModel.template.id),
                ) + extraTrackableMetadata,
            ),
        )
        subscriptionLauncher?.launch(intent)
    }

    // While the export screen is open, the dialog is attached to its child fragment manager so it
    // appears above it. Otherwise it goes to the activity's manager. The reference is kept so a
    // later badge state can dismiss the dialog, and it is cleared in
    // onBecomeMemberDialogDismissed.
    private fun showBecomeMemberDialog(isPlusPlanAvailable: Boolean, requireProMembership: Boolean) {
        becomeMemberDialog = BecomeMemberBottomSheet.showNewInstance(
            exportScreenDialog?.childFragmentManager ?: supportFragmentManager,
            isPlusPlanAvailable,
            requireProMembership
        )
    }

    // Copies the command fields into the selector params. The result returns through
    // onMediaClipSelection, and closing the sheet returns through onMediaClipDismiss.
    private fun openClipSelector(command: VideoEditorCommand.OpenClipSelector) {
        MediaClipSelectorSheet.showNewInstance(
            supportFragmentManager,
            MediaClipSelectorParams(
                command.mediaUri,
                command.mediaType,
                command.mediaOffset,
                command.currentTrackLength,
                command.durationPresetParams,
                command.maxTrackLength,
            ),
        )
    }

    // Durations are passed in whole microseconds. The maximum length is unlimited, the minimum is
    // Videos.minDuration, and no duration presets are offered. Results return through
    // onVideoTrimmed, onVideoTrimError and onVideoTrimmerDismissed.
    private fun openVideoTrimmer(command: VideoEditorCommand.OpenVideoTrimmer) {
        VideoTrimmerBottomSheet.showNewInstance(
            supportFragmentManager,
            VideoTrimmerParams(
                command.videoUri,
                command.output,
                command.outputDuration.inWholeMicroseconds,
                command.startingTime.inWholeMicroseconds,
                command.endingTime.inWholeMicroseconds,
                Duration.INFINITE,
                Videos.minDuration,
                DurationPresetParams.NONE,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate.value.toString(),
                collectionId = command.collectionId,
                templateId = command.templateId,
            ),
        )
    }

    // launchWhenResumed starts the block only once the activity is resumed and pauses it while the
    // activity is not. The export view model receives the project and template in PrepareExport
    // before it is asked to build, and startExportFlow follows the same order.
    private fun buildPreviewVideo(viewCommand: VideoEditorCommand.VideoGeneration.BuildPreviewVideo): Job =
        lifecycleScope.launchWhenResumed {
            exportViewModel.interact(
                VideoEditorExportInteraction.PrepareExport(
                    viewCommand.project,
                    viewCommand.template
                )
            )
            exportViewModel.interact(VideoEditorExportInteraction.BuildPreviewVideo)
        }

    // Binds the player only when the live preview already has a surface. If it does not, nothing
    // is sent here, and the onSurfaceAvailable listener binds the player once the surface is
    // created.
    private fun rebindLivePreviewIfNeeded(isRetry: Boolean = false) {
        val holder = binding.livePreview.currentSurfaceHolder
        val surface = holder?.surface
        if (surface != null) {
            viewModel.interact(VideoEditorInteraction.BindLivePreviewPlayer(surface, isRetry))
        }
    }

    // Each command variant chooses the tooltip text and its format arguments. WithoutTooltip
    // passes null. Audio is added as a third media type only when the WithStartFromScratchTooltip
    // variant sets includesSoundMoodPickerFlow. Images and videos are always offered.
    private fun onMediaPickerRequired(command: VideoEditorCommand.OpenMediaPicker) {
        val tooltip = when (command) {
            is VideoEditorCommand.OpenMediaPicker.WithMediaRangeTooltip -> getString(
                R.string.video_editor_gallery_picker_tooltip,
                command.minMediasRecommended,
                command.maxMediasRecommended
            )
            is VideoEditorCommand.OpenMediaPicker.WithMediaEqualRangeTooltip -> getString(
                R.string.media_picker_best_results_equal_range,
                command.recommendedCountOfMedias
            )
            is VideoEditorCommand.OpenMediaPicker.WithMediaLoopTooltip -> getString(
                R.string.video_editor_gallery_picker_looping_tooltip,
                command.recommendedCountOfMedias,
                command.repeatCount
            )
            is VideoEditorCommand.OpenMediaPicker.WithStartFromScratchTooltip -> getString(
                R.string.video_editor_gallery_picker_sfs_tooltip,
                command.countOfEmptySlots
            )
            is VideoEditorCommand.OpenMediaPicker.WithoutTooltip -> null
        }
        val includesSoundMoodPicker = command is VideoEditorCommand.OpenMediaPicker.WithStartFromScratchTooltip &&
            command.includesSoundMoodPickerFlow

        val destination = navigator.destinations[MediaPickerDestination::class.java]?.get()
            as? MediaPickerDestination
            ?: error(
                "Destination not found. Please use @Binds @LazyClassKey(" +
                    MediaPickerDestination::class.java +
                    ") to add this `ActivityDestination` to the map."
            )
        val mediaTypes = buildList {
            add(MediaPickerArgs.MediaType.IMAGE)
            add(MediaPickerArgs.MediaType.VIDEO)
            if (includesSoundMoodPicker) {
                add(MediaPickerArgs.MediaType.AUDIO)
            }
        }
        // The analytics arguments carry the fixed product area and page, the current project id,
        // the fixed collection id and the template id.
        val analyticsArgs = MediaPickerArgs.AnalyticsArgs(
            ProductArea.CreatorToolsProject.VideoTemplate.value,
            ProductPage.VideoEditorPage.Editor.value,
            viewModel.project.id,
            collectionId = "video-template",
            templateId = viewModel.template.id,
        )
        val intent = destination.getIntent(
            MediaPickerArgs(
                this,
                mediaTypes,
                command.countOfEmptySlots,
                MediaPickerArgs.CounterMode.SELECTED,
                tooltip,
                analyticsArgs = analyticsArgs,
            )
        )
        openGalleryActivityLauncher.launch(intent)
    }

    // The picker destination parses its own result. A result without a selection is still
    // reported, as an empty media list and a null track. A selected audio item that is not a Track
    // also becomes null. Any exception, including a missing destination, is logged and swallowed,
    // and in that case the view model is not notified.
    private fun onMediaPickerResult(activityResult: ActivityResult) {
        try {
            val destination = navigator.destinations[MediaPickerDestination::class.java]?.get()
                as? MediaPickerDestination
                ?: throw IllegalStateException(
                    "Destination not found. Please use @Binds @LazyClassKey(" +
                        MediaPickerDestination::class.java +
                        ") to add this `ActivityDestination` to the map."
                )
            val pickerResult = destination.getResult(activityResult)
            val selectedMedia = if (pickerResult is MediaPickerResult.WithMediaSelected) {
                pickerResult.selectedMediaList.map { it.uri.toString() }
            } else {
                emptyList()
            }
            val selectedTrack = if (pickerResult is MediaPickerResult.WithMediaSelected) {
                pickerResult.selectedAudioTrack as? Track
            } else {
                null
            }
            viewModel.interact(VideoEditorInteraction.MediaPickerResult(selectedMedia, selectedTrack))
        } catch (e: Throwable) {
            logger.e(e)
        }
    }

    // The back button goes through the dispatcher, so it follows the same priority rules as a
    // system back press. The live preview surface and release listeners handle binding and
    // releasing the player outside the lifecycle callbacks.
    private fun setupEditorListeners() {
        binding.run {
            backButton.setHapticOnClickListener { onBackPressedDispatcher.onBackPressed() }
            projectTitle.onDonePressed {
                viewModel.interact(VideoEditorInteraction.ProjectTitleChanged(it))
            }
            playPagePreviewButton.setHapticOnClickListener {
                viewModel.interact(VideoEditorInteraction.PlayPagePreviewButtonClicked)
            }
            // Only touches by the user are converted into a seek fraction. Progress set by
            // playback updates is ignored. The max check avoids dividing by zero before a duration
            // is known. For example, progress 12500 with max 30000 sends about 0.417.
            pagePreviewProgressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser && seekBar != null) {
                        val max = seekBar.max
                        if (max != 0) {
                            val sliderProgress = progress.toFloat()
                            val seekProgress = sliderProgress / max.toFloat()
                            viewModel.interact(VideoEditorInteraction.VideoPreviewSeeker.Seeking(seekProgress))
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    viewModel.interact(VideoEditorInteraction.VideoPreviewSeeker.StartedSeeking)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    viewModel.interact(VideoEditorInteraction.VideoPreviewSeeker.StoppedSeeking)
                }
            })

            btnExportProject.setHapticOnClickListener {
                viewModel.interact(VideoEditorInteraction.ExportProjectClicked)
            }
            pagePreview.onProgressListener = ::onVideoPreviewProgress
            pagePreview.onVideoEnded = ::onVideoEnded
            livePreview.onSurfaceAvailable = { holder ->
                viewModel.interact(VideoEditorInteraction.BindLivePreviewPlayer(holder.surface))
            }
            livePreview.onRelease = {
                viewModel.interact(VideoEditorInteraction.KillLivePreviewPlayer())
            }
            btnRedo.setHapticOnClickListener {
                viewModel.interact(VideoEditorInteraction.RedoClicked)
            }
            btnUndo.setHapticOnClickListener {
                viewModel.interact(VideoEditorInteraction.UndoClicked)
            }

            // Passes whether the badge currently shows the PRO mode.
            trySubscriptionBadge.setOnTopBadgeClickListener {
                viewModel.interact(
                    VideoEditorInteraction.TrySubscriptionBadgeClicked(
                        it.badgeMode == SubscriptionBadgeView.Mode.PRO
                    )
                )
            }
            projectBeatSyncOnInfo.setHapticOnClickListener {
                viewModel.interact(VideoEditorInteraction.BeatSyncLabelClicked)
            }
        }
    }

    // Forwards each progress tick from the page preview player. consumePreviewPlaybackState later
    // renders these times.
    private fun onVideoPreviewProgress(currentPlayingTime: Duration, contentDuration: Duration) {
        viewModel.interact(
            VideoEditorInteraction.PagePreviewPlayingProgress(currentPlayingTime, contentDuration)
        )
    }

    private fun onVideoEnded() {
        viewModel.interact(VideoEditorInteraction.VideoEnded)
    }

    // The menu view is created on first use, added to the root layout across its full width and
    // pinned to the bottom, and kept for later openings. translationZ 1 raises it above siblings
    // at the default elevation. Its close action goes through dismissMusicMenuBottomSheet and then
    // rebinds the live preview.
    private fun showMusicMenuBottomSheet() {
        if (musicMenuBottomSheet == null) {
            musicMenuBottomSheet = MusicMenuView(this@VideoEditorActivity)
            musicMenuBottomSheet?.translationZ = 1.0f

            val param = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            binding.root.addView(musicMenuBottomSheet, param)

            musicMenuBottomSheet?.setOnClose {
                dismissMusicMenuBottomSheet {
                    rebindLivePreviewIfNeeded()
                }
            }
        }

        // Opens the menu using the root's current height.
        musicMenuBottomSheet?.open(binding.root.height)
    }

    // Play commands are ignored while the export screen is open, so the page preview never resumes
    // behind it.
    private fun playPagePreview() {
        if (exportScreenDialog != null) return
        binding.pagePreview.resume()
    }

    // Starts the page preview for the given uri, tied to this activity's lifecycle.
    private fun preparePagePreview(uri: String) {
        binding.pagePreview.play(lifecycle, uri)
    }

    private fun seekPagePreviewTo(time: Duration) {
        binding.pagePreview.seekTo(time.inWholeMilliseconds)
    }

    private fun pausePagePreview() {
        binding.pagePreview.pause()
    }

    private fun mutePagePreview() {
        binding.pagePreview.mute()
    }

    private fun unmutePagePreview() {
        binding.pagePreview.unmute()
    }

    // Registered with this activity as the lifecycle owner, so the dispatcher removes the callback
    // when the activity is destroyed.
    private fun setupBackPressListener() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    // Hides any context menu and releases the player before the superclass tears the activity
    // down.
    override fun onDestroy() {
        ContextMenuManager.currentShownMenu()?.hide()
        viewModel.interact(VideoEditorInteraction.KillLivePreviewPlayer())
        super.onDestroy()
    }

    // onResume and onStop together mean the live preview player is bound only while the activity
    // is visible and has a surface.
    override fun onResume() {
        super.onResume()
        rebindLivePreviewIfNeeded(false)
    }

    override fun onStop() {
        viewModel.interact(VideoEditorInteraction.KillLivePreviewPlayer())
        super.onStop()
    }

    // Both ids are saved. On recreation, initializeProject prefers the project id, so the screen
    // reopens the saved project instead of starting again from the template.
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(PROJECT_ID, viewModel.project.id)
        outState.putString(PROJECT_TEMPLATE_ID, viewModel.template.id)
        super.onSaveInstanceState(outState)
    }

    override fun onSlotClicked(state: SlotState.Video) {
        viewModel.interact(VideoEditorInteraction.SlotClicked(state))
    }

    // The clicked view is held through a WeakReference, so keeping it in the view model does not
    // keep the view alive. It later becomes the context menu's close button anchor.
    override fun onSlotOptionsClicked(state: SlotState.Video, clickedView: View) {
        viewModel.interact(VideoEditorInteraction.SlotOptionsClicked(state, WeakReference(clickedView)))
    }

    override fun onAddButtonClicked() {
        viewModel.interact(VideoEditorInteraction.MediaPickerRequested)
    }

    override fun onTransitionSlotClicked(position: Int) {
        viewModel.interact(VideoEditorInteraction.TransitionSlotClicked(position))
    }

    // Passing true suppresses the closed-without-selection interaction. After the menu is hidden,
    // the preview is rebound and only then is the chosen track and its filter sent.
    override fun onAddTrackClicked(track: Track, filter: Filter?) {
        dismissMusicMenuBottomSheet(true) {
            rebindLivePreviewIfNeeded(false)
            viewModel.interact(
                VideoEditorInteraction.CustomSoundSelected(
                    filter,
                    track,
                ),
            )
        }
    }

    override fun onLogMusicFilterSelected(musicFilterKey: String) {
        viewModel.interact(VideoEditorInteraction.CustomSoundFilterSelected(musicFilterKey))
    }

    override fun onLogMusicPreview(trackId: String, musicFilterKey: String) {
        viewModel.interact(VideoEditorInteraction.CustomSoundPreviewStarted(musicFilterKey, trackId))
    }

    // Every scrubbing event is forwarded, and the live preview is rebound only when the scrubbing
    // screen is dismissed.
    override fun consume(event: VideoMusicScrubbingEvent) {
        viewModel.interact(VideoEditorInteraction.MusicScrubberEventEmitted(event))
        if (event is VideoMusicScrubbingEvent.ScreenDismissed) {
            rebindLivePreviewIfNeeded(false)
        }
    }

    // Every transition event is forwarded, and the live preview is rebound once the sheet starts
    // dismissing.
    override fun consume(event: VideoTransitionEvent) {
        viewModel.interact(VideoEditorInteraction.TransitionEventEmitted(event))
        if (event is VideoTransitionEvent.SheetDismissing) {
            rebindLivePreviewIfNeeded(false)
        }
    }

    // Forwards the transcoded file and the trim start.
    override fun onVideoTrimmed(
        transcodedOutput: String,
        start: Duration,
        end: Duration
    ) {
        viewModel.interact(VideoEditorInteraction.OnVideoTrimmed(requireNotNull(transcodedOutput), start))
    }

    override fun onVideoTrimError(cause: VideoTrimmerException) {
        viewModel.interact(VideoEditorInteraction.OnVideoTrimmingFailed(cause))
    }

    override fun onVideoTrimmerDismissed() { rebindLivePreviewIfNeeded(false) }

    override fun onMediaClipDismiss() {
        rebindLivePreviewIfNeeded(false)
        // No need to notify the view model here, if a clip is selected / trimmed it will do it as part of
        // `MediaClipSelectorSheet.Callback.onMediaClipSelection`.
    }

    // A success that carries no clip sends nothing. A failure sends its exception as a clip
    // selection error.
    override fun onMediaClipSelection(result: Result<MediaClip?>) {
        if (result.isSuccess) {
            result.getOrNull()?.let {
                viewModel.interact(VideoEditorInteraction.OnClipSelected(it))
            }
        }
        result.exceptionOrNull()?.let {
            viewModel.interact(VideoEditorInteraction.OnClipSelectionError(it))
        }
    }

    // Records the button click and then opens the subscription screen at the membership level the
    // dialog asked for.
    override fun onBecomeMemberButtonClicked(requireProMembership: Boolean) {
        viewModel.interact(VideoEditorInteraction.BecomeMemberButtonClicked)
        showSubscriptionScreen(requirePro = requireProMembership)
    }

    override fun onBecomeMemberDialogDismissed() {
        becomeMemberDialog = null
    }

    // The preview is always rebound, but the edited config is sent only when the editor reports
    // changes.
    override fun onMediaTrackEditorConfigResult(result: MediaTrackEditorResult) {
        rebindLivePreviewIfNeeded(false)
        if (result.hasChanges) {
            viewModel.interact(VideoEditorInteraction.SelectedMediaTrackEditConfigConfirmed(result.config))
        }
    }

    // Only an ErrorMessage command keeps the user on the screen with a modal. Any other error,
    // including the null passed when neither id is present, shows a generic toast and finishes the
    // activity.
    private fun showError(errorCommand: VideoEditorCommand.ShowError? = null) {
        when (errorCommand) {
            is VideoEditorCommand.ShowError.ErrorMessage -> showErrorPopup(errorCommand.messageRes)
            else -> {
                Toast.makeText(this, com.torlavio.unfold.library.design.R.string.went_wrong, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
    // Shows a modal with the try-again label as its title and the given message, under
    // ERROR_DIALOG_TAG.
    private fun showErrorPopup(errorMessageRes: Int) {
        val title = getString(R.string.try_again_label)
        val message = getString(errorMessageRes)

        SimpleUnfoldModal.showNewInstance(
            supportFragmentManager,
            title,
            message,
            tag = ERROR_DIALOG_TAG,
        )
    }
    // Builds a centered menu over the slot carousel, anchored to the tapped view if it still
    // exists. Dismissing the menu reports Hide to the view model. Options can only be disabled
    // once the menu has been laid out, so this is done right away if it already is and no layout
    // is pending, and otherwise on its next layout.
    private fun showContextMenu(
        options: List<ContextMenuOption>,
        disabledOptions: List<ContextMenuOption>,
        anchor: WeakReference<View>,
    ) {
        ContextMenuManager.createMenu()
            .withOptions(options)
            .withDirection(ContextMenuDirection.CENTERED)
            .withCloseButtonAnchor(anchor.get())
            .withBackgroundAnchor(binding.projectSlotCarousel)
            .withMenuHiddenListener {
                viewModel.interact(VideoEditorInteraction.SlotContextMenu.Hide)
            }
            .withOptionSelectedListener {
                onContextMenuOptionSelected(it)
            }
            .showIn(binding.root)

        ContextMenuManager.currentShownMenu()?.let { menu ->
            if (menu.isLaidOut && !menu.isLayoutRequested) {
                disabledOptions.forEach {
                    menu.setOptionEnabled(it, false)
                }
            } else {
                menu.doOnNextLayout {
                    disabledOptions.forEach {
                        menu.setOptionEnabled(it, false)
                    }
                }
            }
        }
    }

    // Gives haptic feedback, then maps each known option id to its slot action. An unknown id only
    // produces the feedback.
    private fun onContextMenuOptionSelected(option: ContextMenuOption) {
        performHapticFeedback()
        when (option.id) {
            com.torlavio.unfold.ui.contextmenu.R.id.context_menu_option_delete -> {
                viewModel.interact(VideoEditorInteraction.SlotContextMenu.Remove)
            }
            com.torlavio.unfold.ui.contextmenu.R.id.context_menu_option_edit -> {
                viewModel.interact(VideoEditorInteraction.SlotContextMenu.Edit)
            }
            com.torlavio.unfold.ui.contextmenu.R.id.context_menu_option_replace -> {
                viewModel.interact(VideoEditorInteraction.SlotContextMenu.Replace)
            }
            com.torlavio.unfold.ui.contextmenu.R.id.context_menu_option_trim -> {
                viewModel.interact(VideoEditorInteraction.SlotContextMenu.Trim)
            }
        }
    }

    // These carousel callbacks forward scrolling and the start and end of slot reordering. The
    // final order is sent as the full list of video slots.
    override fun onCarouselScrolled() {
        viewModel.interact(VideoEditorInteraction.SlotCarouselScrolled)
    }

    override fun onCarouselSlotsBeginReordering(sourcePosition: Int) {
        viewModel.interact(VideoEditorInteraction.SlotReorderingStarted(sourcePosition))
    }

    override fun onCarouselSlotsReordered(items: List<SlotState.Video>) {
        viewModel.interact(VideoEditorInteraction.SlotReorderingFinished(items))
    }

    // The dialog reference is cleared first, so play commands are accepted again. A success
    // forwards its option and outputs, a cancel does nothing, and a failure shows an error popup.
    // The preview is rebound in every case.
    override fun onExportDialogClosed(withResult: ExportResult) {
        exportScreenDialog = null
        when (withResult) {
            is ExportResult.Success -> onExportSuccess(
                withResult.exportOption,
                withResult.outputs
            )
            is ExportResult.Cancelled -> Unit // noop
            is ExportResult.Failure -> onExportError(cause = withResult.cause)
        }
        rebindLivePreviewIfNeeded(false)
    }

    // The continuation is not used here. It goes to the editor view model and returns in a
    // ProceedWithExport command, which passes it to the export view model.
    override fun onExportOptionSelected(
        dialog: ExportScreenDialog,
        exportOption: ExportOption,
        continuation: UnfoldMediaExporterContinuation
    ) {
        viewModel.interact(
            VideoEditorInteraction.ExportOptionSelected(
                continuation,
                exportOption,
            )
        )
    }

    // Changing tabs in the export screen needs no action from this screen.
    override fun onExportOptionsUpdated(dialog: ExportScreenDialog, tabIndex: Int) = Unit

    // Builds the editor's tab configuration from the export manager's options provider. Calling it
    // resolves the lazy manager.
    override suspend fun provideExportTabsConfig(): ExportTabsConfig {
        val optionsProvider = exportScreenManager.get().exportOptionsProvider
        return VideoEditorExportTabsConfig(optionsProvider)
    }

    override fun onExportRedirectRequested(destination: ExportDestination) {
        super.onExportRedirectRequested(destination)
    }

    // PrepareExport is sent before a preview view is chosen. The page preview is checked before
    // the live preview, and the first visible one is passed to the export screen as its preview
    // reference. If neither is visible, the block returns without opening the dialog and
    // exportScreenDialog stays null.
    private fun startExportFlow(viewCommand: VideoEditorCommand.VideoGeneration.BuildExportVideo): Job =
        lifecycleScope.launchWhenResumed {
            exportViewModel.interact(
                VideoEditorExportInteraction.PrepareExport(
                    viewCommand.project,
                    viewCommand.template
                )
            )

            val previews = listOf<View>(
                binding.pagePreview,
                binding.livePreview
            )
            val preview = previews.firstOrNull { it.isVisible } ?: return@launchWhenResumed
            exportScreenDialog = exportScreenManager.get().openExportScreen(
                supportFragmentManager,
                MultipleViewsExportPreviewReferences.Builder(preview).build(),
                projectTitle = viewCommand.project.metadata.title,
            )
        }

    // Insufficient storage gets its own message, and every other cause gets the generic went-wrong
    // message.
    private fun onExportError(cause: Throwable) {
        val errorMessage = if (cause is UnfoldExportException.InsufficientStorage) {
            com.torlavio.unfold.export.R.string.error_export_insufficient_storage
        } else {
            com.torlavio.unfold.library.design.R.string.went_wrong
        }
        showErrorPopup(errorMessageRes = errorMessage)
    }

    // Unlike the ExportCompleted command path, this reports both the export option and all
    // outputs.
    private fun onExportSuccess(exportOption: ExportOption, outputs: List<String>) {
        viewModel.interact(
            VideoEditorInteraction.ExportProjectResult(
                exportOption,
                outputs
            )
        )
    }

    // The same keys are used for the intent extras and for the saved instance state, so a single
    // lookup path in initializeProject reads both.
    companion object {
        const val PROJECT_ID = "PROJECT_ID"
        const val PROJECT_TEMPLATE_ID = "PROJECT_TEMPLATE_ID"

        private const val ERROR_DIALOG_TAG = "EXPORT_ERROR_DIALOG_TAG"

        private const val LOG_TAG = "VideoEditorActivity"
    }
}
