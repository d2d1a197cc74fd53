/*
 * Runs the video editor screen. It loads or creates a video project and its template, then watches
 * stored project changes together with subscription changes, and turns each new project into
 * screen, preview-action, playback and slot-carousel state flows. User interactions arrive through
 * handleUserInteraction, which hands each one to a private handler. Most handlers change the
 * project only by calling a save or update use case; the change comes back through the project
 * observer into handleProject, which refreshes the template, undo/redo, the states and the
 * preview. There are two preview modes: a live preview, which renders the template into a bound
 * player plus a separate audio player and is guarded by a mutex and an atomic state, and a
 * pre-rendered low resolution video driven by commands sent to the view. The lateinit project and
 * template must be set, by createNewProject or loadExistentProject, before any handler or derived
 * property reads them.
 */
package com.torlavio.unfold.video_editor.presentation

import android.net.Uri
import android.util.Size
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.app_review.AppReviewPromptUseCase
import com.torlavio.unfold.app_review.ReviewPromptTriggerEvent
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.domain.auth.SignUpWallUseCase
import com.torlavio.unfold.domain.file.IsFileAvailableUseCase
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetParams
import com.torlavio.unfold.esusagereporter.EpidemicSoundsUsageReporter
import com.torlavio.unfold.export.helper.asTrackingExportDestination
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.sounds.domain.interactors.RetrieveStoredTrackUseCase
import com.torlavio.unfold.sounds.domain.interactors.StoreTrackUseCase
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckProPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.debounce
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.tracker.VideoTrimmerTracker
import com.torlavio.unfold.ui.contextmenu.CommonContextMenuOptions
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType
import com.torlavio.unfold.video_editor.domain.project.MediaInfo
import com.torlavio.unfold.video_editor.domain.project.VideoMediaImporter
import com.torlavio.unfold.video_editor.domain.project.entities.MediaEffectTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.RgbaColor
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.domain.project.usecases.AddMediasToProjectTracksUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.CreateVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.DeleteAbandonedVideoProjectFilesUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.DeleteProjectTrackMediaUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.DeleteVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.LoadProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.ObserveProjectChangesUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.ReorderProjectTrackMediaUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveExportedVideoUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.UpdateProjectMediaTrackEffectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.UpdateProjectTrackMediaUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.AddTransitionTrackUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.DeleteAllTransitionTracksUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.DeleteTransitionTrackUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.UpdateAllTransitionTracksUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.UpdateTransitionTrackUseCase
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.usecases.LoadVideoTemplateUseCase
import com.torlavio.unfold.video_editor.presentation.VideoEditorCommand.CloseSlotContextMenu
import com.torlavio.unfold.video_editor.presentation.VideoEditorCommand.OpenMusicScrubbingDialog
import com.torlavio.unfold.video_editor.presentation.VideoEditorCommand.OpenSlotMediaEditorMenu
import com.torlavio.unfold.video_editor.presentation.VideoEditorCommand.ReplaceTrackWhileMusicScrubbingDialog
import com.torlavio.unfold.video_editor.presentation.VideoEditorCommand.ShowError
import com.torlavio.unfold.video_editor.presentation.VideoEditorInteraction.CustomSoundFilterSelected
import com.torlavio.unfold.video_editor.presentation.VideoEditorInteraction.CustomSoundPreviewStarted
import com.torlavio.unfold.video_editor.presentation.VideoEditorInteraction.CustomSoundSelected
import com.torlavio.unfold.video_editor.presentation.VideoEditorInteraction.OnClipSelected
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.changemanager.VideoEditorChangeUndoRedo
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorConfig
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoEditorProgressOverlayState
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingEvent
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoSlotCarouselState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionEvent
import com.torlavio.unfold.video_editor.presentation.ext.asTransitionMode
import com.torlavio.unfold.video_editor.presentation.ext.asTransitionSpeed
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_editor.presentation.states.MediaPickerAction
import com.torlavio.unfold.video_editor.presentation.states.PreviewState
import com.torlavio.unfold.video_editor.presentation.states.ProjectContainerState
import com.torlavio.unfold.video_editor.presentation.states.ProjectInfoLabel
import com.torlavio.unfold.video_editor.presentation.states.ProjectUndoRedoState
import com.torlavio.unfold.video_editor.presentation.states.SoundButtonState
import com.torlavio.unfold.video_editor.presentation.states.TaggedLivePreviewException
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewActionsState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewPlaybackState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorState
import com.torlavio.unfold.video_editor.presentation.transitions.icon
import com.torlavio.unfold.video_template.core.models.AudioTrackState
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.player.BufferingPreviewPlayer
import com.torlavio.unfold.video_template.player.Player
import com.torlavio.unfold.video_template.player.RendererCompilerContentSource
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds the editor's project, subscription and screen state flows.
 *
 * The renderer compiler and audio player come through Provider rather than as ready instances, so
 * they are fetched only when needed.
 */
