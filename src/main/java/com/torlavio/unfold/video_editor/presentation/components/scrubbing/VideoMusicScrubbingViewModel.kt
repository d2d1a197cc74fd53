package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.bpm
import com.torlavio.unfold.sounds.domain.interactors.RetrieveStoredTrackUseCase
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.debounce
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType
import com.torlavio.unfold.video_editor.domain.export.usecases.ExportProjectPreviewUseCase
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.usecases.ComputeProjectDurationUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.LoadProjectUseCase
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.usecases.LoadVideoTemplateUseCase
import com.torlavio.unfold.video_editor.presentation.VideoEditorPlayerContentSource
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.player.Player
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

class VideoMusicScrubbingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val loadProjectUseCase: LoadProjectUseCase,
    private val loadVideoTemplateUseCase: LoadVideoTemplateUseCase,
    private val retrieveStoredTrackUseCase: RetrieveStoredTrackUseCase,
    private val exportProjectPreviewUseCase: ExportProjectPreviewUseCase,
    private val computeProjectDuration: ComputeProjectDurationUseCase,
    private val storeKit: StoreKit,
    private val errorReporter: ErrorReporter,
    private val soundsTracker: SoundsTracker,
    private val inputFactory: VideoTemplatePipelineInputFactory,
    private val rendererCompilerProvider: Provider<RendererCompiler<VideoTemplateCompilerInput>>,
    private val audioPlayerProvider: Provider<AudioPlayer>,
    private val dispatchers: CoroutineDispatchers
): BaseViewModel() {

    /**
     * project and audioTrack must be assigned before buildInitialState or any default*State call,
     * otherwise access throws UninitializedPropertyAccessException.
     */
    private lateinit var project: VideoProject
    private lateinit var audioTrack: Track
    private var template: VideoTemplate? = null
    private var previewPlayer: Player? = null
    private var audioPlayer: AudioPlayer? = null

    private var playerContentSource: VideoEditorPlayerContentSource? = null
    private var livePreviewRetryAttempts = 0
    private var requestTrackReplacement: Boolean = false
    private lateinit var initialProjectReference: VideoProject
    /**
     * Backed by SavedStateHandle so these values survive process recreation, unlike the plain
     * fields above.
     */
    private var projectId: String by savedStateHandle.savedState()
    private var replacingTrack: Track by savedStateHandle.savedState()

    private val _screenState = MutableStateFlow(VideoMusicScrubbingScreenState())
    val screenState: StateFlow<VideoMusicScrubbingScreenState> = _screenState.asStateFlow()

    /**
     * Starts Unbound; nothing is bound to the live preview until a player is attached.
     */
    private val livePreviewState = AtomicReference<LivePreviewPlayerState>(LivePreviewPlayerState.Unbound)
    private val livePreviewMutex = Mutex()
    /**
     * Debounced work runs in its own scope on the default dispatcher, off the main thread.
     */
    private var debounceScope: CoroutineScope = CoroutineScope(CoroutineName("debounce-scope") + dispatchers.default)

    // Live preview refreshes are coalesced within a 300 ms window
    private val debounceRefreshLivePreview by lazy {
        debounce<Unit>(debounceScope, 300L) { refreshLivePreview() }
    }

    private suspend fun buildInitialState() : VideoMusicScrubbingScreenState {
        // The tooltip state depends on the active subscription, so it is fetched before the state
        // is assembled.
        val subscription = storeKit.getLatestActiveSubscription()
        val previewState =defaultPreviewState()
        val audioTrackState = defaultAudioTrackState()
        val beatSyncSpeedState = defaultBeatSyncSpeedState()
        val scrubbingState = defaultScrubbingState()
        val beatSyncModeState = defaultBeatSyncModeState()
        val tooltipState = defaultTooltipState(subscription)

        return VideoMusicScrubbingScreenState(
            videoPreviewState = previewState,
            audioTrackState = audioTrackState,
            beatSyncSpeedState = beatSyncSpeedState,
            scrubbingState = scrubbingState,
            beatSyncModeState = beatSyncModeState,
            tooltipState = tooltipState,
        )
    }

    private suspend fun confirmBeatSyncModeToggle() {
        // The mode flip goes through performSignificantSyncChange; tracking runs only after that
        // change has completed.
        performSignificantSyncChange { sync -> sync.copy(sync.mode.toggle()) }
        trackSyncModeChanged()
    }

    private suspend fun createLivePreviewSourceInput(): VideoTemplatePipelineInput? {
        val state = screenState.value.videoPreviewState
        // Only a Live preview renders through the pipeline; any other preview state returns null
        // rather than building input.
        if (state !is VideoPreviewState.Live) return null
        // No input is built until the live preview has a viewport size, so a refresh requested
        // before layout yields null.
        val targetSize = state.viewportSize ?: return null

        return inputFactory.create(
            project = project,
            template = requireTemplate(),
            type = VideoProjectPipelineType.LivePreview(
                requestedWidth = targetSize.width,
                requestedHeight = targetSize.height,
            ),
        )
    }

    /**
     * A freshly loaded screen is never mid-replacement, so isReplacing starts false.
     */
    private fun defaultAudioTrackState(): AudioTrackState {
        return AudioTrackState.Loaded(
            track = audioTrack,
            isReplacing = false,
        )
    }

    private fun defaultBeatSyncModeState(): BeatSyncModeState {
        // Precondition: the project must have a custom audio track, or this throws
        // IllegalArgumentException.
        val input = requireNotNull(project.customAudioTrack())
        return when {
            // A track with zero BPM has no beat grid to sync to, so beat sync is offered as
            // unavailable.
            audioTrack.bpm == 0.bpm -> BeatSyncModeState.Unavailable
            else -> BeatSyncModeState.Enabled(input.trackSync.mode)
        }
    }

    companion object {
        private const val LOG_TAG = "VideoMusicScrubbingViewModel"
    }
}
