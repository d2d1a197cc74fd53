package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.app_review.AppReviewPromptUseCase
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.domain.auth.SignUpWallUseCase
import com.torlavio.unfold.domain.file.IsFileAvailableUseCase
import com.torlavio.unfold.esusagereporter.EpidemicSoundsUsageReporter
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.interactors.RetrieveStoredTrackUseCase
import com.torlavio.unfold.sounds.domain.interactors.StoreTrackUseCase
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckProPlanAvailableUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.tracker.VideoTrimmerTracker
import com.torlavio.unfold.video_editor.domain.project.VideoMediaImporter
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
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
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.usecases.LoadVideoTemplateUseCase
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.changemanager.VideoEditorChangeUndoRedo
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoEditorProgressOverlayState
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoSlotCarouselState
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewActionsState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewPlaybackState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorState
import com.torlavio.unfold.video_template.player.Player
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * The renderer compiler and audio player come through Provider rather than as ready instances, so
 * they are fetched only when needed.
 */
class VideoEditorViewModel(
    private val clock: Clock,
    private val dispatchers: CoroutineDispatchers,
    private val errorReporter: ErrorReporter,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val loadVideoTemplateUseCase: LoadVideoTemplateUseCase,
    private val loadProjectUseCase: LoadProjectUseCase,
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
    private val saveExportedVideoUseCase: SaveExportedVideoUseCase,
    private val createVideoProjectUseCase: CreateVideoProjectUseCase,
    private val deleteVideoProjectUseCase: DeleteVideoProjectUseCase,
    private val observerProjectChangesUseCase: ObserveProjectChangesUseCase,
    private val deleteProjectTrackMediaUseCase: DeleteProjectTrackMediaUseCase,
    private val reorderProjectTrackMediaUseCase: ReorderProjectTrackMediaUseCase,
    private val addMediasToProjectTracksUseCase: AddMediasToProjectTracksUseCase,
    private val updateProjectTrackMediaUseCase: UpdateProjectTrackMediaUseCase,
    private val deleteAbandonedVideoProjectFilesUseCase: DeleteAbandonedVideoProjectFilesUseCase,
    private val updateProjectMediaTrackEffectUseCase: UpdateProjectMediaTrackEffectUseCase,
    private val retrieveStoredTrackUseCase: RetrieveStoredTrackUseCase,
    private val storeTrackUseCase: StoreTrackUseCase,
    private val checkPlusPlanAvailableUseCase: CheckPlusPlanAvailableUseCase,
    private val checkProPlanAvailableUseCase: CheckProPlanAvailableUseCase,
    private val isFileAvailableUseCase: IsFileAvailableUseCase,
    private val videoEditorChangeUndoRedo: VideoEditorChangeUndoRedo,
    private val mediaImporter: VideoMediaImporter,
    private val storeKit: StoreKit,
    private val announcementManager: AnnouncementManager,
    private val tracker: VideoEditorTracker,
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

    companion object {
        private const val LOG_TAG = "VideoEditorViewModel"
        /**
         * Length given to an image track when no other length is chosen.
         */
        private val DEFAULT_IMAGE_TRACK_LENGTH = 3.seconds
        /**
         * Upper bound for an image track's length. It equals the largest video preset of 3
         * minutes.
         */
        private val MAX_IMAGE_TRACK_LENGTH = 3.minutes
        /**
         * The lengths are in ascending order. The longest preset matches MAX_IMAGE_TRACK_LENGTH,
         * so every video preset is within the image cap.
         */
        private val VIDEO_TRACK_LENGTH_PRESETS = listOf(
            5.seconds,
            15.seconds,
            20.seconds,
            1.minutes,
            3.minutes,
        )
        /**
         * Image durations are offered in steps of 2 s. The 3 s default sits between two presets,
         * not on one.
         */
        private val IMAGE_TRACK_LENGTH_PRESETS = listOf(
            2.seconds,
            4.seconds,
            6.seconds,
            8.seconds,
            10.seconds,
        )
    }

    // These lateinit properties throw UninitializedPropertyAccessException if read before they are
    // assigned. Code that needs template or project should wait on initialization first.
    lateinit var template: VideoTemplate
    lateinit var project: VideoProject
    lateinit var initialization: Deferred<Unit>

    private var playerContentSource: VideoEditorPlayerContentSource? = null

    private var projectObserverJob: Job? = null

    private var mediaImportJob: Job? = null

    // Kept as a suspend lambda that takes the scope it should run in. It can then be started again
    // in a new scope after projectObserverJob is cancelled.
    private var projectObserverTask: (suspend (coroutineScope: CoroutineScope) -> Unit)? = null
    private var previewPlayer: Player? = null
    private var customSound: Track? = null
    private var audioPlayer: AudioPlayer? = null
    private var subscription: StoreKitSubscription? = null
    private var currentTrimmingTrack: VideoTrackUserInput? = null
    // Null unless a slot is waiting for preview generation to finish before playback resumes.
    private var trackToResumePlayerAfterPreviewGeneration: SlotState.Video? = null
    // Starts at 0 for each view model instance.
    private var livePreviewRetryAttempts = 0

    // Starts false and is tracked separately from customSound. A failed download can then be told
    // apart from no sound being chosen.
    private var customSoundFailedToDownload: Boolean = false

    // Each state is exposed only through asStateFlow, so collectors cannot emit. Only this view
    // model changes the screen, preview, carousel and overlay states.
    private val _screenState = MutableStateFlow(VideoEditorState())
    val screenState = _screenState.asStateFlow()

    private val _previewActionsState = MutableStateFlow(VideoEditorPreviewActionsState())
    val previewActionsState = _previewActionsState.asStateFlow()

    private val _previewPlaybackState = MutableStateFlow(VideoEditorPreviewPlaybackState())
    val previewPlaybackState = _previewPlaybackState.asStateFlow()

    private val _slotCarousel = MutableStateFlow(VideoSlotCarouselState())
    val slotCarousel = _slotCarousel.asStateFlow()

    private val _progressOverlayState = MutableStateFlow(VideoEditorProgressOverlayState())
    val progressOverlayState = _progressOverlayState.asStateFlow()

    // Read from the debounced callbacks without taking livePreviewMutex. A null value means there
    // is no live preview, and those callbacks then do nothing.
    private val livePreviewState = AtomicReference<LivePreviewPlayerState?>(null)

    private val livePreviewMutex = Mutex()

    private var debounceScope: CoroutineScope? = null

    // Scrubbing fires many time updates, so only the last one within 800 ms turns into a real
    // seek. For example, updates at 0, 300 and 600 ms produce one seek at about 1400 ms, using the
    // time from the 600 ms update. The seek is skipped when no live preview state is set yet, or
    // while the scrubbing service owns the player.
    private val debounceSeekPreviewTo by debounce(wait = 800.milliseconds) { inputParams ->
        val currentState = livePreviewState.get() ?: return@debounce
        if (currentState is LivePreviewPlayerState.ScrubbingService) return@debounce
        onSeekPreviewTo(
            positionMillis = inputParams.currentTime.inWholeMilliseconds,
            updateState = true,
        )
    }

    // Uses the same 800 ms quiet period as the seek. The slot focus only moves while the service
    // is playing, so a paused or scrubbing preview keeps its current slot.
    private val debounceFocusSlotAtTimeForPlayback by debounce(wait = 800.milliseconds) { inputParams ->
        val currentState = livePreviewState.get() ?: return@debounce
        if (currentState !is LivePreviewPlayerState.ServicePlaying) return@debounce
        onFocusSlotAtTimeForPlayback(positionMillis = inputParams.currentTime.inWholeMilliseconds)
    }
}