class VideoEditorViewModel @Inject constructor(
    private val clock: Clock,
    internal val dispatchers: CoroutineDispatchers,
    internal val errorReporter: ErrorReporter,
    internal val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val loadVideoTemplateUseCase: LoadVideoTemplateUseCase,
    private val loadProjectUseCase: LoadProjectUseCase,
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
    private val saveExportedVideoUseCase: SaveExportedVideoUseCase,
    private val createVideoProjectUseCase: CreateVideoProjectUseCase,
    internal val deleteVideoProjectUseCase: DeleteVideoProjectUseCase,
    private val observerProjectChangesUseCase: ObserveProjectChangesUseCase,
    private val deleteProjectTrackMediaUseCase: DeleteProjectTrackMediaUseCase,
    internal val reorderProjectTrackMediaUseCase: ReorderProjectTrackMediaUseCase,
    private val addMediasToProjectTracksUseCase: AddMediasToProjectTracksUseCase,
    private val updateProjectTrackMediaUseCase: UpdateProjectTrackMediaUseCase,
    internal val deleteAbandonedVideoProjectFilesUseCase: DeleteAbandonedVideoProjectFilesUseCase,
    private val updateProjectMediaTrackEffectUseCase: UpdateProjectMediaTrackEffectUseCase,
    private val retrieveStoredTrackUseCase: RetrieveStoredTrackUseCase,
    internal val storeTrackUseCase: StoreTrackUseCase,
    private val checkPlusPlanAvailableUseCase: CheckPlusPlanAvailableUseCase,
    private val checkProPlanAvailableUseCase: CheckProPlanAvailableUseCase,
    private val isFileAvailableUseCase: IsFileAvailableUseCase,
    private val videoEditorChangeUndoRedo: VideoEditorChangeUndoRedo,
    internal val mediaImporter: VideoMediaImporter,
    private val storeKit: StoreKit,
    private val announcementManager: AnnouncementManager,
    internal val tracker: VideoEditorTracker,
    private val trimmerTracker: VideoTrimmerTracker,
    private val soundsTracker: SoundsTracker,
    private val epidemicSoundsUsageReporter: EpidemicSoundsUsageReporter<VideoProject>,
    private val addTransitionTrackUseCase: AddTransitionTrackUseCase,
    private val updateTransitionTrackUseCase: UpdateTransitionTrackUseCase,
    private val deleteTransitionTrackUseCase: DeleteTransitionTrackUseCase,
    private val deleteAllTransitionTracksUseCase: DeleteAllTransitionTracksUseCase,
    private val updateAllTransitionTracksUseCase: UpdateAllTransitionTracksUseCase,
    private val appReviewUseCase: AppReviewPromptUseCase,
    private val signUpWallUseCase: SignUpWallUseCase,
    private val inputFactory: VideoTemplatePipelineInputFactory,
    private val rendererCompilerProvider: Provider<RendererCompiler<VideoTemplateCompilerInput>>,
    private val audioPlayerProvider: Provider<AudioPlayer>,
) : BaseViewModel() {


    // The current project. createNewProject or loadExistentProject sets it first, and
    // handleProject replaces it on every observed change. Handlers use it as the base for their
    // edits. Reading it before either loader has run throws UninitializedPropertyAccessException.
    lateinit var project: VideoProject

    // The last subscription passed to handleSubscription. It stays null until the first emission,
    // and the null-safe isPaid and isPro wrappers treat null as neither paid nor pro.
    internal var subscription: StoreKitSubscription? = null


    // Mutable backing for screenState. Writers go through copy or update so that fields of
    // VideoEditorState they do not touch are kept.
    private val _screenState = MutableStateFlow(VideoEditorState())

    val screenState: StateFlow<VideoEditorState> = _screenState

    // Holds the play flag, the sound button and the watermark button visibility. The play flag is
    // the single source that decides whether the carousel follows playback.
    private val _previewActionsState = MutableStateFlow(VideoEditorPreviewActionsState())

    internal val previewActionsState: StateFlow<VideoEditorPreviewActionsState> = _previewActionsState

    // Holds the current and total playing time plus the buffering and preparing flags. Live player
    // events, progress reports from the view and the seeker handlers all write to it.
    private val _previewPlaybackState = MutableStateFlow(VideoEditorPreviewPlaybackState())

    val previewPlaybackState: StateFlow<VideoEditorPreviewPlaybackState> = _previewPlaybackState

    // Holds the carousel of video slots, with a transition slot placed between slots when
    // transitions are enabled. emitNewSlotCarouselState or the reorder-start handler rebuilds it
    // whole, and focusedSlot is derived from it.
    private val _slotCarousel = MutableStateFlow(VideoSlotCarouselState())

    val slotCarousel: StateFlow<VideoSlotCarouselState> = _slotCarousel

    // Internal so other code in the module can drive the overlay. Inside this class only
    // showFullscreenLoading and hideFullscreenLoading write it, and one hide clears any number of
    // earlier shows.
    internal val _progressOverlayState =
        MutableStateFlow<VideoEditorProgressOverlayState>(VideoEditorProgressOverlayState.Hidden)

    val progressOverlayState: StateFlow<VideoEditorProgressOverlayState> = _progressOverlayState


    // The block launched by observeProjectChanges. combine produces nothing until both the project
    // flow and the store kit subscription flow have emitted at least once. collectLatest cancels
    // an observeProject call still in progress when a newer pair arrives, so handleProject can be
    // interrupted at any suspension point. The project argument is read when the block starts, so
    // each launch observes the project that is current at that moment.
    private var projectObserverTask: suspend CoroutineScope.() -> Unit = {
        combine(
            observerProjectChangesUseCase(project),
            storeKit.activeSubscriptionChanged,
            ::Pair,
        )
            // Skip intermediate emissions when changes arrive faster than they are handled.
            .conflate()
            .collectLatest { output ->
                // The subscription and then the project are handled (handleSubscription and
                // handleProject store the new ones).
                observeProject(output)
            }
    }


    // The live preview lifecycle: Unbound, Preparing, Bound or Failure. It is atomic because
    // boundLivePreviewPlayer reads it and handleLivePreviewError sets Failure outside
    // livePreviewMutex, while binding, refreshing and releasing change it under the mutex. After
    // Failure, releaseLivePreviewPlayer moves it back to Unbound, so a later bind can start again.
    private val livePreviewState = AtomicReference<LivePreviewPlayerState>(LivePreviewPlayerState.Unbound)

    // Serializes binding, refreshing and releasing of the live preview. A kotlinx Mutex is not
    // reentrant, so none of these may call another of them while holding it.
    // handleLivePreviewError, which releases the player, runs in onFailure or catch after the lock
    // has already been released.
    private val livePreviewMutex = Mutex()


    // Holds only the debounced seek and focus work, apart from viewModelScope. The seeker stop and
    // the player release can then drop pending debounced calls with cancelChildren without
    // touching other coroutines. It runs on the default dispatcher.
    private var debounceScope: CoroutineScope = CoroutineScope(CoroutineName("debounce-scope") + dispatchers.default)


    // Created on first use. Seeker drag progress calls it on every step, but seekPreviewTo runs
    // only as the debounce helper allows, so the player is not asked to seek for each drag event.
    private val debounceSeekPreviewTo by lazy {
        debounceScope.debounce<Duration> { position -> seekPreviewTo(position) }
    }

    // Moves the carousel highlight to the slot under the dragged time. It uses the highlighted and
    // dimmed modes that playback uses, with forceFocus set in the emitted carousel state.
    private val debounceFocusSlotAtTimeForPlayback by lazy {
        debounceScope.debounce<Duration> { time ->
            focusMediaSlotAtTime(time, VideoTrackSlotMode.HIGHLIGHTED, VideoTrackSlotMode.DIMMED, true)
        }
    }


    companion object {
        /** The collection that the editor's events name: no template collection reaches the editor. */
        internal const val TRACKING_COLLECTION_ID = "video-template"
        private const val LOG_TAG = "VideoEditorViewModel"
        /**
         * The length given to image slots when medias are appended. A replaced image also gets
         * this length when variable slot length is available.
         */
        private val DEFAULT_IMAGE_TRACK_LENGTH = 3.seconds
        /**
         * The upper bound the clip selector receives for image slots; video slots get
         * Duration.INFINITE instead.
         */
        private val MAX_IMAGE_TRACK_LENGTH = 3.minutes
        /**
         * Fixed length presets offered by the clip selector for video slots when beat sync is off.
         * With beat sync on, no presets are offered.
         */
        private val VIDEO_TRACK_LENGTH_PRESETS = listOf(
            5.seconds,
            15.seconds,
            20.seconds,
            1.minutes,
            3.minutes,
        )
        /**
         * Fixed length presets for image slots, used under the same beat sync rule as the video
         * presets.
         */
        private val IMAGE_TRACK_LENGTH_PRESETS = listOf(
            2.seconds,
            4.seconds,
            6.seconds,
            8.seconds,
            10.seconds,
        )
    }


    // The template for the current project. refreshTemplateIfRequired reloads it when the custom
    // audio, the structure or the watermark conditions change. transitionsEnabled,
    // isUsingLivePreview and shouldHaveWatermarkRemovalButton all read it, so it must be set
    // before the first state emission.
    lateinit var template: VideoTemplate

    // The deferred that registerInitialization creates for the first-open handling.
    // runAfterInitialization awaits it, and reading it before ScreenFirstOpened has been handled
    // throws.
    lateinit var initialization: Deferred<Unit>


    // The content source that feeds the live preview player. refreshLivePreview swaps its input in
    // place, so a project change does not rebuild the player.
    private var playerContentSource: VideoEditorPlayerContentSource? = null


    // The job of the running project observer. The transition sheet, the music scrubbing screen
    // and the member button cancel it, and observeProjectChanges replaces it with a new one.
    private var projectObserverJob: Job? = null


    internal var mediaImportJob: Job? = null

    // The live preview player. Playback code reaches it only through boundLivePreviewPlayer, so
    // calls made while it is preparing are dropped.
    private var previewPlayer: Player? = null

    // A stored copy of the project's custom audio track. refreshCustomSoundReferenceIfRequired
    // keeps it in step with the project, and onCustomSoundSelected sets it directly. A null
    // streamUrl on it marks a failed download.
    private var customSound: Track? = null

    // The audio player used next to the live preview player. changeAudioTrack creates it lazily,
    // its play state follows the preview player's state events, and it is released together with
    // the preview.
    private var audioPlayer: AudioPlayer? = null

    // The track a trimmer or clip selector was opened for. onTrimContextMenuInteraction sets it,
    // and every result or failure handler clears it. A result that arrives with no pending track
    // is not applied to the project.
    private var currentTrimmingTrack: VideoTrackUserInput? = null

    // The slot that was long-pressed when reordering started. Once a changed preview video has
    // been prepared, preparePreviewVideo seeks to where that media now sits and clears this field.
    private var trackToResumePlayerAfterPreviewGeneration: SlotState.Video? = null

    // Counts bind requests flagged as retries. It is reported inside TaggedLivePreviewException on
    // every live preview error.
    private var livePreviewRetryAttempts = 0


    // True when the last chosen or imported custom sound has no stream URL. While it is true, the
    // sound button shows TryAgain unless a custom sound with a stream URL exists.
    private var customSoundFailedToDownload: Boolean = false


    // Prefers the gallery file while it is still available, else falls back to the media path.
    private suspend fun VideoTrackUserInput.availableVideoToTrimUri(): String {
        // isFileAvailableUseCase is asked only about the gallery path. The fallback mediaPath is
        // returned without a check.
        return galleryMediaPath
            .takeIf { isFileAvailableUseCase(it) }
            ?: mediaPath
    }


    // Points the live preview audio at the given track. A null track releases and drops the
    // player, so the next non-null call builds a fresh one from the provider. A trim segment
    // becomes the clip range, which limits playback to that part of the file.
    private suspend fun changeAudioTrack(maybeAudioTrack: AudioTrackState?) {
        if (maybeAudioTrack == null) {
            audioPlayer?.release()
            audioPlayer = null
            return
        }

        val source = AudioPlayer.Source(
            uri = Uri.fromFile(maybeAudioTrack.audioFile),
            clipRange = maybeAudioTrack.trimSegment?.inclusiveRange
        )

        // Reuses the existing player and only swaps its source. The provider is asked only when no
        // player exists, and the new instance is stored at once so later calls reuse it.
        val audioPlayer: AudioPlayer? = audioPlayer ?: audioPlayerProvider.get().also { this.audioPlayer = it }
        audioPlayer?.changeSource(source)
        // prepare runs after every source change, so the new file is loaded before the callers
        // seek or start playback.
        audioPlayer?.prepare()
    }


    // Applies a finished media import to the project. The project, possibly carrying a new audio
    // track, is only passed into the add or replace use case and never saved on its own, so the
    // audio and the medias are stored in the same call. The picker action recorded in screen state
    // picks the use case, and Append is used when none was recorded.
    internal suspend fun consumeMediaImporterResult(
        importedMedias: List<MediaInfo>,
        originalPaths: List<String>,
        audioTrack: Track?,
        withBeatSync: Boolean,
    ) {
        // Step 1: Update the audio of the project with the imported sound, if any
        val updatedProject = if (audioTrack?.streamUrl != null) {
            // Reset custom sound failed to download flag
            customSoundFailedToDownload = false
            project.withNewAudioTrack(audioTrack, withBeatSync)
        } else if (audioTrack != null) {
            // The user attempted to use a custom sound, but it failed to download
            customSoundFailedToDownload = true
            project
        } else {
            project
        }

        // Step 2: Add the imported medias to the project tracks
        val mediaPickerAction = screenState.value.mediaPickerAction ?: MediaPickerAction.Append
        // Read once before the branch, so Replace uses the flag as it stood when the import
        // finished.
        val fullTemplateEnabled = screenState.value.isVariableSlotLengthAvailable

        when (mediaPickerAction) {
            is MediaPickerAction.Append  -> {
                // Appended images get DEFAULT_IMAGE_TRACK_LENGTH. Any failure result shows the
                // illegal-import-count message.
                addMediasToProjectTracksUseCase.execute(
                    updatedProject,
                    importedMedias,
                    originalPaths,
                    DEFAULT_IMAGE_TRACK_LENGTH
                ).onFailure { coSendCommand(VideoEditorCommand.ShowError.ErrorMessage(R.string.illegal_import_count)) }
            }

            is MediaPickerAction.Replace -> {
                // Replace uses only the first imported media and the first original path; an empty
                // import list throws NoSuchElementException here.
                val (mediaPath, slotType, mediaDuration) = importedMedias.first()

                // Example: with variable slot length available, a 7 s video gives a 7 s track and
                // an image gives 3 s. Without it, both get Duration.ZERO.
                val trackDuration = when {
                    !fullTemplateEnabled                                 -> Duration.ZERO
                    slotType == VideoTrackUserInputMediaType.VIDEO       -> mediaDuration
                    slotType == VideoTrackUserInputMediaType.IMAGE       -> DEFAULT_IMAGE_TRACK_LENGTH
                    else                                                 -> Duration.ZERO
                }

                // The start position is reset to zero, so the new media is used from its beginning
                // in the replaced slot.
                updateProjectTrackMediaUseCase.execute(
                    updatedProject,
                    mediaPickerAction.slot.track,
                    mediaPath,
                    slotType,
                    originalPaths.first(),
                    Duration.ZERO,
                    trackDuration
                )

                sendCommand(VideoEditorCommand.CloseSlotContextMenu)
            }
        }

        // Reset the picker action
        _screenState.update { it.copy(mediaPickerAction = null) }

        // Hide the fullscreen loading when the live preview is in use
        if (isUsingLivePreview()) {
            hideFullscreenLoading()
        }
    }


    // Builds the renderer input sized to the live preview viewport. It returns null until the
    // preview state is Live and the view has reported a viewport size. A null result makes
    // refreshLivePreview skip its work and makes onBindPlayer fail its requireNotNull.
    private suspend fun createLivePreviewSourceInput(): VideoTemplatePipelineInput? {
        val live = screenState.value.previewState as? PreviewState.Live
        val size = live?.viewportSize ?: return null
        val w = size.width
        val h = size.height
        // Example: a 1080 x 1920 viewport gives LivePreview(1080, 1920), so the pipeline type
        // carries the on-screen size.
        val livePipelineType = VideoProjectPipelineType.LivePreview(w, h)
        return inputFactory.create(
            project,
            template,
            livePipelineType,
        )
    }


    // Order matters here. The template is loaded first because project creation takes it. The
    // picker opens next so the empty slots can be filled. The observer starts last and delivers
    // the created project to handleProject.
    internal suspend fun createNewProject(templateId: String) {
        template = loadVideoTemplateUseCase(templateId)
        project = createVideoProjectUseCase(template)

        // Immediately open the media picker
        openMediaPicker()

        // Start observing project changes
        observeProjectChanges()
    }


    // Compares only what shapes the first page's timeline: the per-track durations in order, the
    // transition tracks and the media effect tracks. Swapping two medias of equal length keeps the
    // durations list equal, so that counts as unchanged unless transitions or effects differ. A
    // null transition or effect list compares equal to an empty one.
    private fun VideoProject.differentStructureFrom(next: VideoProject): Boolean {
        val oldDurations = this.firstPage().tracks.map { it.trackDurationMs }
        val newDurations = next.firstPage().tracks.map { it.trackDurationMs }

        val oldTransitions = this.firstPage().transitionTracks ?: emptyList()
        val newTransitions = next.firstPage().transitionTracks ?: emptyList()

        val oldMediaEffects = this.firstPage().mediaEffectTracks ?: emptyList()
        val newMediaEffects = next.firstPage().mediaEffectTracks ?: emptyList()

        val structureChanged = oldDurations != newDurations
                || oldTransitions != newTransitions
                || oldMediaEffects != newMediaEffects

        return structureChanged
    }


    // Rebuilds the whole carousel from the first page; modeBlock chooses each video slot's mode
    // from its index and input. It runs on the default dispatcher and assigns the state directly,
    // so when two callers overlap, the one that finishes last wins.
    suspend fun emitNewSlotCarouselState(
        forceFocus: Boolean = false,
        modeBlock: (index: Int, userInput: VideoTrackUserInput) -> VideoTrackSlotMode,
    ) = withContext(dispatchers.default) {
        // Transition icons are looked up only for start-from-scratch templates. For any other
        // template the list is empty and no transition slots are added.
        val transitionTrackUserInputs = currentRenderedPage.transitionTracks.takeIf { transitionsEnabled }
            ?: emptyList()
        val nonEmptySlots = currentRenderedPage.tracks
        // Example: tracks [A filled, B filled, C empty] give an index of 1, so with transitions on
        // the carousel is A, T, B, C. When nothing is filled the index is -1 and no transition
        // slots appear.
        val lastNotEmptySlot = nonEmptySlots.indexOfLast { it.isFilled() }
        val slots = nonEmptySlots.mapIndexed { index, userInput ->
            val mode = modeBlock(index, userInput)
            listOfNotNull(
                SlotState.Video(
                    track = userInput,
                    duration =
                    template.tracks.firstOrNull { it.id == userInput.trackId }?.durationAsString()
                        ?: "",
                    mode = mode,
                ),
                // Transitions are only shown between slots up to the last filled one
                SlotState.Transition(
                    transitionTrackUserInputs.firstOrNull { it.fromMediaId == userInput.trackId }.icon,
                ).takeIf { transitionsEnabled && index < lastNotEmptySlot },
            )
        }.flatten()
        // A loop count of 1 or less is sent as null repeatCount.
        val loopCount = template.tracksLoopCount.takeIf { it > 1 }
        _slotCarousel.value = VideoSlotCarouselState(
            slots = slots,
            repeatCount = loopCount,
            forceFocus = forceFocus,
        )
    }


    // Recomputes the screen state from the project and template after each handled change. It
    // keeps any preview state the view has already set, including a Live state with its viewport
    // size. It chooses Live or Video only while the preview state is still Unset.
    private suspend fun emitProjectDefaultState() = withContext(dispatchers.default) {
        val currentState = screenState.value
        // The beat sync label is hidden for start-from-scratch templates and for projects with a
        // custom audio track, while isOn still reflects the project. The empty and pages
        // containers exclude each other: the empty one shows only while the first page has no user
        // input at all.
        _screenState.value = screenState.value.copy(
            projectState = screenState.value.projectState.copy(
                projectTitle = project.metadata.title,
                projectInfoLabel = ProjectInfoLabel.MediaBaseInfo(
                    mediaCountInfo = ProjectInfoLabel.MediaCountInfo(
                        projectCountOfEmptyMedia = currentRenderedPage.countOfEmptySlots(),
                        projectCountMediaSlots = currentRenderedPage.countOfMediaSlots(),
                        projectCountOfFilledMedia = currentRenderedPage.countOfFilledSlots(),
                    ),
                    beatSyncInfo = ProjectInfoLabel.BeatSyncInfo(
                        isVisible = !(template.isStartFromScratch() || project.hasCustomAudioTrack()),
                        isOn = project.isBeatSyncEnabled(),
                    ),
                ),
                projectDuration = template.duration,
            ),
            containerState = currentState.containerState.let {
                // The subscription badge is recomputed on every project change, because the
                // required plan depends on the template, the custom sound tier, the transitions
                // and the effects.
                val newContainerState = it.refreshContainerSubscriptionState()
                newContainerState.copy(
                    showLoadingContainer = false,
                    showEmptyContainer = currentRenderedPage.doesNotHaveAnyUserInput(),
                    showPagesContainer = !currentRenderedPage.doesNotHaveAnyUserInput(),
                )
            },
            undoRedoState = ProjectUndoRedoState(
                hasUndo = videoEditorChangeUndoRedo.hasUndo(),
                hasRedo = videoEditorChangeUndoRedo.hasRedo(),
            ),
            previewState = (
                if (currentState.previewState != PreviewState.Unset) {
                    currentState.previewState
                } else if (isUsingLivePreview()) {
                    PreviewState.Live()
                } else {
                    PreviewState.Video
                }
                ),
            showFreeVideoOptionCallout = (template.isStartFromScratch() && remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled()),
            isVariableSlotLengthAvailable = remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled(),
        )
    }


    // Picks the sound button by priority: first a custom sound with a stream URL, then a failed
    // download, then the template id literal check, and last a volume toggle that keeps the
    // previous mute choice (on by default). The watermark removal button is hidden while playing.
    private suspend fun emitProjectPreviewActionsDefaultState() {
        withContext(dispatchers.default) {
            val customSound = customSound
            _previewActionsState.update {
                it.copy(
                    soundButtonState = when {
                        customSound != null && !customSound.streamUrl.isNullOrEmpty() ->
                            SoundButtonState.CustomTrack(
                                title = customSound.title,
                            )
                        customSoundFailedToDownload ->
                            SoundButtonState.TryAgain
                        // Only a first page whose templateId equals this literal gets the
                        // add-custom-track button.
                        currentRenderedPage.templateId == "SFS" ->
                            SoundButtonState.AddCustomTrack()
                        else ->
                            SoundButtonState.ToggleVolume(
                                isSoundEnabled = (it.soundButtonState as? SoundButtonState.ToggleVolume)?.isSoundEnabled
                                    ?: true,
                            )
                    },
                    isWatermarkRemovalButtonVisible = !it.isPlaying && shouldHaveWatermarkRemovalButton,
                )
            }
        }
    }


    // Returns the player only in the Bound state. Play, pause and seek calls made while preparing,
    // or after a failure, become no-ops through the safe calls.
    private val boundLivePreviewPlayer: Player?
        get() {
            val previewPlayer = this.previewPlayer
            return if (previewPlayer != null && livePreviewState.get() == LivePreviewPlayerState.Bound) {
                previewPlayer
            } else {
                null
            }
        }


    // Slots, counts, transitions and effects in this class all read the first page only.
    private val currentRenderedPage: VideoProjectPageContent get() = project.firstPage()


    // Transitions exist only for start-from-scratch templates. In that case a transition slot
    // follows each video slot before the last filled one, which is why carousel positions are
    // divided by 2 to get a track index.
    private val transitionsEnabled: Boolean get() = template.isStartFromScratch()


    /**
     * Interactions
     */
    private suspend fun exportResultInteraction(interaction: VideoEditorInteraction.ExportProjectResult) {
        // Handles a finished export in this order: hide the loading overlay, prepare the preview
        // from the exported file when no low resolution video exists yet, save the export with its
        // watermark flag, log it, and then show at most one of the review prompt or the sign-up
        // wall.
        hideFullscreenLoading()

        // Only the first output is previewed and saved; any further outputs appear only in the
        // logged file types.
        val path = interaction.outputs.firstOrNull().orEmpty()

        val projectHasOption = interaction.exportOption != null
        val lowResolutionVideoNeedsGeneration = project.metadata.lowResolutionVideo == null

        if (lowResolutionVideoNeedsGeneration) {
            // When no preview video has been generated yet, the exported file is prepared as the
            // preview video.
            sendCommand(VideoEditorCommand.PagePreview.Prepare(path))

            if (project.hasCustomAudioTrack()) {
                val isAnnounced = announcementManager.hasAnnounced("video_editor_sfs_custom_sound_track")
                if (!isAnnounced) {
                    sendCommand(VideoEditorCommand.AnnounceCustomSoundTrackOnboardingTooltip)
                }
            }
        }

        // The watermark flag is taken from the template before saving, so the saved project agrees
        // with the current template and refreshProjectWatermarkAnnotationIfRequired has nothing to
        // correct.
        val modifiedProject = project.copy(
            metadata = project.metadata.copy(
                videoHasWatermark = template.hasOverlayWatermarkTrack()
            )
        )

        saveExportedVideoUseCase.invoke(modifiedProject, File(path))

        logExportedVideo(interaction)

        // The review prompt is considered only for exports that carry an option. When it is shown,
        // the method returns and the sign-up wall is not checked.
        if (projectHasOption) {
            val shouldShowPrompt = appReviewUseCase.check(ReviewPromptTriggerEvent.ReelsExport)
            if (shouldShowPrompt) {
                sendCommand(VideoEditorCommand.ShowAppReviewPrompt)
                return
            }
        }

        val shouldShowSignUpWall = signUpWallUseCase.execute(true)
        if (!shouldShowSignUpWall) {
            return
        }

        sendCommand(VideoEditorCommand.ShowSignUpWall)
    }

    /**
     * Helpers
     */

    private fun VideoTemplate.findBestSeekTimeTo(toMediaTrackId: String): Duration {
        // Returns the media track's start, in ms, or the previous media's end() when a transition
        // track starts at the same time. Example: a second track starting at 3000 ms with a
        // transition there, after a first track whose end() is 3500, gives 3500 ms; without the
        // transition it gives 3000 ms. An unknown id gives zero.
        val mediaTracks = mediaTracks
        val trackIndex = mediaTracks.indexOfFirst { it.id == toMediaTrackId }

        if (trackIndex < 0) {
            return Duration.ZERO
        }

        val track = mediaTracks[trackIndex]
        var hasTransition = false

        // tracks may be null here; a null or empty list means no transition is found.
        if (tracks.isNullOrEmpty().not()) {
            hasTransition = tracks?.firstOrNull {
                it.isTransitionTrack() &&
                        it.start == track.start
            } != null
        }

        // A transition into this track starts at its start, so seek to where the previous media ends.
        val seekTimeMs =
            if (trackIndex > 0 && hasTransition) {
                mediaTracks[trackIndex - 1].end()
            } else {
                track.start
            }

        return seekTimeMs.toDuration(DurationUnit.MILLISECONDS)
    }



    // Pauses, seeks to the slot, then marks that slot SELECTED and all others DEFAULT. The seek
    // goes through seekPreviewTo, so it works in both preview modes.
    private suspend fun focusMediaSlot(state: SlotState.Video) {
        stopPlayingVideo()
        seekPreviewTo(template.findBestSeekTimeTo(state.track.trackId))
        emitNewSlotCarouselState { _, input ->
            if (state.track.trackId == input.trackId) {
                VideoTrackSlotMode.SELECTED
            } else {
                VideoTrackSlotMode.DEFAULT
            }
        }

        tracker.userSelectMediaSlot(collectionId = TRACKING_COLLECTION_ID, templateId = template.id)
    }


    private suspend fun focusMediaSlotAtTime(
        time: Duration,
        focusedSlotState: VideoTrackSlotMode,
        unfocusedSlotState: VideoTrackSlotMode,
        forceFocus: Boolean = false
    ) {
        withContext(dispatchers.default) {
            // Both ends of the range are inclusive, so at a boundary shared by two tracks the
            // earlier track wins. Example: at 3000 ms, with tracks 0–3000 and 3000–6000, the first
            // is focused. A time outside every media track leaves the carousel unchanged.
            val trackAtTime = template.mediaTracks.firstOrNull {
                time in it.start.toDuration(DurationUnit.MILLISECONDS)..it.end().toDuration(DurationUnit.MILLISECONDS)
            } ?: return@withContext

            emitNewSlotCarouselState(forceFocus) { _, input ->
                if (input.trackId == trackAtTime.id) {
                    focusedSlotState
                } else {
                    unfocusedSlotState
                }
            }
        }
    }


    // Used only by the pre-rendered preview. It asks the view to build a low resolution video when
    // the project has none and at least one slot is filled. The overlay shown here stays until
    // hideFullscreenLoading runs.
    private suspend fun generateNewPreviewVideo() {
        if (project.metadata.lowResolutionVideo.isNullOrBlank().not()) {
            return
        }

        if (currentRenderedPage.hasFilledSlot().not()) {
            return
        }

        showFullscreenLoading()
        sendCommand(VideoEditorCommand.VideoGeneration.BuildPreviewVideo(project, template))
    }


    // Stores the new subscription before the equality check, so subscription always holds the
    // latest value. The first emission, with a null previous value, refreshes the badge but never
    // resets undo/redo.
    internal suspend fun handleSubscription(
        previous: StoreKitSubscription?,
        next: StoreKitSubscription
    ) {
        subscription = next
        if (previous == next) {
            // No change regarding `subscription` status. We don't need to do anything.
            return
        }
        updateSubscriptionBadgeState()
        if (previous != null) {
            // The subscription changed since the last known one: reset the undo/redo stack if needed.
            resetUndoRedoIfNeeded(
                previousSubscription = previous,
                currentSubscription = next,
            )
        }
    }


    // Reads template, so calling it before the template is loaded throws.
    @VisibleForTesting
    internal fun isUsingLivePreview(): Boolean {
        val template = template
        return template.supportsLivePreview()
    }


    // The entry point for every observed project change. The order is fixed: store the project,
    // sync the custom sound, possibly reload the template (which later steps read), then check the
    // watermark flag. When a corrected flag had to be saved, the rest is skipped for this call;
    // the saved project reaches this method again if the observer emits it.
    @VisibleForTesting
    internal suspend fun handleProject(previous: VideoProject, next: VideoProject) {
        this.project = next
        refreshCustomSoundReferenceIfRequired(next)
        refreshTemplateIfRequired(previous, next)
        if (refreshProjectWatermarkAnnotationIfRequired()) {
            // The project watermark annotation was refreshed, so the rest of the handling is skipped here.
            return
        }
        // Undo/redo records each handled project before the state is emitted, so hasUndo and
        // hasRedo in the screen state already include this change.
        prepareUndoRedo()
        emitProjectDefaultState()
        emitProjectPreviewActionsDefaultState()
        // When the carousel is still empty, as for the first handled project, the first slot is
        // selected. After that, the slot at the current playing time is selected, so the user's
        // position is kept.
        if (slotCarousel.value.slots.isEmpty()) {
            // There are no slots yet: emit a new carousel with the first slot selected.
            emitNewSlotCarouselState(
                modeBlock = { index: Int, _: VideoTrackUserInput ->
                    if (index == 0) VideoTrackSlotMode.SELECTED else VideoTrackSlotMode.DEFAULT
                },
            )
        } else {
            // The slots already exist: just select the current media slot.
            selectCurrentMediaSlot()
        }
        // Live preview only swaps the renderer input. The other mode requests a new video when
        // needed and prepares it once it has changed.
        if (isUsingLivePreview()) {
            refreshLivePreview()
        } else {
            generateNewPreviewVideo()
            preparePreviewVideo(previous, next)
        }
    }


    // Cancellation is ignored, so a cancelled coroutine never marks the preview as failed or shows
    // the error placeholder.
    private suspend fun handleLivePreviewError(cause: Throwable, at: String) {
        if (cause is CancellationException) {
            return
        }
        // Failure is set first. releaseLivePreviewPlayer then sees a state other than Unbound,
        // releases the players and returns to Unbound, which lets a later bind start over.
        livePreviewState.set(LivePreviewPlayerState.Failure)
        errorReporter.e(
            tag = "VideoEditorViewModel",
            throwable = TaggedLivePreviewException(
                tag = "VideoEditorViewModel.$at",
                attempts = livePreviewRetryAttempts,
                originalCause = cause,
            ),
        )
        // Enable the live preview error placeholder.
        _screenState.update {
            it.withLivePreviewError(show = true)
        }
        // Reset the preview playback position.
        _previewPlaybackState.update {
            it.copy(
                currentPlayingTime = 0.seconds,
            )
        }
        // The playing time was reset to zero just above, so this focuses the slot at time zero.
        selectCurrentMediaSlot(forceFocus = true)
        // Release the live-preview player.
        releaseLivePreviewPlayer()
    }


    // Null-safe wrappers: a missing subscription counts as neither pro nor paid. Inside them the
    // call resolves to the StoreKitSubscription member, because a member function wins over an
    // extension with the same signature.
    private fun StoreKitSubscription?.isPro(): Boolean {
        return this?.isPro() == true
    }

    private fun StoreKitSubscription?.isPaid(): Boolean = this?.isPaid() == true


    // True when the saved watermark flag disagrees with the template's overlay watermark track,
    // for example after a template reload.
    private fun isProjectWatermarkAnnotationRefreshRequired(): Boolean {
        val videoHasWatermarkForThisTemplate = template.hasOverlayWatermarkTrack()
        val projectHasWatermarkAnnotationApplied = project.metadata.videoHasWatermark
        return videoHasWatermarkForThisTemplate != projectHasWatermarkAnnotationApplied
    }


    // Computes the plus-level requirement. It holds when the custom sound is paid, when any
    // transition or media effect is marked requiresPlus, or when a premium template is exported
    // without a watermark; any paid subscription clears it. Example: a premium template with a
    // watermark and no plus items needs nothing, while the same template without a watermark needs
    // a subscription unless the user has paid.
    private fun isSubscriptionRequiredForThisProject(hasWatermark: Boolean): Boolean {
        val isTemplatePremium = template.isPremium()
        val isCustomSoundRequiresProSubscription =
            customSound?.tier == TrackTier.PAID
        // Checked only while nothing before already requires a subscription.
        val itemRequiresPlanSubscription = isCustomSoundRequiresProSubscription || run {
            val transitionTracks: List<TransitionTrackUserInput> =
                project.firstPage().transitionTracks ?: emptyList()
            transitionTracks.any { it.item.requiresPlus }
        } || run {
            val mediaEffectTracks: List<MediaEffectTrackUserInput> =
                project.firstPage().mediaEffectTracks ?: emptyList()
            mediaEffectTracks.any { it.item.requiresPlus }
        }
        // A premium template needs a subscription while the video has no watermark.
        val templateRequiresProSubscription = !hasWatermark && isTemplatePremium

        return (templateRequiresProSubscription ||
            itemRequiresPlanSubscription) && !subscription.isPaid()
    }


    private fun isProSubscriptionRequiredForThisProject(): Boolean {
        return false
    }


    // Only clears the overlay. Nothing counts calls, so one hide cancels any number of earlier
    // shows.
    internal fun hideFullscreenLoading() {
        _progressOverlayState.value = VideoEditorProgressOverlayState.Hidden
    }


    // Throws IllegalStateException for an unknown id, and pages.first() throws for a project with
    // no pages. A project with filled slots loads its template with the stored custom sound. In
    // pre-rendered mode it also saves the project with both videos cleared, so handleProject later
    // sees no low resolution video and requests a new one. A project whose slots are all empty
    // loads the template by id and opens the picker first.
    internal suspend fun loadExistentProject(projectId: String) {
        project = loadProjectUseCase(projectId) ?: error("Project could not be found.")
        if (project.content.pages.first().hasFilledSlot()) {
            // The custom sound is refreshed before the template load, which takes it as an input.
            refreshCustomSoundReferenceIfRequired(project)
            template = loadVideoTemplateUseCase(project, customSound)
            if (!isUsingLivePreview()) saveVideoProjectUseCase(project.withClearedLowAndHighResolutionVideos())
            observeProjectChanges()
        } else {
            // All the slots of the project are empty: open the media picker.
            val templateId = project.content.pages.first().templateId
            template = loadVideoTemplateUseCase(templateId)
            openMediaPicker()
            observeProjectChanges()
        }
    }


    // Logs only exports that carry an option. It counts the filled photo and video slots of the
    // first page, turns the output extensions into upper-case file types, and converts the
    // template duration to seconds. Example: outputs a.mp4 and b.gif give [MP4, GIF], and a 15500
    // ms template gives 15.5.
    private fun logExportedVideo(interaction: VideoEditorInteraction.ExportProjectResult) {
        val exportOption = interaction.exportOption ?: return
        val tracks = project.content.pages.first().tracks.filter { it.isFilled() }
        val finalCustomSound = project.customAudioTrack()

        tracker.userExportContent(
            projectId = project.id,
            collectionId = TRACKING_COLLECTION_ID,
            templateId = template.id,
            exportDestination = exportOption.asTrackingExportDestination(),
            photoCount = tracks.count { it.isImage() },
            videoCount = tracks.count { it.isVideo() },
            exportFileTypes = interaction.outputs.map { it.substringAfterLast(".").uppercase() }.toTypedArray(),
            videoLengthInSeconds = template.duration.inWholeMilliseconds / 1000.0,
            hasUnfoldWatermark = template.hasOverlayWatermarkTrack(),
            trackIds = listOfNotNull(finalCustomSound?.id),
            mode = finalCustomSound?.trackSync?.mode?.asTransitionMode(),
            speed = finalCustomSound?.trackSync?.asTransitionSpeed(),
        )
        // The usage reporter receives the whole project together with the export option.
        epidemicSoundsUsageReporter.report(
            source = project,
            exportOption = exportOption,
        )
    }


    /**
     * Generates the new path from the original media path and the current time.
     * Basically means: "Give me the new path where I should use for this slot".
     */
    private fun VideoTrackUserInput.newMediaPath(): String {
        // Example: media /x/clip.mp4 with a clock value of 12345 gives /x/12345.mp4. The directory
        // is split on File.separator and joined with '/', and the two agree on Android.
        val directoryPath = mediaPath.substringBeforeLast(File.separator)
        val extension = mediaPath.substringAfterLast(".")
        return "$directoryPath/${clock.currentTimeInMillis}.${extension}"
    }


    private suspend fun onAddTransitionTrackEvent(newTrack: TransitionTrackUserInput) {
        // The transition handlers change the project only through use cases and then send
        // tracking. Those changes reach the editor once the observer runs again after the sheet is
        // dismissed.
        addTransitionTrackUseCase(project, newTrack)
        trackTransitionSaved(newTrack.item, newTrack.direction, newTrack.solidColor)
    }


    // Stops project observation while the subscription screen is open. onSubscriptionScreenClosed
    // restarts it, which also reads the subscription flow again.
    private fun onBecomeMemberButtonClicked() {
        projectObserverJob?.cancel()
    }


    // region --- live preview playback

    private suspend fun onBindPlayer(interaction: VideoEditorInteraction.BindLivePreviewPlayer) {
        // Binds the live preview to the view's surface. It returns early unless live preview is
        // used and nothing is bound yet, so repeated bind requests are ignored. The steps are:
        // move to Preparing, build the input from the viewport, clamp the playing time to the new
        // duration, set up audio, create the content source and player, hook its events, prepare
        // on the surface, seek both players to the kept time, and finally move to Bound.
        runCatching {
            livePreviewMutex.withLock {
                if (!isUsingLivePreview() || livePreviewState.get() != LivePreviewPlayerState.Unbound) {
                    return
                }
                require(livePreviewState.get() == LivePreviewPlayerState.Unbound) {
                    "Trying to bind the player from the incorrect state: ${livePreviewState.get()}"
                }
                // Clears any earlier error placeholder before the new attempt.
                _screenState.update { it.withLivePreviewError(show = false) }
                while (!livePreviewState.compareAndSet(LivePreviewPlayerState.Unbound, LivePreviewPlayerState.Preparing)
                    && livePreviewState.get() == LivePreviewPlayerState.Unbound) {
                    // try again...
                }
                if (interaction.isRetry) {
                    livePreviewRetryAttempts += 1
                }
                // temporarily loading the player preview while we prepare the video input
                _previewPlaybackState.update { it.copy(isPreparingVideo = true) }

                // Throws when the view has not yet reported a Live viewport; onFailure hands that
                // to handleLivePreviewError.
                val previewInput = requireNotNull(createLivePreviewSourceInput()) {
                    "Trying to create live preview input in a non live preview flow!"
                }

                // Example: resuming at 12 s on a project whose output is now 10 s long seeks to 10
                // s, and the total becomes 10 s.
                val lastPlayingTime = previewPlaybackState.value.currentPlayingTime.coerceAtMost(previewInput.outputVideoDuration)
                _previewPlaybackState.update {
                    it.copy(
                        currentPlayingTime = lastPlayingTime,
                        totalPlayingTime = previewInput.outputVideoDuration
                    )
                }

                val audioTrack = previewInput.projectState.audioTracks.firstOrNull()
                // Only the first audio track of the input is played. An input without audio
                // releases any existing audio player.
                changeAudioTrack(audioTrack)

                // A new compiler is requested from the provider on each bind.
                val rendererCompiler = rendererCompilerProvider.get()

                val contentSource = RendererCompilerContentSource(
                    rendererCompiler,
                    VideoTemplateCompilerInput::outputDuration
                )
                // The input is set before prepare, so the player has content from the start.
                val source = VideoEditorPlayerContentSource(contentSource).apply {
                    changeInput(previewInput)
                }
                playerContentSource = source

                val player = BufferingPreviewPlayer.Factory().create(
                    BufferingPreviewPlayer.PreviewSettings(
                        Size(previewInput.outputVideoResolution.width, previewInput.outputVideoResolution.height)
                    )
                )
                previewPlayer = player
                // Event collection starts before prepare, so early state changes, including
                // errors, are seen.
                setupLivePreviewEvents(player)
                player.prepare(interaction.surface, source)
                player.seekTo(lastPlayingTime)

                audioPlayer?.seekTo(lastPlayingTime)

                // Bound is set last. Until then boundLivePreviewPlayer returns null, so playback
                // calls do nothing before the player is prepared and positioned.
                while (!livePreviewState.compareAndSet(LivePreviewPlayerState.Preparing, LivePreviewPlayerState.Bound)
                    && livePreviewState.get() == LivePreviewPlayerState.Preparing) {
                    // try again...
                }
            }
        }.onFailure { cause ->
            handleLivePreviewError(cause, at = "onBindPlayer")
        }
    }

    // endregion


    private suspend fun onClipSelected(interaction: OnClipSelected) {
        // Applies the clip selector's result to the track it was opened for. The media and gallery
        // paths are kept, and the new start offset and length are taken from the clip. A result
        // with no pending track is dropped.
        val selectedTrack = currentTrimmingTrack ?: return
        currentTrimmingTrack = null
        updateProjectTrackMediaUseCase.execute(
            project = project,
            track = selectedTrack,
            mediaPath = selectedTrack.mediaPath,
            mediaType = selectedTrack.mediaType,
            galleryMediaPath = selectedTrack.galleryMediaPath,
            startPosition = interaction.mediaClip.offset,
            trackDuration = interaction.mediaClip.length,
        )
    }


    private suspend fun onClipSelectionError() {
        currentTrimmingTrack = null
        sendCommand(ShowError.ErrorMessage(R.string.could_not_update_the_clip))
    }


    private fun onCustomSoundFilterSelected(interaction: CustomSoundFilterSelected) {
        trackCustomSoundFilterSelected(interaction.filterKey)
    }


    private fun onCustomSoundPreviewStarted(interaction: CustomSoundPreviewStarted) {
        trackCustomSoundPreviewStarted(
            filterKey = interaction.filterKey,
            trackId = interaction.trackId,
        )
    }


    // Stores the chosen track, showing a loading indicator around the call, then keeps it as
    // customSound. If a sound was already set, the change is left to a dialog: the scrubbing
    // dialog when the download failed, otherwise the replace-track dialog. For a first sound, the
    // project is saved with the new audio track starting at time zero, or with null as the track
    // when the download failed.
    private suspend fun onCustomSoundSelected(interaction: CustomSoundSelected) {
        trackCustomSoundSelected(
            filterKey = interaction.filter?.key,
            trackId = interaction.track.id,
        )
        toggleCustomSoundLoadingState(isLoading = true)
        val storedTrack = storeTrackUseCase(interaction.track)
        toggleCustomSoundLoadingState(isLoading = false)

        val isSoundAlreadySet = customSound != null
        customSound = storedTrack
        customSoundFailedToDownload = (storedTrack.streamUrl == null)

        // If the user is changing a custom sound that exists already in his project,
        // then we ask the user what to do with the current music scrubbing.
        when {
            isSoundAlreadySet && customSoundFailedToDownload -> {
                sendCommand(OpenMusicScrubbingDialog(project.id))
            }
            isSoundAlreadySet -> {
                sendCommand(
                    command = ReplaceTrackWhileMusicScrubbingDialog(
                        projectId = project.id,
                        replacingTrack = storedTrack,
                    )
                )
            }
            else -> {
                // This step prevents sending another loading command while the live preview
                // is already showing.
                if (!isUsingLivePreview()) { showFullscreenLoading() }
                // Beat sync is turned on only when variable slot length is not available.
                saveVideoProjectUseCase(
                    project.withNewAudioTrack(
                        track = storedTrack.takeIf { !customSoundFailedToDownload },
                        withBeatSync = !remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled(),
                    ).withSinglePage {
                        // The scrubbing start of the track's audio input
                        copy(audioTracks = audioTracks?.map { it.copy(startTime = 0L) })
                    }
                )
            }
        }
    }


    private suspend fun onDeleteAllTransitionTracksEvent() {
        // Removes every transition of the project, and tracking records it as applying no item to
        // all.
        deleteAllTransitionTracksUseCase(project)
        trackTransitionAppliedToAll(null)
    }


    private suspend fun onDeleteTransitionTrackEvent(transitionId: String) {
        deleteTransitionTrackUseCase(
            project = project,
            transitionId = transitionId,
        )
        // A delete carries no item, so tracking is sent with none.
        trackTransitionSaved(null)
    }


    // Opens the media editor for the selected slot with its current effect preselected, after
    // releasing the live preview. With no selected slot, only the menu closes.
    private suspend fun onEditSlotContextMenuInteraction() {
        sendCommand(CloseSlotContextMenu)
        val slotTrack: VideoTrackUserInput = focusedSlot?.track ?: return
        val videoSlotMediaEffectPair = project.firstPage().mediaEffectTracks?.firstOrNull { pair ->
            pair.linkedMediaId == slotTrack.trackId
        }

        val config = MediaTrackEditorConfig(
            selectedEffect = videoSlotMediaEffectPair?.item,
        )

        releaseLivePreviewPlayer()
        sendCommand(OpenSlotMediaEditorMenu(config))
    }


    private suspend fun onHideSlotContextMenuInteraction() {
        selectCurrentMediaSlot()
        sendCommand(CloseSlotContextMenu)
    }


    // Deletes the selected slot's media on the IO dispatcher. The loading overlay shows only in
    // pre-rendered mode. With no selected slot, nothing happens at all.
    private suspend fun onMediaDeletedInteraction() {
        val slot = focusedSlot ?: return

        withContext(dispatchers.io) {
            deleteProjectTrackMediaUseCase.invoke(project, slot.track)
        }

        if (!isUsingLivePreview()) {
            showFullscreenLoading()
        }

        sendCommand(VideoEditorCommand.CloseSlotContextMenu)

        tracker.userSelectMediaEditorOption(
            collectionId = TRACKING_COLLECTION_ID,
            templateId = template.id,
            objectIdentifier = ObjectIdentifier.VideoEditorIdentifier.Delete
        )
    }


    private suspend fun onMediaPickerRequestedInteraction() {
        openMediaPicker()
    }


    // Releases the live preview, opens the picker for a single media, and records a Replace action
    // for the selected slot, which consumeMediaImporterResult reads later.
    private suspend fun onMediaReplaceRequestedInteraction() {
        releaseLivePreviewPlayer()

        sendCommand(VideoEditorCommand.OpenMediaPicker.WithoutTooltip(1))

        val slot = focusedSlot ?: return
        _screenState.update { currentState ->
            currentState.copy(
                mediaPickerAction = MediaPickerAction.Replace(slot)
            )
        }

        tracker.userSelectMediaEditorOption(
            collectionId = TRACKING_COLLECTION_ID,
            templateId = template.id,
            objectIdentifier = ObjectIdentifier.VideoEditorIdentifier.Replace
        )
    }


    // Opens the scrubbing dialog only when the project has custom audio and the stored sound has a
    // stream URL. Otherwise it opens the music browser. The live preview is released first in both
    // cases.
    private suspend fun onMusicLabelClicked() {
        stopPlayingVideo()
        releaseLivePreviewPlayer()

        if (project.hasCustomAudioTrack() && customSound?.streamUrl != null) {
            sendCommand(VideoEditorCommand.OpenMusicScrubbingDialog(projectId = project.id))
        } else {
            sendCommand(VideoEditorCommand.OpenMusicBrowserDialog)
        }
    }


    // Closing the music browser without a choice goes back to scrubbing when a custom sound
    // exists, and does nothing otherwise.
    private suspend fun onMusicMenuClosedWithoutSelection() {
        if (customSound == null) return
        releaseLivePreviewPlayer()

        sendCommand(VideoEditorCommand.OpenMusicScrubbingDialog(projectId = project.id))
    }


    // The scrubbing screen returns any updated project on its own, so the observer is cancelled
    // while it is shown. On dismissal, any updated project is saved before observation restarts,
    // and the new observer picks it up. A dismissal can also ask to open the music browser.
    private suspend fun onMusicScrubberEventEmitted(interaction: VideoEditorInteraction.MusicScrubberEventEmitted) {
        when (interaction.event) {
            is VideoMusicScrubbingEvent.ScreenShown -> {
                projectObserverJob?.cancel(CancellationException("Cancelling while music scrubbing screen shown"))
            }

            is VideoMusicScrubbingEvent.ScreenDismissed -> {
                when (interaction.event) {
                    is VideoMusicScrubbingEvent.ScreenDismissed.WithUpdatedProject -> {
                        saveVideoProjectUseCase.invoke(
                            project = interaction.event.project
                        )
                    }

                    is VideoMusicScrubbingEvent.ScreenDismissed.WithNoChanges -> Unit
                }

                observeProjectChanges()

                if (interaction.event.requestTrackReplacement) {
                    sendCommand(VideoEditorCommand.OpenMusicBrowserDialog)
                }
            }
        }
    }


    // Progress reported by the view's pre-rendered player. The carousel follows it only while the
    // play flag is set.
    private suspend fun onPagePreviewPlayingProgress(interaction: VideoEditorInteraction.PagePreviewPlayingProgress) {
        _previewPlaybackState.update {
            it.copy(
                currentPlayingTime = interaction.currentPlayingTime,
                totalPlayingTime = interaction.totalPlayingTime,
            )
        }

        if (previewActionsState.value.isPlaying) {
            focusMediaSlotAtTime(
                interaction.currentPlayingTime,
                VideoTrackSlotMode.HIGHLIGHTED,
                VideoTrackSlotMode.DIMMED,
                true
            )
        }
    }


    // Flips the play flag in the state first, then drives the live player or sends a play or pause
    // command. On pause, the slot under the current time is selected. Any throwable here goes to
    // the live preview error handler, in either mode.
    private suspend fun onPlayPagePreviewButtonClicked() {
        try {
            val isPlayingPreviously = previewActionsState.value.isPlaying
            val isFutureModePlaying = !isPlayingPreviously
            _previewActionsState.update { currentState ->
                currentState.copy(
                    isPlaying = isFutureModePlaying,
                    isWatermarkRemovalButtonVisible = !isFutureModePlaying && shouldHaveWatermarkRemovalButton
                )
            }

            if (isUsingLivePreview()) {
                boundLivePreviewPlayer?.playWhenReady(isFutureModePlaying) // Start/pause the player
            } else {
                if (!isPlayingPreviously) {
                    sendCommand(VideoEditorCommand.PagePreview.Play)
                } else {
                    sendCommand(VideoEditorCommand.PagePreview.Pause)
                }
            }

            if (!isFutureModePlaying) {
                selectCurrentMediaSlot()
            }

            tracker.userChangePlaySettings(
                isPlaying = isFutureModePlaying,
                collectionId = TRACKING_COLLECTION_ID,
                templateId = template.id
            )
        } catch (error: Throwable) {
            handleLivePreviewError(error, "onPlayPagePreviewButtonClicked")
        }
    }


    // Rewinds to zero and focuses the slot there. The live player's Ended state and the view's
    // VideoEnded interaction both lead here.
    private suspend fun onPreviewEnded() {
        stopPlayingVideo()

        _previewPlaybackState.update {
            it.copy(
                currentPlayingTime = 0.seconds,
            )
        }

        seekPreviewTo(0.seconds)
        selectCurrentMediaSlot(forceFocus = true)
    }


    private suspend fun onProjectTitleChangedInteraction(
        title: String
    ) {
        // Only the title changes; the observer brings the saved project back into the screen
        // state.
        val newProject = project.copy(
            metadata = project.metadata.copy(title = title)
        )

        saveVideoProjectUseCase(
            project = newProject,
        )
    }


    // When redo returns null nothing is saved. A restored project goes back through the observer
    // like any other edit, and handleProject passes it to newState again.
    private suspend fun onRedoChangeInteraction() {
        withContext(dispatchers.io) {
            stopPlayingVideo()
            val newProject = videoEditorChangeUndoRedo.redo() ?: return@withContext
            saveVideoProjectUseCase(
                project = newProject,
            )
        }
    }


    private suspend fun onReorderingFinishedInteraction(items: List<SlotState.Video>) {
        withContext(dispatchers.io) {
            stopPlayingVideo()
            handleReorderingFinished(items)
        }
    }


    // clickedPosition is a carousel position. With transitions, every other slot is a transition,
    // so dividing by 2 gives the track index. Example: positions 0, 1, 2 are A, T, B, so position
    // 2 maps to track 1.
    private suspend fun onReorderingStartedInteraction(clickedPosition: Int) {
        withContext(dispatchers.io) {
            val clickedIndex = if (transitionsEnabled) clickedPosition / 2 else clickedPosition
            stopPlayingVideo()
            val track = template.mediaTracks.getOrNull(clickedIndex) ?: return@withContext
            val currentSlot = slotCarousel.value.slots.getOrNull(clickedPosition)
            // Remembered so that preparePreviewVideo can jump to this media once reordering has
            // produced a new preview.
            trackToResumePlayerAfterPreviewGeneration = currentSlot as? SlotState.Video
            seekPreviewTo(template.findBestSeekTimeTo(track.id))
            _screenState.update { screenState ->
                screenState.copy(
                    projectState = screenState.projectState.copy(
                        projectInfoLabel = ProjectInfoLabel.ReorderSlotsLabel
                    )
                )
            }

            // Get the transition tracks from current rendered page
            val transitions = currentRenderedPage.transitionTracks.takeIf { transitionsEnabled } ?: emptyList()
            val lastFilledTrackIndex = currentRenderedPage.tracks.indexOfLast { it.isFilled() }

            // Uses the same layout as emitNewSlotCarouselState, but the pressed slot is
            // highlighted and brought to front while all others are dimmed. forceFocus keeps its
            // default.
            val slotStates = buildList {
                currentRenderedPage.tracks.forEachIndexed { index, videoTrackUserInput ->
                    this.add(
                        SlotState.Video(
                            videoTrackUserInput,
                            duration = template.tracks.firstOrNull { it.id == videoTrackUserInput.trackId }?.durationAsString() ?: "",
                            mode = if (index == clickedIndex) VideoTrackSlotMode.HIGHLIGHTED else VideoTrackSlotMode.DIMMED,
                            bringToFront = index == clickedIndex,
                        )
                    )
                    // a transition follows every slot before the last filled one
                    if (transitionsEnabled && index < lastFilledTrackIndex)
                        this.add(
                            SlotState.Transition(icon = transitions.firstOrNull { it.fromMediaId == videoTrackUserInput.trackId }.icon)
                        )
                }
            }
            _slotCarousel.value = VideoSlotCarouselState(
                slots = slotStates,
                repeatCount = template.tracksLoopCount.takeIf { it > 1 }
            )

            // Unlike the other tracking calls, the long-press event also carries the project id.
            tracker.userLongPressSlot(project.id, collectionId = TRACKING_COLLECTION_ID, templateId = template.id)
        }
    }


    private fun onScreenFirstOpenInteraction(interaction: VideoEditorInteraction.ScreenFirstOpened) {
        // The deferred is stored so that runAfterInitialization callers wait for the first-open
        // handling.
        registerInitialization { handleScreenFirstOpen(interaction) }
    }


    // Applies the confirmed effect, which may be null, to the selected slot. Nothing happens when
    // no slot is selected.
    private suspend fun onSelectedMediaTrackEditConfigConfirmed(config: MediaTrackEditorConfig) {
        focusedSlot?.track?.let {
            updateProjectMediaTrackEffectUseCase.invoke(project = project, track = it, effect = config.selectedEffect)
        }
    }


    // Scrolling the carousel during playback pauses it and selects the slot at the current time,
    // so the carousel stops following playback.
    private suspend fun onSlotCarouselScrolled() {
        if (previewActionsState.value.isPlaying) {
            stopPlayingVideo()
            selectCurrentMediaSlot()
        }
    }


    // Builds the context menu. Edit appears for start-from-scratch templates with effects enabled.
    // Trim appears for videos, or for any slot when variable length is available. Replace always
    // appears. Delete appears only when more than one slot is filled, so the last media cannot be
    // removed. With beat sync on, trim is passed as disabled for images.
    private suspend fun onSlotOptionsClickedInteraction(interaction: VideoEditorInteraction.SlotOptionsClicked) {
        tracker.userClickMediaEditorMenu(collectionId = TRACKING_COLLECTION_ID, templateId = template.id)

        val isVariableSlotLength = screenState.value.isVariableSlotLengthAvailable

        val config = ArrayList<ContextMenuOption>().apply {
            if (
                remoteFeatureConfigProvider.isUnfoldVideoEditorEffectsEnabled() &&
                template.isStartFromScratch()
            ) {
                add(CommonContextMenuOptions.edit())
            }
            if (isVariableSlotLength || interaction.slotState.track.isVideo()) {
                add(CommonContextMenuOptions.trim())
            }
            add(CommonContextMenuOptions.replace())
            if (currentRenderedPage.countOfFilledSlots() > 1) {
                add(CommonContextMenuOptions.delete())
            }
        }
        val trimOption = CommonContextMenuOptions.trim()
        val footerOptions = listOfNotNull(
            if (project.isBeatSyncEnabled() && !interaction.slotState.track.isVideo()) trimOption else null
        )
        sendCommand(
            VideoEditorCommand.OpenSlotContextMenu(
                options = config,
                disabledOptions = footerOptions,
                anchor = interaction.anchor
            )
        )
    }


    private fun onSubscriptionScreenClosed() {
        observeProjectChanges()
    }


    private suspend fun onTogglePagePreviewSoundButtonClicked() {
        // Acts only when the button is a volume toggle; the custom-track, add-track and try-again
        // states return here.
        val soundButton = (previewActionsState.value.soundButtonState as? SoundButtonState.ToggleVolume) ?: return
        val nextSoundState = !soundButton.isSoundEnabled
        // Live preview mutes its own audio player, while the other mode tells the view to mute.
        // Either way the new state is stored afterwards.
        if (isUsingLivePreview()) {
            audioPlayer?.changeVolume(if (nextSoundState) AudioPlayer.Volume.FullVolume else AudioPlayer.Volume.Mute)
        } else {
            sendCommand(
                command = if (nextSoundState) VideoEditorCommand.PagePreview.Unmute
                else VideoEditorCommand.PagePreview.Mute
            )
        }
        _previewActionsState.update { it.copy(soundButtonState = soundButton.copy(isSoundEnabled = nextSoundState)) }
        tracker.userChangeTemplateAudioSetting(
            isSoundOn = nextSoundState,
            productArea = ProductArea.CreatorToolsProject.VideoTemplate,
            productPage = ProductPage.VideoEditorPage.Editor,
            collectionId = TRACKING_COLLECTION_ID,
            templateId = template.id
        )
    }



    private suspend fun onTransitionEventEmitted(event: VideoTransitionEvent) {
        when (event) {
            is VideoTransitionEvent.AddTransitionTrack -> {
                onAddTransitionTrackEvent(newTrack = event.newTrack)
            }

            is VideoTransitionEvent.DeleteTransitionTrack -> {
                onDeleteTransitionTrackEvent(transitionId = event.transitionId)
            }

            is VideoTransitionEvent.DeleteAllTransitionTracks -> {
                onDeleteAllTransitionTracksEvent()
            }

            is VideoTransitionEvent.UpdateTransitionTrack -> {
                onUpdateTransitionTrackEvent(updatedTrack = event.updatedTrack)
            }

            is VideoTransitionEvent.UpdateAllTransitionTracks -> {
                onUpdateAllTransitionTracksEvent(
                    item = event.item,
                    direction = event.direction,
                    solidColor = event.solidColor,
                    transitionDuration = event.duration
                )
            }

            is VideoTransitionEvent.SheetDismissing -> {
                onTransitionsSheetDismissing()
            }
        }
    }


    // position is the transition's carousel position, and the video slot just before it is
    // focused. Example: for A, T, B, position 1 focuses slot 0, and 1/2 = 0 selects tracks 0 and
    // 1. The dialog receives both template track lengths and the existing transition's length, or
    // null when the pair has none. first() throws if a track is missing from the template.
    private suspend fun onTransitionSlotClicked(position: Int) {
        slotCarousel.value.slots.getOrNull(index = position - 1)?.let {
            if (it is SlotState.Video) {
                focusMediaSlot(it)
            }
        }
        releaseLivePreviewPlayer()
        // position / 2 gives the index of the first of the two adjacent tracks.
        val firstTrackIndex = position / 2
        val firstTrack = currentRenderedPage.tracks[firstTrackIndex]
        val secondTrack = currentRenderedPage.tracks[firstTrackIndex + 1]

        val transitionTrack = currentRenderedPage
            .transitionTracks
            ?.firstOrNull { it.fromMediaId == firstTrack.trackId }

        val existingTransition = template
            .tracks
            .firstOrNull { it.id == transitionTrack?.id }

        val existingTransitionTime = existingTransition?.duration?.toDuration(DurationUnit.MILLISECONDS)

        val firstTemplateTrack = template.tracks.first { it.id ==  firstTrack.trackId}
        val firstTrackDuration = firstTemplateTrack.duration.toDuration(DurationUnit.MILLISECONDS)

        val secondTemplateTrack = template.tracks.first { it.id ==  secondTrack.trackId}
        val secondTrackDuration = secondTemplateTrack.duration.toDuration(DurationUnit.MILLISECONDS)

        sendCommand(
            VideoEditorCommand.OpenTransitionsDialog(
                projectId = project.id,
                fromMediaId = firstTrack.trackId,
                fromTrackLength = firstTrackDuration,
                toTrackLength = secondTrackDuration,
                originalTransitionLength = existingTransitionTime,
            )
        )
        // The observer stays cancelled until the sheet reports SheetDismissing.
        projectObserverJob?.cancel(cause = CancellationException("Cancelling project observer while transition bottom sheet shown"))
        tracker.userClickAddTransition(collectionId = TRACKING_COLLECTION_ID, templateId = template.id)
    }


    private fun onTransitionsSheetDismissing() {
        observeProjectChanges()
    }


    // Opens the clip selector when variable slot length is available, otherwise the trimmer, for
    // the selected slot. Example: a track starting at 2000 ms in a 5000 ms template slot gives the
    // trimmer a window from 2 s to 7 s. With trackDurationMs 0, the selector's current length
    // falls back to the template's 5 s. Beat sync removes both the custom preset and all fixed
    // presets.
    private suspend fun onTrimContextMenuInteraction() {
        val focusedSlot = this.focusedSlot ?: return
        val track = focusedSlot.track
        val templateTrack = template.tracks.firstOrNull { it.id == track.trackId } ?: return

        currentTrimmingTrack = track
        val trackMinPosition = track.videoStartPositionInMs.milliseconds // current startPositionOffset
        val trackMaxPosition = trackMinPosition + templateTrack.duration.milliseconds
        val trackMaxDuration = track.trackDurationMs.takeIf { it != 0L }?.milliseconds ?: templateTrack.duration.milliseconds
        val isVariableSlotLengthAvailable = screenState.value.isVariableSlotLengthAvailable
        // Videos may be as long as the source allows, images are capped
        val maxDuration = if (track.isVideo()) Duration.INFINITE else MAX_IMAGE_TRACK_LENGTH
        val durationPresets = DurationPresetParams(
            withCustomLengthPreset = project.isBeatSyncEnabled().not(),
            fixedDurationPresets = if (project.isBeatSyncEnabled()) {
                emptyList()
            } else if (track.isVideo()) {
                VIDEO_TRACK_LENGTH_PRESETS
            } else {
                IMAGE_TRACK_LENGTH_PRESETS
            },
        )

        sendCommand(VideoEditorCommand.CloseSlotContextMenu)
        releaseLivePreviewPlayer()
        if (isVariableSlotLengthAvailable) {
            sendCommand(
                VideoEditorCommand.OpenClipSelector(
                    track.mediaPath,
                    track.mediaType,
                    track.videoStartPositionInMs.milliseconds,
                    trackMaxDuration,
                    maxDuration,
                    durationPresets,
                ),
            )
        } else {
            // The trimmer writes to a fresh path in the media's directory and reads from the
            // gallery file while that file is still available.
            sendCommand(
                command = VideoEditorCommand.OpenVideoTrimmer(
                    track.availableVideoToTrimUri(),
                    track.newMediaPath(),
                    project.firstPage().longestPossibleSlotDuration(template),
                    trackMinPosition,
                    trackMaxPosition,
                    "video-template",
                    template.id,
                ),
            )
        }
        tracker.userSelectMediaEditorOption(
            collectionId = TRACKING_COLLECTION_ID,
            templateId = template.id,
            objectIdentifier = ObjectIdentifier.VideoEditorIdentifier.Trim,
        )
        // The trimmer tracker receives the same collection literal wrapped in its own id types.
        trimmerTracker.userClickVideoTrim(
            productArea = ProductArea.CreatorToolsProject.VideoTemplate,
            collectionId = CollectionId("video-template"),
            templateId = TemplateId(template.id),
        )
    }


    private suspend fun onTrySubscriptionBadgeClicked(requirePro: Boolean) {
        sendCommand(VideoEditorCommand.ShowSubscriptionScreen(requirePro = requirePro))
    }


    private suspend fun onUndoChangeInteraction() {
        withContext(dispatchers.io) {
            stopPlayingVideo()
            // When undo returns null nothing is saved; otherwise the older project is saved and
            // comes back through the observer.
            videoEditorChangeUndoRedo.undo()?.let {
                saveVideoProjectUseCase(it)
            }
        }
    }


    private suspend fun onUpdateAllTransitionTracksEvent(
        item: TransitionItem,
        direction: TransitionItem.Direction?,
        solidColor: RgbaColor?,
        transitionDuration: Duration,
    ) {
        updateAllTransitionTracksUseCase.invoke(
            project = project,
            item = item,
            direction = direction,
            solidColor = solidColor,
            duration = transitionDuration,
        )
        trackTransitionAppliedToAll(item, direction, solidColor)
    }


    private suspend fun onUpdateTransitionTrackEvent(updatedTrack: TransitionTrackUserInput) {
        updateTransitionTrackUseCase.invoke(project, updatedTrack)
        trackTransitionSaved(updatedTrack.item, updatedTrack.direction, updatedTrack.solidColor)
    }


    // progress is a 0..1 fraction of the total time. Example: 0.25 of 40000 ms gives 10000 ms. The
    // state is updated at once so the seeker label follows the finger, while the seek and the slot
    // focus are debounced.
    private fun onVideoPreviewSeekerProgress(progress: Float) {
        val currentTotalTime = previewPlaybackState.value.totalPlayingTime.inWholeMilliseconds

        val selectedPosition = (currentTotalTime * progress)
            .roundToInt()
            .milliseconds

        debounceSeekPreviewTo(selectedPosition)
        debounceFocusSlotAtTimeForPlayback(selectedPosition)

        _previewPlaybackState.update { it.copy(currentPlayingTime = selectedPosition) }
    }


    // Seeking pauses playback and hides the watermark button until the seek stops.
    private suspend fun onVideoPreviewSeekerStarted() {
        stopPlayingVideo()
        _previewActionsState.update {
            it.copy(
                isSeeking = true,
                isPlaying = false,
                isWatermarkRemovalButtonVisible = false
            )
        }
    }


    // Pending debounced seeks and focus calls are dropped. One final seek to the last dragged time
    // replaces them, and the slot there is selected.
    private suspend fun onVideoPreviewSeekerStopped() {
        debounceScope.coroutineContext.cancelChildren()

        val currentPlayingTime = previewPlaybackState.value.currentPlayingTime

        seekPreviewTo(currentPlayingTime)
        selectCurrentMediaSlot(forceFocus = true)
        _previewActionsState.update {
            it.copy(
                isPlaying = false,
                isSeeking = false,
                isWatermarkRemovalButtonVisible = shouldHaveWatermarkRemovalButton
            )
        }
        tracker.userScrubPreview(collectionId = TRACKING_COLLECTION_ID, templateId = template.id)
    }


    private suspend fun onVideoTrimmed(interaction: VideoEditorInteraction.OnVideoTrimmed) {
        val trackUserInput = currentTrimmingTrack

        if (trackUserInput == null) {
            withContext(dispatchers.io) {
                interaction.output
            }
            return
        }

        // The pending track is cleared before the update, so a second result for the same trim is
        // not applied again.
        currentTrimmingTrack = null

        if (!isUsingLivePreview()) {
            showFullscreenLoading()
        }

        // The trimmed output becomes the new media with the chosen start. The track keeps its
        // previous duration.
        updateProjectTrackMediaUseCase.execute(
            project = project,
            track = trackUserInput,
            mediaPath = interaction.output,
            mediaType = trackUserInput.mediaType,
            galleryMediaPath = trackUserInput.galleryMediaPath,
            startPosition = interaction.startDuration,
            trackDuration = trackUserInput.trackDurationMs.milliseconds,
        )
    }


    private suspend fun onVideoTrimmingFailed() {
        sendCommand(VideoEditorCommand.ShowError.GenericError)
        currentTrimmingTrack = null
    }


    // Opens the subscription screen without a pro requirement, tagged with the video watermark
    // removal identifier.
    private suspend fun onWatermarkButtonClicked() {
        sendCommand(
            VideoEditorCommand.ShowSubscriptionScreen(
                extraTrackableMetadata = listOf(ObjectIdentifier.WatermarkRemoval.Video),
                requirePro = false
            )
        )
        tracker.userClickToRemoveWatermark(TRACKING_COLLECTION_ID, template.id)
    }


    // Counts the empty slots across all pages and picks a tooltip: start-from-scratch (including
    // the sound mood flow when no page has input), looping templates with the count of
    // non-repeating tracks, an equal range, or a min/max range. Missing range bounds are sent as
    // 0. The picker action is set to Append before the command is sent.
    private suspend fun openMediaPicker() {
        val trackSlots = project.content.pages.sumOf { it.countOfEmptySlots() }
        val loopCount = template.tracksLoopCount

        releaseLivePreviewPlayer()

        val mediaPickerCommand: VideoEditorCommand.OpenMediaPicker =
            if (template.isStartFromScratch()) {
                val slots = project.content.pages

                val showStartFromScratchHints =
                    slots.isEmpty() ||
                    slots.all { it.doesNotHaveAnyUserInput() }

                VideoEditorCommand.OpenMediaPicker.WithStartFromScratchTooltip(
                    countOfEmptySlots = trackSlots,
                    includesSoundMoodPickerFlow = showStartFromScratchHints
                )
            } else if (loopCount > 1) {
                VideoEditorCommand.OpenMediaPicker.WithMediaLoopTooltip(
                    countOfEmptySlots = trackSlots,
                    recommendedCountOfMedias = template.mediaNotRepeatableTracks.size,
                    repeatCount = loopCount
                )
            } else if (template.mediaRange?.isEqualRange == true) {
                VideoEditorCommand.OpenMediaPicker.WithMediaEqualRangeTooltip(
                    countOfEmptySlots = trackSlots,
                    recommendedCountOfMedias = template.mediaRange?.min ?: 0
                )
            } else {
                VideoEditorCommand.OpenMediaPicker.WithMediaRangeTooltip(
                    countOfEmptySlots = trackSlots,
                    minMediasRecommended = template.mediaRange?.min ?: 0,
                    maxMediasRecommended = template.mediaRange?.max ?: 0
                )
            }

        _screenState.update { it.copy(mediaPickerAction = MediaPickerAction.Append) }
        sendCommand(mediaPickerCommand)
    }


    // Prepares the pre-rendered preview only when the project has a video and that video changed,
    // or when previous and next are equal. It then restores the playing time and, after a reorder,
    // jumps to the moved media found by its media path.
    private suspend fun preparePreviewVideo(previous: VideoProject, next: VideoProject) {
        if (next.metadata.lowResolutionVideo
            .isNullOrBlank()) {
            return
        }
        // An unchanged low resolution video needs no new preview, unless the same project is passed twice
        if (previous != next && next.metadata.lowResolutionVideo == previous.metadata.lowResolutionVideo) {
            return
        }

        sendCommand(VideoEditorCommand.PagePreview.Prepare(project.metadata.lowResolutionVideo.orEmpty()))

        if (project.hasCustomAudioTrack()) {
            val hasSeenSwipeForMoreSoundTrackTooltip =
                announcementManager.hasAnnounced("video_editor_sfs_custom_sound_track")
            if (!hasSeenSwipeForMoreSoundTrackTooltip) {
                sendCommand(VideoEditorCommand.AnnounceCustomSoundTrackOnboardingTooltip)
            }
        }

        val playingTime = previewPlaybackState.value.currentPlayingTime
        seekPreviewTo(playingTime)
        selectCurrentMediaSlot()

        // If the moved media is not in the carousel, the method returns and the remembered slot
        // stays set.
        trackToResumePlayerAfterPreviewGeneration?.let { slot ->
            val slots = slotCarousel.value.slots
            val track = slots.filterIsInstance<SlotState.Video>()
                .firstOrNull { it.track.mediaPath == slot.track.mediaPath }
                ?: return
            val bestTime = template.findBestSeekTimeTo(track.track.trackId)
            seekPreviewTo(bestTime)
            trackToResumePlayerAfterPreviewGeneration = null
        }
    }


    private fun prepareUndoRedo() {
        videoEditorChangeUndoRedo.newState(
            data = project,
            isLivePreview = isUsingLivePreview()
        )
    }


    // The pro requirement is checked first, then the plus requirement. Otherwise the export
    // continues with the continuation and option the view supplied.
    private suspend fun proceedWithExportOrRequestSubscription(interaction: VideoEditorInteraction.ExportOptionSelected) {
        when {
            isProSubscriptionRequiredForThisProject() -> {
                val isProPlanAvailable = checkProPlanAvailableUseCase.execute()
                sendCommand(VideoEditorCommand.ShowBecomeMemberDialog(
                    requireProMembership = isProPlanAvailable
                ))
            }
            isSubscriptionRequiredForThisProject(template.hasOverlayWatermarkTrack()) -> {
                val isPlusPlanAvailable = checkPlusPlanAvailableUseCase.execute()
                sendCommand(VideoEditorCommand.ShowBecomeMemberDialog(
                    isPlusPlanAvailable = isPlusPlanAvailable
                ))
            }
            else -> {
                sendCommand(
                    VideoEditorCommand.VideoGeneration.ProceedWithExport(
                        interaction.continuation,
                        interaction.exportOption
                    )
                )
            }
        }
    }


    // Chooses the try badge: PRO when a pro requirement holds and a pro plan is offered, otherwise
    // PLUS when a subscription is required and a plus plan is offered, otherwise no badge. Plan
    // availability is queried only when the matching requirement holds.
    private suspend fun ProjectContainerState.refreshContainerSubscriptionState(): ProjectContainerState {
        val isProBadgeAvailable = shouldRenderTryProBadge().takeIf { it == true }
            ?.let { checkProPlanAvailableUseCase.execute() }
        if (isProBadgeAvailable == true) {
            return copy(
                badgeMode = SubscriptionBadgeView.Mode.PRO
            )
        }

        val isPlusVipBadge = shouldRenderTryPlusBadge().takeIf { it == true }
            ?.let { checkPlusPlanAvailableUseCase.execute() }
            ?: return copy(
                badgeMode = null
            )

        return copy(
            badgeMode = if (isPlusVipBadge) SubscriptionBadgeView.Mode.PLUS else null
        )
    }


    // Fetches the stored track only when the project's custom audio id changed, and a project
    // without custom audio clears customSound. Because ids are compared, null on both sides also
    // skips the fetch.
    private suspend fun refreshCustomSoundReferenceIfRequired(next: VideoProject) {
        val nextCustomSoundReference = next.customAudioTrack()
        val customSound = customSound
        if (customSound?.id == nextCustomSoundReference?.id) {
            return
        }
        this.customSound = nextCustomSoundReference?.id?.let {
            retrieveStoredTrackUseCase(it)
        }
    }


    // Works only when bound. It swaps the renderer input and the audio, clamps the playing time to
    // the new duration, seeks both players, and resumes if the state says playing. When nothing is
    // bound, the next bind builds its input from the current project anyway.
    private suspend fun refreshLivePreview() {
        try {
            livePreviewMutex.withLock {
                if (isUsingLivePreview() && livePreviewState.get() === LivePreviewPlayerState.Bound) {
                    val input = createLivePreviewSourceInput() ?: return
                    playerContentSource?.changeInput(input)

                    val maybeAudioTrack = input.projectState.audioTracks.firstOrNull()
                    changeAudioTrack(maybeAudioTrack)

                    // Keep the playing time within the new output duration.
                    val clampedTime = previewPlaybackState.value.currentPlayingTime.coerceAtMost(input.outputVideoDuration)
                    _previewPlaybackState.updateAndGet {
                        it.copy(
                            currentPlayingTime = clampedTime,
                            totalPlayingTime = input.outputVideoDuration,
                        )
                    }
                    boundLivePreviewPlayer?.seekTo(clampedTime)
                    audioPlayer?.seekTo(clampedTime)
                    if (previewActionsState.value.isPlaying) {
                        boundLivePreviewPlayer?.playWhenReady(play = true)
                    }
                    selectCurrentMediaSlot(forceFocus = true)

                    if (project.hasCustomAudioTrack()) {
                        val hasAnnouncedTooltip = announcementManager.hasAnnounced("video_editor_sfs_custom_sound_track")
                        if (!hasAnnouncedTooltip) {
                            sendCommand(VideoEditorCommand.AnnounceCustomSoundTrackOnboardingTooltip)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            handleLivePreviewError(e, "refreshLivePreview")
        }
    }


    // Returns true when it saved a corrected watermark flag, and handleProject then stops for this
    // call.
    private suspend fun refreshProjectWatermarkAnnotationIfRequired(): Boolean {
        val isRequired = isProjectWatermarkAnnotationRefreshRequired()
        if (isRequired) {
            val updatedProject = project.copy(
                metadata = project.metadata.copy(
                    videoHasWatermark = template.hasOverlayWatermarkTrack()
                )
            )
            saveVideoProjectUseCase(updatedProject)
        }
        return isRequired
    }


    // The template is reloaded with the current custom sound for any of three reasons: a custom
    // audio change or a structure change (start-from-scratch only), or a watermark condition. The
    // watermark condition also holds for a paid user on a watermarked template and for an unpaid
    // user on a free template without one, so in those cases every handled project reloads the
    // template.
    private suspend fun refreshTemplateIfRequired(previous: VideoProject, next: VideoProject) {
        // A start-from-scratch template is reloaded when the custom audio track or the structure changes
        val customClipChanged = template.isStartFromScratch() &&
            previous.customAudioTrack() != next.customAudioTrack()
        val structureChanged = template.isStartFromScratch() &&
            previous.differentStructureFrom(next)
        val watermarkChanged =
            (!customClipChanged && subscription.isPaid() && template.hasOverlayWatermarkTrack()) ||
            (!subscription.isPaid() && !template.isPremium() && !template.hasOverlayWatermarkTrack()) ||
            isProjectWatermarkAnnotationRefreshRequired()

        if (customClipChanged || watermarkChanged || structureChanged) {
            template = loadVideoTemplateUseCase(next, customSound)
        }
    }


    // Uses async in viewModelScope, so the block is cancelled together with the view model and its
    // failure surfaces when the deferred is awaited.
    private fun registerInitialization(
        context: CoroutineContext = viewModelScope.coroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        initialization = viewModelScope.async(context = context, block = block)
    }


    // Releases the audio player, the preview player and the content source, then returns to
    // Unbound. This runs inside NonCancellable, so a cancelled caller cannot leave them half
    // released. On back press, the loading overlay appears only if the release takes longer than
    // 300 ms, and the screen closes afterwards even when nothing was bound.
    private suspend fun releaseLivePreviewPlayer(fromBackPress: Boolean = false) {
        debounceScope.coroutineContext.cancelChildren()

        var showLoadingJob: Job? = null

        livePreviewMutex.withLock {
            if (livePreviewState.get() != LivePreviewPlayerState.Unbound) {
                if (fromBackPress) {
                    // If releasing live preview player on back press,
                    // schedule to show fullscreen loading with little delay.
                    showLoadingJob = viewModelScope.launch {
                        delay(300)
                        showFullscreenLoading()
                    }
                }
                withContext(NonCancellable) {
                    audioPlayer?.release()
                    audioPlayer = null
                    previewPlayer?.release()
                    previewPlayer = null
                    playerContentSource?.release()
                    playerContentSource = null
                    livePreviewState.set(LivePreviewPlayerState.Unbound)
                }
            }
        }

        if (fromBackPress) {
            showLoadingJob?.cancel()
            hideFullscreenLoading()
            sendCommand(VideoEditorCommand.CloseScreen)
        }
    }


    // History is reset only when paid status flips; moving between two paid plans keeps it.
    private fun resetUndoRedoIfNeeded(
        previousSubscription: StoreKitSubscription,
        currentSubscription: StoreKitSubscription
    ) {
        if (previousSubscription.isPaid() != currentSubscription.isPaid()) {
            videoEditorChangeUndoRedo.reset()
        }
    }


    // Waits for the first-open work, on IO by default, before running block. It throws if
    // initialization was never registered.
    private suspend fun <T> runAfterInitialization(
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): T = withContext(context = context) {
        initialization.await()
        block()
    }


    // Live preview seeks both players and updates the playing time here, then resumes if the state
    // says playing. The other mode only sends a seek command to the view. Any failure goes to the
    // live preview error handler.
    internal suspend fun seekPreviewTo(
        time: Duration
    ) {
        runCatching {
            if (isUsingLivePreview()) {
                boundLivePreviewPlayer?.seekTo(time)
                audioPlayer?.seekTo(time)
                _previewPlaybackState.update {
                    it.copy(currentPlayingTime = time)
                }
                if (previewActionsState.value.isPlaying) {
                    boundLivePreviewPlayer?.playWhenReady(play = true)
                }
            } else {
                sendCommand(
                    command = VideoEditorCommand.PagePreview.SeekTo(
                        time = time,
                    )
                )
            }
        }.onFailure { handleLivePreviewError(it, "seekPreviewTo") }
    }


    // The default time is read at each call, so it follows the latest playback state.
    private suspend fun selectCurrentMediaSlot(
        time: Duration = previewPlaybackState.value.currentPlayingTime,
        forceFocus: Boolean = false
    ) {
        focusMediaSlotAtTime(
            time = time,
            focusedSlotState = VideoTrackSlotMode.SELECTED,
            unfocusedSlotState = VideoTrackSlotMode.DEFAULT,
            forceFocus = forceFocus
        )
    }


    // Playback time moves the carousel only while the play flag is set. For state events, an error
    // goes to the error handler and skips the audio sync. An end rewinds. Every state other than
    // an error then sets the audio player to play only in Playing and updates the buffering flag.
    // Both collectors run in viewModelScope.
    private fun setupLivePreviewEvents(player: Player) {
        player.playbackTime
            .filterNotNull()
            .onEach { playbackTime ->
                /* If the video is not being played, do not update the slots */
                if (!previewActionsState.value.isPlaying) return@onEach

                _previewPlaybackState.update {
                    it.copy(currentPlayingTime = playbackTime)
                }
                focusMediaSlotAtTime(
                    time = playbackTime,
                    focusedSlotState = VideoTrackSlotMode.HIGHLIGHTED,
                    unfocusedSlotState = VideoTrackSlotMode.DIMMED,
                    forceFocus = true
                )
            }
            .launchIn(viewModelScope)

        player.state
            .onEach { playerState ->
                when (playerState) {
                    is Player.State.Error -> {
                        handleLivePreviewError(playerState.cause, "setupLivePreviewEvents")
                        return@onEach
                    }
                    is Player.State.Ended -> {
                        onPreviewEnded()
                    }

                    else -> Unit
                }
                // Keep audio in sync with preview playback state
                audioPlayer?.playWhenReady(play = playerState is Player.State.Playing)
                _previewPlaybackState.update {
                    it.copy(buffering = playerState == Player.State.Buffering)
                }
            }
            .launchIn(viewModelScope)
    }


    private fun shouldRenderTryPlusBadge(): Boolean {
        return isSubscriptionRequiredForThisProject(hasWatermark = template.hasOverlayWatermarkTrack())
    }


    private fun shouldRenderTryProBadge(): Boolean {
        return isProSubscriptionRequiredForThisProject()
    }


    internal fun showFullscreenLoading() {
        _progressOverlayState.value = VideoEditorProgressOverlayState.Preparing
    }


    // Pauses, waits 300 ms, releases the live preview and waits another 300 ms, and only then asks
    // the view to build the export from the current project and template.
    private suspend fun startExportInteraction() {
        stopPlayingVideo()

        delay(300)

        if (isUsingLivePreview()) {
            releaseLivePreviewPlayer()
            delay(300)
        }

        // Handle the export action
        sendCommand(
            command = VideoEditorCommand.VideoGeneration.BuildExportVideo(
                project = project,
                template = template,
            )
        )
    }


    // Reads template, so it throws if read before the template is set.
    val shouldHaveWatermarkRemovalButton: Boolean
        get() = template.hasOverlayWatermarkTrack()


    // Does nothing when not playing. Otherwise it pauses and shows the watermark button again if
    // the template has an overlay watermark.
    private suspend fun stopPlayingVideo() {
        try {
            if (!previewActionsState.value.isPlaying) return

            if (isUsingLivePreview()) {
                boundLivePreviewPlayer?.playWhenReady(false)
            } else {
                sendCommand(VideoEditorCommand.PagePreview.Pause)
            }
            _previewActionsState.update { it.copy(isPlaying = false, isWatermarkRemovalButtonVisible = shouldHaveWatermarkRemovalButton) }
        } catch (t: Throwable) {
            handleLivePreviewError(t, "stopPlayingVideo")
        }
    }


    // Only the custom-track and add-track buttons carry a loading flag; every other state passes
    // through unchanged.
    private fun toggleCustomSoundLoadingState(isLoading: Boolean) {
        _previewActionsState.update {
            it.copy(
                soundButtonState = when (val soundButtonState = it.soundButtonState) {
                    is SoundButtonState.CustomTrack -> soundButtonState.copy(isLoading = isLoading)
                    is SoundButtonState.AddCustomTrack -> soundButtonState.copy(isLoading = isLoading)
                    else -> it.soundButtonState
                }
            )
        }
    }


    private fun trackCustomSoundFilterSelected(filterKey: String) {
        soundsTracker.userClicksOnMusicFilter(productArea = ProductArea.CreatorToolsProject.VideoTemplate, productPage = ProductPage.VideoEditorPage.Editor, productId = project.id, collectionId = TRACKING_COLLECTION_ID, templateId = template.id, musicFilter = filterKey)
    }


    private fun trackCustomSoundPreviewStarted(filterKey: String, trackId: String) {
        soundsTracker.userPreviewsTrack(productArea = ProductArea.CreatorToolsProject.VideoTemplate, productPage = ProductPage.VideoEditorPage.Editor, productId = project.id, trackId = trackId, collectionId = TRACKING_COLLECTION_ID, templateId = template.id, musicFilter = filterKey)
    }


    private fun trackCustomSoundSelected(filterKey: String?, trackId: String) {
        soundsTracker.userAddsTrack(productArea = ProductArea.CreatorToolsProject.VideoTemplate, productPage = ProductPage.VideoEditorPage.Editor, productId = project.id, trackId = trackId, collectionId = TRACKING_COLLECTION_ID, templateId = template.id, musicFilter = filterKey.orEmpty())
    }


    private fun trackTransitionAppliedToAll(sourceItem: TransitionItem?, selectedDirection: TransitionItem.Direction? = null, selectedColor: RgbaColor? = null) {
        // speed is reported as the constant "1" whenever an item exists. The color counts as
        // changed when one is set and differs from the default.
        tracker.userClickTransitionApplyToAll(collectionId = TRACKING_COLLECTION_ID, templateId = template.id, category = sourceItem?.category?.analyticsKey, transitionId = TransitionItem.getAnalyticsKeyOrNone(sourceItem), speed = sourceItem?.let { "1" }, isColorChanged = selectedColor != null && selectedColor != RgbaColor.default, direction = selectedDirection?.analyticsKey)
    }


    private fun trackTransitionSaved(sourceItem: TransitionItem?, selectedDirection: TransitionItem.Direction? = null, selectedColor: RgbaColor? = null) {
        tracker.userClickSaveTransition(collectionId = TRACKING_COLLECTION_ID, templateId = template.id, transitionCategory = sourceItem?.category?.analyticsKey, transitionId = TransitionItem.getAnalyticsKeyOrNone(sourceItem), speed = sourceItem?.let { "1" }, isColorChanged = selectedColor != null && selectedColor != RgbaColor.default, direction = selectedDirection?.analyticsKey)
    }


    private suspend fun updateSubscriptionBadgeState() {
        // Runs the suspending badge refresh inside update. update may run the lambda again if the
        // state changed at the same time, which repeats the plan checks.
        _screenState.update { state ->
            val updatedContainerState = state.containerState.refreshContainerSubscriptionState()
            state.copy(containerState = updatedContainerState)
        }
    }


    // Only a Live preview state has an error flag; any other preview state is returned unchanged.
    private fun VideoEditorState.withLivePreviewError(
        show: Boolean,
    ): VideoEditorState {
        return copy(
            previewState = (previewState as? PreviewState.Live)?.copy(
                showPreviewError = show,
            ) ?: previewState,
        )
    }


    // Returns the first video slot in SELECTED mode. During playback, slots are HIGHLIGHTED or
    // DIMMED, so this is null while playing.
    val focusedSlot: SlotState.Video?
        get() = slotCarousel.value.slots.filterIsInstance<SlotState.Video>().find { it.mode == VideoTrackSlotMode.SELECTED }


    // Ignores interactions from other screens and routes each editor interaction to exactly one
    // handler. The music label and the beat sync label share a handler, and ExportProjectFailed
    // only hides the loading overlay.
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is VideoEditorInteraction) return

        when (interaction) {
            is VideoEditorInteraction.ScreenFirstOpened -> onScreenFirstOpenInteraction(interaction)
            is VideoEditorInteraction.ProjectTitleChanged -> onProjectTitleChangedInteraction(interaction.title)
            is VideoEditorInteraction.BindLivePreviewPlayer -> onBindPlayer(interaction)
            is VideoEditorInteraction.KillLivePreviewPlayer -> releaseLivePreviewPlayer(interaction.fromBackPress)
            is VideoEditorInteraction.PlayPagePreviewButtonClicked -> onPlayPagePreviewButtonClicked()
            is VideoEditorInteraction.VideoEnded -> onPreviewEnded()
            is VideoEditorInteraction.SlotCarouselScrolled -> onSlotCarouselScrolled()
            is VideoEditorInteraction.TogglePagePreviewSoundButtonClicked -> onTogglePagePreviewSoundButtonClicked()
            is VideoEditorInteraction.CustomSoundButtonClicked -> onMusicLabelClicked()
            is VideoEditorInteraction.ToggleWatermarkRemovalButtonClicked -> onWatermarkButtonClicked()
            is VideoEditorInteraction.VideoPreviewSeeker.StartedSeeking -> onVideoPreviewSeekerStarted()
            is VideoEditorInteraction.VideoPreviewSeeker.Seeking -> onVideoPreviewSeekerProgress(interaction.progress)
            is VideoEditorInteraction.VideoPreviewSeeker.StoppedSeeking -> onVideoPreviewSeekerStopped()
            is VideoEditorInteraction.PagePreviewPlayingProgress -> onPagePreviewPlayingProgress(interaction)

            is VideoEditorInteraction.MediaPickerRequested -> onMediaPickerRequestedInteraction()
            is VideoEditorInteraction.MediaPickerResult -> handleMediaPickerResult(viewModelScope, interaction.medias, interaction.track)
            is VideoEditorInteraction.BeatSyncLabelClicked -> onMusicLabelClicked()

            is VideoEditorInteraction.SlotClicked -> focusMediaSlot(interaction.state)
            is VideoEditorInteraction.SlotOptionsClicked -> onSlotOptionsClickedInteraction(interaction)
            is VideoEditorInteraction.SlotContextMenu.Hide -> onHideSlotContextMenuInteraction()
            is VideoEditorInteraction.SlotContextMenu.Edit -> onEditSlotContextMenuInteraction()
            is VideoEditorInteraction.SlotContextMenu.Trim -> onTrimContextMenuInteraction()
            is VideoEditorInteraction.SlotContextMenu.Replace -> onMediaReplaceRequestedInteraction()
            is VideoEditorInteraction.SlotContextMenu.Remove -> onMediaDeletedInteraction()

            is VideoEditorInteraction.ExportProjectClicked -> startExportInteraction()
            is VideoEditorInteraction.ExportOptionSelected -> proceedWithExportOrRequestSubscription(interaction)
            is VideoEditorInteraction.ExportProjectResult -> exportResultInteraction(interaction)
            is VideoEditorInteraction.ExportProjectFailed -> hideFullscreenLoading()
            is VideoEditorInteraction.OnVideoTrimmed -> onVideoTrimmed(interaction)
            is VideoEditorInteraction.OnVideoTrimmingFailed -> onVideoTrimmingFailed()
            is VideoEditorInteraction.OnClipSelected -> onClipSelected(interaction)
            is VideoEditorInteraction.OnClipSelectionError -> onClipSelectionError()
            is VideoEditorInteraction.CustomSoundFilterSelected -> onCustomSoundFilterSelected(interaction)
            is VideoEditorInteraction.CustomSoundPreviewStarted -> onCustomSoundPreviewStarted(interaction)
            is VideoEditorInteraction.CustomSoundSelected -> onCustomSoundSelected(interaction)
            is VideoEditorInteraction.MusicMenuClosedWithoutSelection -> onMusicMenuClosedWithoutSelection()
            is VideoEditorInteraction.MusicScrubberEventEmitted -> onMusicScrubberEventEmitted(interaction)
            is VideoEditorInteraction.UndoClicked -> onUndoChangeInteraction()
            is VideoEditorInteraction.RedoClicked -> onRedoChangeInteraction()
            is VideoEditorInteraction.SlotReorderingStarted -> onReorderingStartedInteraction(interaction.sourcePosition)
            is VideoEditorInteraction.SlotReorderingFinished -> onReorderingFinishedInteraction(interaction.items)

            is VideoEditorInteraction.TrySubscriptionBadgeClicked -> onTrySubscriptionBadgeClicked(interaction.requirePro)
            is VideoEditorInteraction.TransitionSlotClicked -> onTransitionSlotClicked(interaction.position)
            is VideoEditorInteraction.TransitionEventEmitted -> onTransitionEventEmitted(interaction.event)
            is VideoEditorInteraction.SelectedMediaTrackEditConfigConfirmed -> onSelectedMediaTrackEditConfigConfirmed(interaction.config)
            is VideoEditorInteraction.BecomeMemberButtonClicked -> onBecomeMemberButtonClicked()
            is VideoEditorInteraction.SubscriptionScreenClosed -> onSubscriptionScreenClosed()
        }
    }


    // Replaces any running project observer with a fresh one on the main dispatcher.
    fun observeProjectChanges() {
        // Cancelling first means at most one observer runs; the new one starts from the current
        // project and subscription flows.
        projectObserverJob?.cancel(CancellationException("Attempting to create a new video project observer"))
        projectObserverJob = viewModelScope.launch(dispatchers.main, block = projectObserverTask)
    }
}
