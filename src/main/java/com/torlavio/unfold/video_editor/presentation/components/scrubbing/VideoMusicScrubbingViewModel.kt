/*
 * Drives a screen where the user picks the start offset of a video project's custom music track,
 * switches beat sync mode and speed, and watches a preview of the result. handleUserInteraction
 * routes each interaction, and onScreenFirstShown must run first because it loads the project, the
 * stored track and the template that every other path reads. Each edit produces a new project
 * value and then calls refreshPreview, which either exports a low resolution preview video or,
 * when the template supports it, schedules a debounced refresh of a live preview player. The live
 * player's lifecycle moves through livePreviewState under livePreviewMutex.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import android.content.res.Resources
import android.net.Uri
import android.util.Size
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.sounds.domain.entities.bpm
import com.torlavio.unfold.sounds.domain.interactors.RetrieveStoredTrackUseCase
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.debounce
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectExportState
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType
import com.torlavio.unfold.video_editor.domain.export.usecases.ExportProjectPreviewUseCase
import com.torlavio.unfold.video_editor.domain.project.entities.AudioTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectMetadata
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.project.usecases.ComputeProjectDurationUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.LoadProjectUseCase
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.usecases.LoadVideoTemplateUseCase
import com.torlavio.unfold.video_editor.presentation.VideoEditorPlayerContentSource
import com.torlavio.unfold.video_editor.presentation.VideoEditorViewModel
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoEditorProgressOverlayState
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.ScrubbingState.Enabled
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.TooltipState.Hidden
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand.Dismiss
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand.NotifyEvent
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand.ShowMoreOptionsContextMenu
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand.ShowSubscriptionScreen
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand.StartClosingAnimation
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand.StartEnteringAnimation
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingEvent.ScreenDismissed
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingInteraction.OnPreviewVideoProgressUpdated
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoPreviewState.Live
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoPreviewState.Video
import com.torlavio.unfold.video_editor.presentation.ext.asTransitionMode
import com.torlavio.unfold.video_editor.presentation.ext.asTransitionSpeed
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewIndication
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_editor.presentation.states.TaggedLivePreviewException
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.player.BufferingPreviewPlayer
import com.torlavio.unfold.video_template.player.Player
import com.torlavio.unfold.video_template.player.RendererCompilerContentSource
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Provider
import kotlin.properties.Delegates
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow.SUSPEND
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Built through Hilt; the renderer compiler and the audio player come through Providers so each
 * bind of the live preview gets fresh instances, while the preview player itself is created
 * directly in onBindPlayer.
 */
@HiltViewModel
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
     * Working copy of the project; every edit replaces it with a modified copy instead of changing
     * it in place. Set by initialVideoProjectLoad, so reading it before ScreenFirstShown has been
     * handled throws.
     */
    private lateinit var project: VideoProject

    /**
     * The stored track behind the project's custom audio track, looked up by that input's id in
     * loadAudioTrack and reloaded after a track replacement; its length is read as seconds
     * everywhere in this class.
     */
    private lateinit var audioTrack: Track

    /**
     * Cached template; null means requireTemplate loads it on next use, and isUsingLivePreview
     * reports false while it is null.
     */
    private var template: VideoTemplate? = null

    /**
     * Only handed out by getBoundLivePreviewPlayer while livePreviewState is Bound, so callers
     * never drive a player that is still preparing or has failed.
     */
    private var previewPlayer: Player? = null

    /**
     * Stays null when the live preview input has no audio track, in which case every audioPlayer?.
     * call is skipped.
     */
    private var audioPlayer: AudioPlayer? = null


    /**
     * Holds the renderer input the live player draws from; refreshLivePreview swaps in a new input
     * instead of rebuilding the player.
     */
    private var playerContentSource: VideoEditorPlayerContentSource? = null

    /**
     * Incremented only for retried binds and sent along with each reported live preview error.
     */
    private var livePreviewRetryAttempts = 0

    /**
     * Set by the replace option and carried in whichever ScreenDismissed event onPrepareDismissal
     * sends.
     */
    private var requestTrackReplacement: Boolean = false

    /**
     * Snapshot taken at load time; onPrepareDismissal compares it with project through != to tell
     * whether anything changed.
     */
    private lateinit var initialProjectReference: VideoProject

    /**
     * Read from SavedStateHandle, so it survives process recreation together with replacingTrack.
     */
    private var projectId: String by savedStateHandle.savedState()

    /**
     * When non-null, the screen opens paused and replaceAudioTrackIfNeeded swaps this track into
     * the project once the entering animation ends.
     */
    private var replacingTrack: Track? by savedStateHandle.savedState()


    private val _screenState = MutableStateFlow(VideoMusicScrubbingScreenState())

    /**
     * Read-only view collected by the UI; assignScreenState is the only public way to replace it.
     */
    val screenState: StateFlow<VideoMusicScrubbingScreenState> = _screenState.asStateFlow()


    /**
     * Live player lifecycle: Unbound, Preparing while onBindPlayer builds the player, Bound once
     * it is playing, and Failure after an error until releasePreviewPlayer resets it. Atomic
     * because getBoundLivePreviewPlayer reads it without holding livePreviewMutex.
     */
    private val livePreviewState = AtomicReference<LivePreviewPlayerState>(LivePreviewPlayerState.Unbound)

    /**
     * Serialises onBindPlayer, refreshLivePreview and releasePreviewPlayer. The mutex is not
     * reentrant, so in refreshLivePreview and onBindPlayer the error handler, which releases and
     * therefore takes this lock, runs only after the lock has been left.
     */
    private val livePreviewMutex = Mutex()

    /**
     * Kept apart from viewModelScope so releasePreviewPlayer can cancel pending debounced
     * refreshes with cancelChildren without touching the ViewModel's other coroutines.
     */
    private var debounceScope: CoroutineScope = CoroutineScope(CoroutineName("debounce-scope") + dispatchers.default)


    // Live preview refreshes are coalesced within a 300 ms window
    private val debounceRefreshLivePreview by lazy {
        // refreshPreview is the only caller; the refresh itself runs on debounceScope with the
        // default dispatcher, not on viewModelScope.
        debounceScope.debounce<Unit>(300L) { refreshLivePreview() }
    }


    /**
     * Rebuilds every sub-state from the current project, audioTrack and template, so project and
     * audioTrack must already be loaded. Parts not passed here, such as the preview generation
     * overlay and the more-options button, return to the screen state's defaults, and the audio
     * starts paused.
     */
    private suspend fun buildInitialState() : VideoMusicScrubbingScreenState {
        val subscription = storeKit.latestActiveSubscription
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


    /**
     * Reached directly from onBeatSyncModeButtonClicked or after the user confirms the dialog; the
     * tracking call runs after the change, so it reports the new mode.
     */
    private suspend fun confirmBeatSyncModeToggle() {
        performSignificantSyncChange { sync -> sync.copy(sync.mode.toggle()) }
        trackSyncModeChanged()
    }


    /**
     * Returns null unless the preview is Live and the view has reported its viewport size;
     * refreshLivePreview then skips the refresh, while onBindPlayer treats it as an error. The
     * live input is sized to that viewport.
     */
    private suspend fun createLivePreviewSourceInput(): VideoTemplatePipelineInput? {
        val state = screenState.value.videoPreviewState
        if (state !is VideoPreviewState.Live) return null
        val targetSize = state.viewportSize ?: return null

        return inputFactory.create(
            project = project,
            template = requireTemplate(),
            exportType = VideoProjectPipelineType.LivePreview(
                width = targetSize.width,
                height = targetSize.height,
            ),
        )
    }


    /**
     * Starts at the loaded track, paused; every other field takes its default.
     */
    private fun defaultAudioTrackState(): AudioTrackState {
        return AudioTrackState.Loaded(
            track = audioTrack,
            isPlaying = false,
        )
    }


    /**
     * A track whose tempo equals 0.bpm cannot be beat synced, so the mode control becomes
     * Unavailable; otherwise it shows the project's current mode. Throws when the project has no
     * custom audio track.
     */
    private fun defaultBeatSyncModeState(): BeatSyncModeState {
        val input = requireNotNull(project.customAudioTrack())
        return when {
            audioTrack.bpm == 0.bpm -> BeatSyncModeState.Unavailable
            else -> BeatSyncModeState.Enabled(input.trackSync.mode)
        }
    }


    companion object {
        private const val LOG_TAG = "VideoMusicScrubbingViewModel"
    }


    /**
     * Sets the play flag on the video and audio states together so the two stay in step; Unloaded
     * states are returned unchanged.
     */
    private fun VideoMusicScrubbingScreenState.playing(playing: Boolean): VideoMusicScrubbingScreenState {
        val videoState = when (val value = videoPreviewState) {
            is VideoPreviewState.Video -> value.copy(isPlaying = playing)
            is VideoPreviewState.Live -> value.copy(isPlaying = playing)
            is VideoPreviewState.Unloaded -> value
        }
        val audioState = when (val value = audioTrackState) {
            is AudioTrackState.Loaded -> value.copy(isPlaying = playing)
            is AudioTrackState.Unloaded -> value
        }

        return copy(
            videoPreviewState = videoState,
            audioTrackState = audioState,
        )
    }


    /**
     * Works under livePreviewMutex and does nothing unless the template supports live preview and
     * the player is Bound; a refresh requested during a bind waits for the lock and, after a
     * successful bind, sees Bound. It rebuilds the input from the current project, points the
     * audio player at the new clip, and restarts both players from zero. Errors are handled once
     * the lock is released.
     */
    suspend fun refreshLivePreview() {
        try {
            livePreviewMutex.withLock {
                if (!isUsingLivePreview()
                    || livePreviewState.get() != LivePreviewPlayerState.Bound
                ) return@withLock

                val sourceInput: VideoTemplatePipelineInput = createLivePreviewSourceInput()
                    ?: return@withLock

                // Only the first audio track of the input drives the separate audio player.
                val liveAudioState = sourceInput.projectState.audioTracks.firstOrNull()
                if (liveAudioState != null) {
                    audioPlayer?.changeSource(
                        AudioPlayer.Source(
                            uri = Uri.fromFile(liveAudioState.audioFile),
                            clipRange = liveAudioState.trimSegment?.inclusiveRange,
                        )
                    )
                    // Rewinds the audio to match the video, which is also seeked to zero below, so
                    // both restart together.
                    audioPlayer?.seekTo(Duration.ZERO)
                }

                // Create a new input for the content source.
                playerContentSource?.changeInput(sourceInput)

                // Since we are initializing source content, seek to initial position.
                getBoundLivePreviewPlayer()?.seekTo(Duration.ZERO)

                // Start playing the new source right away.
                getBoundLivePreviewPlayer()?.playWhenReady(true)
            }
        } catch (e: Throwable) {
            handleLivePreviewError(e, "refreshLivePreview")
        }
    }


    /**
     * No replay, one buffered slot, and emitters suspend while that slot is full; while nothing
     * collects, emissions are not kept.
     */
    private val _videoMusicScrubbingEvents = MutableSharedFlow<VideoMusicScrubbingEvent>(0, 1, SUSPEND)

    val videoMusicScrubbingEvents: SharedFlow<VideoMusicScrubbingEvent> = _videoMusicScrubbingEvents


    val videoMusicScrubbingPreviewPlayer: Flow<Player?> = flow {}


    /**
     * The subscription tooltip shows only for a PAID tier track while the subscription is not
     * paid.
     */
    private fun defaultTooltipState(subscription: StoreKitSubscription): TooltipState = when {
        audioTrack.tier == TrackTier.PAID && !subscription.isPaid() -> TooltipState.Shown.SubscriptionRequired
        else -> TooltipState.Hidden
    }


    /**
     * Arguments in order: the track length read as whole seconds, the project duration for the
     * current template, the stored start offset read as milliseconds, and a progress of zero. A
     * start of 15000 ms becomes a 15 s offset.
     */
    private suspend fun defaultScrubbingState(): ScrubbingState {
        val customAudioTrack = checkNotNull(project.customAudioTrack())
        return ScrubbingState.Enabled(
            audioTrack.length.toDuration(DurationUnit.SECONDS),
            computeProjectDuration(project, requireTemplate()),
            customAudioTrack.startTime.toDuration(DurationUnit.MILLISECONDS),
            0f,
        )
    }


    /**
     * The speed control is hidden only when variable slot length is enabled and the mode is not
     * BEAT; in every other case it shows the current speed and mode.
     */
    private fun defaultBeatSyncSpeedState(): BeatSyncSpeedState {
        val customAudioTrack = checkNotNull(project.customAudioTrack())
        return when {
            remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled() &&
                customAudioTrack.trackSync.mode != TrackSync.Mode.BEAT -> BeatSyncSpeedState.Hidden
            else -> BeatSyncSpeedState.Enabled(customAudioTrack.trackSync.speed, customAudioTrack.trackSync.mode)
        }
    }


    /**
     * Video mode needs the low resolution video path and throws without it, so non-live flows must
     * store a preview file before building state, as notifyPreviewVideoGenerationCompleted does.
     */
    private fun defaultPreviewState(): VideoPreviewState = when {
        isUsingLivePreview() -> VideoPreviewState.Live(isPlaying = false)
        else -> VideoPreviewState.Video(checkNotNull(project.metadata.lowResolutionVideo), false)
    }


    /**
     * Starts a separate collection in viewModelScope on each call, with the export running on the
     * io dispatcher; collectLatest cancels handling of a state still in progress when the next one
     * arrives.
     */
    private fun generateNewVideoPreview() {
        viewModelScope.launch {
            exportProjectPreviewUseCase(project, requireTemplate())
                .flowOn(dispatchers.io)
                .collectLatest { resolveVideoProjectExportState(it) }
        }
    }


    /**
     * Suspends for as long as the player's state flow keeps emitting, passing each state to
     * handleLivePreviewPlayerState; handling of a state is dropped once a newer one arrives.
     */
    suspend fun setupLivePreviewEvents(player: Player) {
        player.state.collectLatest { state ->
            handleLivePreviewPlayerState(player, state)
        }
    }


    private suspend fun setupLivePreviewEvents() {
        while (getBoundLivePreviewPlayer() == null) {
            kotlinx.coroutines.delay(100)
        }

        when (val previewState = _screenState.value.videoPreviewState) {
            is VideoPreviewState.Video, VideoPreviewState.Unloaded ->
                Unit

            is Live -> {
                val preparedPlayer = getBoundLivePreviewPlayer() ?: return
                setupLivePreviewEvents(preparedPlayer)
            }
        }
    }


    /**
     * Error reports and releases, then returns before the play flags are touched. Ended loops the
     * preview by rewinding both players and restarting. The audio player then plays exactly when
     * the video is Playing and the screen flags follow; Buffering shows Loading and any other
     * state clears the indication unless a Failure is showing.
     */
    private suspend fun handleLivePreviewPlayerState(player: Player, state: Player.State) {
        when (state) {
            is Player.State.Error -> {
                handleLivePreviewError(state.cause, "setupLivePreviewEvents")
                return
            }

            is Player.State.Ended -> {
                audioPlayer?.seekTo(Duration.ZERO)
                player.seekTo(Duration.ZERO)
                player.playWhenReady(true)
            }

            else ->
                Unit
        }

        audioPlayer?.playWhenReady(state is Player.State.Playing)

        _screenState.update { currentState ->
            val updatedState = currentState.playing(state is Player.State.Playing)
            val indication = when (state) {
                is Player.State.Buffering -> LivePreviewIndication.Loading
                else -> LivePreviewIndication.None
            }
            updatedState.indicate(indication, unlessFailure = true)
        }
    }


    /**
     * On the JVM, coroutine cancellation uses this exception type, so a cancelled coroutine is
     * neither reported nor treated as a failure, and the player is left as it is.
     */
    private suspend fun handleLivePreviewError(cause: Throwable, at: String) {
        if (cause is CancellationException) {
            return
        }

        // Failure lasts only until releasePreviewPlayer below sets Unbound again, which lets a
        // later BindLivePreviewPlayer retry.
        livePreviewState.set(LivePreviewPlayerState.Failure)
        errorReporter.e(
            LOG_TAG,
            TaggedLivePreviewException(
                "$LOG_TAG.$at",
                livePreviewRetryAttempts,
                cause,
            ),
        )

        _screenState.update { state ->
            state.playing(false)
                .indicate(LivePreviewIndication.Failure)
        }

        releasePreviewPlayer()
    }


    /**
     * Null in Unbound, Preparing and Failure, so every getBoundLivePreviewPlayer()?. call is
     * skipped outside Bound.
     */
    private fun getBoundLivePreviewPlayer(): Player? = when {
        livePreviewState.get() == LivePreviewPlayerState.Bound -> previewPlayer
        else -> null
    }


    /**
     * Only changes Live states. With unlessFailure a Failure already shown is kept: from Failure,
     * indicate(Loading, true) stays Failure while indicate(Loading) shows Loading.
     */
    private fun VideoMusicScrubbingScreenState.indicate(
        indication: LivePreviewIndication,
        unlessFailure: Boolean = false,
    ): VideoMusicScrubbingScreenState {
        val videoPreviewState = videoPreviewState as? Live
            ?: return this

        return copy(
            videoPreviewState = videoPreviewState.copy(
                indication = when {
                    unlessFailure && videoPreviewState.indication == LivePreviewIndication.Failure ->
                        LivePreviewIndication.Failure
                    else -> indication
                }
            )
        )
    }


    /**
     * Throws IllegalStateException when no project has the saved id. Both references start as the
     * same object, so a dismissal with no edits compares equal.
     */
    private suspend fun initialVideoProjectLoad() {
        initialProjectReference = loadProjectUseCase(projectId)
            ?: error("Project not found (project id: ${projectId})")
        project = initialProjectReference
    }


    /**
     * The reload uses the current project and audioTrack, so changes to the sync settings, the
     * track or the subscription go through here to get a matching template.
     */
    private suspend fun invalidateTemplate(): VideoTemplate {
        template = null // Invalidate template, force reload it
        return requireTemplate()
    }


    /**
     * False while template is null, which includes the suspension during invalidateTemplate's
     * reload.
     */
    private fun isUsingLivePreview(): Boolean = template?.supportsLivePreview() == true


    /**
     * None for non-live previews; refreshPreview uses this to carry the indication across its
     * state rebuild.
     */
    private fun VideoMusicScrubbingScreenState.livePreviewIndication(): LivePreviewIndication {
        val previewState = videoPreviewState
        return if (previewState is VideoPreviewState.Live) {
            previewState.indication
        } else {
            LivePreviewIndication.None
        }
    }


    /**
     * Throws when the project has no custom audio track or no stored track exists for its id.
     */
    private suspend fun loadAudioTrack() {
        val input = project.customAudioTrack()
            ?: error("Project must have custom audio track (project id: ${project.id})")
        audioTrack = retrieveStoredTrackUseCase(input.id)
            ?: error("Track not found (track id: ${input.id})")
    }


    /**
     * The project is updated before buildInitialState runs, because a Video preview state throws
     * without a low resolution path; playback then starts.
     */
    private suspend fun notifyPreviewVideoGenerationCompleted(file: File) {
        project = project.withNewPreviewVideo(file)

        _screenState.value = buildInitialState().playing(true)
    }


    /**
     * Dismisses directly, without the ScreenDismissed event that onPrepareDismissal sends.
     */
    private suspend fun notifyPreviewVideoGenerationFailure() {
        sendCommand(VideoMusicScrubbingCommand.Dismiss)
    }


    /**
     * Replaces only the generation overlay state, passing the export's progress value through
     * unchanged.
     */
    private fun notifyPreviewVideoGenerationProgress(progress: Float) {
        _screenState.value = screenState.value.copy(
            videoPreviewGenerationState = VideoPreviewGenerationState.Shown(progress)
        )
    }


    /**
     * With variable slot length enabled, turning beat sync on goes through a confirmation dialog
     * whose answer comes back as OnEnableBeatSyncConfirmed; turning it off, or any toggle with the
     * flag off, applies at once.
     */
    private suspend fun onBeatSyncModeButtonClicked() {
        if (remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled()) {
            // Ask only when user is going turn on the beat sync mode
            if (!project.isBeatSyncEnabled()) {
                sendCommand(VideoMusicScrubbingCommand.ShowEnableBeatSyncConfirmationDialog)
            } else {
                confirmBeatSyncModeToggle()
            }
        } else {
            // Toggle the beat sync mode silently when variable slot length is not enabled
            confirmBeatSyncModeToggle()
        }
    }


    /**
     * The tracking call follows the change, so it reports the new speed.
     */
    private suspend fun onBeatSyncSpeedIndicatorClicked() {
        performSignificantSyncChange { it.copy(speed = it.speed.next()) }
        trackSyncSpeedChanged()
    }


    /** Atomically moves [livePreviewState] from [expected] to [new]. */
    private inline fun moveState(
        expected: LivePreviewPlayerState,
        new: LivePreviewPlayerState
    ) {
        // Retries the compare-and-set while the value still equals expected, stopping once it
        // succeeds or another writer has moved the state. If the state is already something else
        // nothing changes: a move from Preparing to Bound after an error has set Failure leaves
        // Failure in place.
        while (!livePreviewState.compareAndSet(expected, new) && livePreviewState.get() == expected) {
        }
    }


    /**
     * Binds only in live preview flows and only from Unbound; the return inside withLock leaves
     * the whole function and releases the lock. It builds the input, an optional audio player, a
     * content source and a player sized to the output resolution, attaches the surface, starts
     * playback and moves to Bound. Any throw, including the missing-input case below, reaches
     * handleLivePreviewError after the lock is left.
     */
    private suspend fun onBindPlayer(
        interaction: VideoMusicScrubbingInteraction.BindLivePreviewPlayer
    ) {
        try {
            livePreviewMutex.withLock {
                val isAlreadyBoundOrBinding =
                    !isUsingLivePreview() ||
                            livePreviewState.get() != LivePreviewPlayerState.Unbound

                if (isAlreadyBoundOrBinding) return

                require(livePreviewState.get() == LivePreviewPlayerState.Unbound) {
                    "Trying to bind the player from the incorrect state: ${livePreviewState.get()}"
                }

                moveState(
                    expected = LivePreviewPlayerState.Unbound,
                    new = LivePreviewPlayerState.Preparing,
                )

                // Counted after the state check, so a retry skipped because a player is already
                // bound is not counted.
                if (interaction.isRetry) livePreviewRetryAttempts += 1

                _screenState.update {
                    it.indicate(LivePreviewIndication.Loading)
                }

                val previewInput = createLivePreviewSourceInput()
                    ?: throw IllegalArgumentException("Trying to create live preview input in a non live preview flow!")

                // Built and prepared only when the input has an audio track, playing the first
                // track's file within its trim range when one is set.
                audioPlayer = previewInput.projectState.audioTracks
                    .firstOrNull()
                    ?.let { audioTrackState ->
                        audioPlayerProvider
                            .get()
                            .also {
                                it.changeSource(
                                    AudioPlayer.Source(
                                        uri = Uri.fromFile(audioTrackState.audioFile),
                                        clipRange = audioTrackState.trimSegment?.inclusiveRange
                                    )
                                )
                                it.prepare()
                            }
                    }

                // Each bind takes a fresh renderer compiler from the provider; outputDuration is
                // passed as a function reference for reading a compiler input's duration.
                val contentSource = VideoEditorPlayerContentSource(
                    rendererContentSource = RendererCompilerContentSource(
                        rendererCompilerProvider.get(),
                        VideoTemplateCompilerInput::outputDuration
                    )
                ).also { it.changeInput(previewInput) }

                // Stored so refreshLivePreview can change its input and releasePreviewPlayer can
                // release it.
                playerContentSource = contentSource

                val player = BufferingPreviewPlayer.Factory().create(
                    BufferingPreviewPlayer.PreviewSettings(
                        Size(
                            previewInput.outputVideoResolution.width,
                            previewInput.outputVideoResolution.height
                        )
                    )
                )
                // Stored before Bound, but getBoundLivePreviewPlayer keeps it hidden until the
                // move below.
                previewPlayer = player

                setupLivePreviewEvents(player = player)
                player.prepare(
                    interaction.surface,
                    contentSource
                )

                player.playWhenReady(true)

                moveState(
                    expected = LivePreviewPlayerState.Preparing,
                    new = LivePreviewPlayerState.Bound
                )
            }
        } catch (e: Throwable) {
            handleLivePreviewError(cause = e, at = "onBindPlayer")
        }
    }


    /**
     * Releases the players before any event goes out; the project counts as updated when it no
     * longer equals the snapshot from load. NotifyEvent is sent before Dismiss.
     */
    private suspend fun onPrepareDismissal() {
        releasePreviewPlayer()

        val soundWasUpdated = initialProjectReference != project
        val event = if (soundWasUpdated)
            ScreenDismissed.WithUpdatedProject(project, requestTrackReplacement)
        else
            ScreenDismissed.WithNoChanges(requestTrackReplacement)

        sendCommand(NotifyEvent(event))
        sendCommand(Dismiss)
    }


    /**
     * Clears the preview videos and removes the audio tracks from the first page; the new page
     * list holds only that first page. Tracking then reads audioTrack, which still holds the
     * removed track.
     */
    private suspend fun onDeleteSoundOptionSelected() {
        project = project.withClearedLowAndHighResolutionVideos().run {
            copy(content = content.copy(pages = listOf(firstPage().copy(audioTracks = null))))
        }
        trackSoundRemoved()
        sendCommand(StartClosingAnimation)
    }


    /**
     * Only flags the request and closes; the flag is delivered with the dismissal event and the
     * project itself is unchanged.
     */
    private suspend fun onReplaceSoundOptionSelected() {
        requestTrackReplacement = true
        sendCommand(StartClosingAnimation)
    }


    private suspend fun onCloseButtonClicked() {
        sendCommand(StartClosingAnimation)
    }


    // The button is hidden while the context menu is open and shown again once it closes
    private fun onMoreOptionsShown() =
        _screenState.update { it.copy(moreOptionsButtonState = MoreOptionsButtonState.Hidden) }


    private fun onMoreOptionsHidden() =
        _screenState.update { it.copy(moreOptionsButtonState = MoreOptionsButtonState.Shown) }


    private suspend fun onMoreOptionsButtonClicked() {
        sendCommand(ShowMoreOptionsContextMenu)
    }


    private suspend fun onTrackClicked() =
        toggleVideoPreviewPlayingState()


    private fun onPreviewProgressUpdated(interaction: OnPreviewVideoProgressUpdated) =
        updateProgressIndicators(interaction.currentPlayingTime)


    /**
     * Hidden only until the next subscription change or state rebuild, both of which recompute the
     * tooltip from the subscription.
     */
    private fun onSubscriptionRequiredTooltipDismissed() {
        _screenState.value = screenState.value.copy(tooltipState = TooltipState.Hidden)
    }


    private suspend fun onSubscriptionRequiredTooltipClicked() {
        sendCommand(ShowSubscriptionScreen)
    }


    /**
     * Runs once the entering animation ends, so any track swap starts with the screen in place.
     */
    private suspend fun onEnteringAnimationEnded() =
        replaceAudioTrackIfNeeded()


    /**
     * The commands go out before loading, so the animation runs while the project, the track and
     * the template load in that order, each needing the one before. Playback starts unless a
     * replacement track is pending, and the Loading indication only affects Live previews.
     * Subscription changes are then followed in viewModelScope.
     */
    private suspend fun onScreenFirstShown() {
        sendCommand(StartEnteringAnimation)
        sendCommand(NotifyEvent(VideoMusicScrubbingEvent.ScreenShown))

        initialVideoProjectLoad()
        loadAudioTrack()
        invalidateTemplate()

        _screenState.value = buildInitialState()
            .playing(replacingTrack == null)
            .indicate(LivePreviewIndication.Loading)

        storeKit.activeSubscriptionChanged.onEach { subscription ->
            onSubscriptionStateChanged(subscription)
        }.launchIn(viewModelScope)
    }


    /**
     * The tooltip is always refreshed; the preview is rebuilt only when the watermark no longer
     * fits, as with a template that has an overlay watermark track while the subscription is now
     * paid, or one without it while the subscription is not paid. With no template loaded both
     * checks are false and nothing else happens.
     */
    private suspend fun onSubscriptionStateChanged(subscription: StoreKitSubscription) {
        _screenState.update { it.copy(tooltipState = defaultTooltipState(subscription)) }

        val wasFreeTemplateAndNowInPremiumSub = template?.hasOverlayWatermarkTrack() == true && subscription.isPaid()

        val wasPremiumTemplateAndNowInFreeSub = template?.hasOverlayWatermarkTrack() == false && subscription.isPaid().not()
        if (wasPremiumTemplateAndNowInFreeSub.not() && wasFreeTemplateAndNowInPremiumSub.not()) return

        // Videos are cleared, the template reloaded and the watermark flag written, in that order,
        // since the flag comes from the reloaded template.
        project = project.withClearedLowAndHighResolutionVideos()
        val template = invalidateTemplate()
        project = project.withWatermarkAnnotationFrom(template)

        _screenState.update {
            it.playing(false)
                .indicate(LivePreviewIndication.Loading, unlessFailure = true)
        }
        refreshPreview()
    }


    /**
     * Stores the new start offset and tracks the scrub only when the user stopped at a different
     * offset; refreshPreview runs either way, rebuilding the state that onTrackScrubbing paused.
     */
    private suspend fun onTrackScrubbed(interaction: VideoMusicScrubbingInteraction.OnTrackScrubbed) {
        val existingAudioTrack = project.customAudioTrack()
        val didUserStopAtDifferentOffset = existingAudioTrack == null ||
            interaction.initialOffsetInMillisecond != existingAudioTrack.startTime

        if (didUserStopAtDifferentOffset) {
            project = project.withUpdatedCustomAudioTrack { track ->
                track.copy(startTime = interaction.initialOffsetInMillisecond)
            }

            trackSoundScrubbed()
        }

        refreshPreview()
    }


    /**
     * Marks the track as scrubbing, moves the waveform to the drag offset, clears the play flags
     * and shows Loading unless a failure is shown; only a bound live player is actually paused.
     */
    private suspend fun onTrackScrubbing(interaction: VideoMusicScrubbingInteraction.OnTrackScrubbing) {
        try {
            // Whole seconds, truncated: 12750 ms becomes 12.
            val initialOffset = interaction.initialOffsetInMillisecond.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds.toInt()
            // @formatter:off
            _screenState.update { it.copy(audioTrackState = when (val track = it.audioTrackState) {
                is AudioTrackState.Unloaded -> track
                is AudioTrackState.Loaded -> track.copy(
                    isScrubbing = true,

                    // Updating the initial starting point for the waveform.
                    currentPlayingSecond = initialOffset,
                )
            }).playing(false).indicate(LivePreviewIndication.Loading, true) }
            // @formatter:on

            // 0. If not using Live Preview, skip.
            if (isUsingLivePreview().not()) return

            // 1. Pause the video while the user is dragging the slider.
            getBoundLivePreviewPlayer()?.playWhenReady(false)
        } catch (e: Throwable) {
            handleLivePreviewError(e, "onTrackScrubbing")
        }
    }


    /**
     * Order matters: the sync change comes first, the template is reloaded for it, then the start
     * time is clamped against the new project duration, and with variable slot length the
     * template's track durations are copied into the project. Each project update also clears the
     * preview videos. Any throw goes to the live preview error handler, which marks Failure and
     * releases the player.
     */
    private suspend fun performSignificantSyncChange(block: (TrackSync) -> TrackSync) {
        try {
            // Perform significant operation.
            project = project.withUpdatedCustomAudioTrack { it.copy(trackSync = block(it.trackSync)) }

            // @formatter:off
            // 1. Invalidate template.
            invalidateTemplate()

            // 2. Make sure the track's start time is still valid.
            project = project.withUpdatedCustomAudioTrack { track ->
                track.withSafeStartingTime()
            }

            if (remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled()) {
                project = project.withBeatSyncTrackLengths(template = requireTemplate())
            }

            // 2.1 Pause if playing.
            _screenState.update { it.playing(false).indicate(LivePreviewIndication.Loading, true) }
            // Pauses the bound live player while the new preview is prepared.
            if (isUsingLivePreview()) { getBoundLivePreviewPlayer()?.playWhenReady(false) }

            // 3. Dispatch all changes.
            refreshPreview()
            // @formatter:on
        } catch (e: Throwable) {
            handleLivePreviewError(e, "performSignificantSyncChange")
        }
    }


    /**
     * Non-live flows export a fresh preview video and show its progress. Live flows rebuild the
     * state paused, keep the current indication and schedule a debounced refresh; the rebuild also
     * returns scrubbing and progress fields to their defaults.
     */
    private suspend fun refreshPreview() {
        if (isUsingLivePreview().not()) {
            generateNewVideoPreview()
            return
        }
        val livePreviewIndication = _screenState.value.livePreviewIndication()
        val videoProjectExportState = buildInitialState()
            .playing(false)
            .indicate(livePreviewIndication)

        _screenState.value = videoProjectExportState
        debounceRefreshLivePreview(Unit)
    }


    /**
     * Pending debounced refreshes are cancelled first. Inside the lock nothing happens when
     * already Unbound; otherwise the audio player, video player and content source are released
     * and cleared and the state returns to Unbound, whether it was Preparing, Bound or Failure.
     */
    private suspend fun releasePreviewPlayer() {
        debounceScope.coroutineContext.cancelChildren()
        livePreviewMutex.withLock {
            if (livePreviewState.get() != LivePreviewPlayerState.Unbound) {
                // Releasing must finish even when the caller is cancelled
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
    }


    /**
     * Does nothing without a pending track. The order is needed: the project gets the new track,
     * loadAudioTrack then finds it through the project, and the template is reloaded for it before
     * the preview refresh.
     */
    private suspend fun replaceAudioTrackIfNeeded() {
        // Sound trimming is on exactly when variable slot length is off.
        val supportsSoundTrimming = remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled().not()
        if (replacingTrack == null) return
        project = project
            .withClearedLowAndHighResolutionVideos()
            .withNewAudioTrack(replacingTrack, supportsSoundTrimming)
        loadAudioTrack()
        invalidateTemplate()
        refreshPreview()
    }


    /**
     * Loads from the current project and audioTrack only when nothing is cached; a cached template
     * stays until invalidateTemplate clears it.
     */
    private suspend fun requireTemplate(): VideoTemplate {
        val template = template
        if (template != null) {
            return template
        }
        val newTemplate = loadVideoTemplateUseCase(project, audioTrack)
        this.template = newTemplate
        return newTemplate
    }


    /**
     * Maps export progress to the overlay, failure to dismissal and completion to a new preview
     * file.
     */
    internal suspend fun resolveVideoProjectExportState(state: VideoProjectExportState) {
        when (state) {
            is VideoProjectExportState.Progress -> {
                notifyPreviewVideoGenerationProgress(state.progressValue)
            }

            is VideoProjectExportState.Failure -> {
                notifyPreviewVideoGenerationFailure()
            }

            is VideoProjectExportState.Completed -> {
                notifyPreviewVideoGenerationCompleted(state.resultMediaFile)
            }
        }
    }


    /**
     * Both collectors run in viewModelScope rather than debounceScope: playback time drives the
     * progress indicators and state changes go to handleLivePreviewPlayerState.
     */
    private fun setupLivePreviewEvents(player: BufferingPreviewPlayer) {
        player.playbackTime
            .filterNotNull()
            .onEach(::updateProgressIndicators)
            .launchIn(viewModelScope)
        player.state
            .onEach { handleLivePreviewPlayerState(player, it) }
            .launchIn(viewModelScope)
    }


    /**
     * Plays only when both the video and audio flags are off and pauses otherwise, so video
     * playing with audio paused gives a pause. Without a Loaded audio state the return leaves the
     * function unchanged, since runCatching is inline. The flags update in either preview mode,
     * but only a bound live player is driven here.
     */
    private suspend fun toggleVideoPreviewPlayingState() {
        runCatching {
            val state = screenState.value
            val previewState = state.videoPreviewState
            val isPlaying = when (previewState) {
                is VideoPreviewState.Video -> previewState.isPlaying
                is VideoPreviewState.Live -> previewState.isPlaying
                else -> false
            }
            val trackState = state.audioTrackState as? AudioTrackState.Loaded ?: return
            val shouldSetPlaying = isPlaying.not() && trackState.isPlaying.not()

            if (isUsingLivePreview()) {
                getBoundLivePreviewPlayer()?.playWhenReady(play = shouldSetPlaying)
            }

            _screenState.update { state ->
                state.playing(playing = shouldSetPlaying)
            }
        }.getOrElse { exception ->
            handleLivePreviewError(exception, "toggleVideoPreviewPlayingState")
        }
    }


    /**
     * Reports the removal using audioTrack, which still holds the deleted track.
     */
    private suspend fun trackSoundRemoved() {
        soundsTracker.userDeletesTrack(
            productArea = ProductArea.CreatorToolsProject.VideoTemplate,
            productPage = ProductPage.VideoEditorPage.Editor,
            productId = project.id,
            trackId = audioTrack.id,
            collectionId = VideoEditorViewModel.TRACKING_COLLECTION_ID,
            templateId = requireTemplate().id,
        )
    }


    /**
     * trackStartSeconds uses integer division: a 15900 ms start reports 15.
     */
    private suspend fun trackSoundScrubbed() {
        val trackInput = requireNotNull(project.customAudioTrack())

        soundsTracker.userScrubbedTrack(
            productArea = ProductArea.CreatorToolsProject.VideoTemplate,
            productPage = ProductPage.VideoEditorPage.Editor,
            productId = project.id,
            collectionId = VideoEditorViewModel.TRACKING_COLLECTION_ID,
            templateId = requireTemplate().id,
            trackId = audioTrack.id,
            trackLength = audioTrack.length.toLong(),
            trackStartSeconds = (trackInput.startTime / 1_000L),
        )
    }


    /**
     * Called after the mode change, so the mode and speed sent are the new values.
     */
    private suspend fun trackSyncModeChanged() {
        val trackInput = requireNotNull(project.customAudioTrack())

        soundsTracker.userChangedTransitionMode(
            productArea = ProductArea.CreatorToolsProject.VideoTemplate,
            productPage = ProductPage.VideoEditorPage.Editor,
            productId = project.id,
            collectionId = VideoEditorViewModel.TRACKING_COLLECTION_ID,
            templateId = requireTemplate().id,
            trackId = audioTrack.id,
            mode = trackInput.trackSync.mode.asTransitionMode(),
            speed = trackInput.trackSync.asTransitionSpeed(),
        )
    }


    /**
     * Sends the same fields as trackSyncModeChanged, read after the speed change.
     */
    private suspend fun trackSyncSpeedChanged() {
        val trackInput = requireNotNull(project.customAudioTrack())

        soundsTracker.userChangedTransitionSpeed(
            productArea = ProductArea.CreatorToolsProject.VideoTemplate,
            productPage = ProductPage.VideoEditorPage.Editor,
            productId = project.id,
            collectionId = VideoEditorViewModel.TRACKING_COLLECTION_ID,
            templateId = requireTemplate().id,
            trackId = audioTrack.id,
            mode = trackInput.trackSync.mode.asTransitionMode(),
            speed = trackInput.trackSync.asTransitionSpeed(),
        )
    }


    /**
     * Progress is the playing time over the scrubbing window, shared by the audio and window
     * indicators: 7.5 s into a 30 s window gives 0.25 and second 7. Nothing changes unless
     * scrubbing is Enabled and the audio is Loaded.
     */
    private fun updateProgressIndicators(playingTime: Duration) {
        val state = screenState.value
        val audioState = state.audioTrackState
        val scrubbingState = state.scrubbingState

        if (scrubbingState !is ScrubbingState.Enabled) return
        if (audioState !is AudioTrackState.Loaded) return

        val currentProgress = playingTime / scrubbingState.windowTime
        val currentSeconds = playingTime.inWholeSeconds.toInt()

        _screenState.value = state.copy(
            audioTrackState = audioState.copy(
                progress = currentProgress.toFloat(),
                currentPlayingSecond = currentSeconds,
            ),
            scrubbingState = scrubbingState.copy(
                windowProgress = currentProgress.toFloat(),
            )
        )
    }


    /**
     * Replaces the whole state with no checks; later updates build on the state given.
     */
    fun assignScreenState(state: VideoMusicScrubbingScreenState) {
        _screenState.value = state
    }


    /**
     * Applies the template tracks' durations to the matching tracks of the first page.
     */
    private fun VideoProject.withBeatSyncTrackLengths(
        template: VideoTemplate,
    ): VideoProject {
        // associateBy keeps the last template track for a repeated id. Project tracks with no
        // matching id keep their duration, and the result holds only the first page.
        val tracks: Map<String?, VideoTemplateTrack> = template
            .tracks
            .associateBy { track ->
                track.id
            }

        val firstPage: VideoProjectPageContent = firstPage()

        return copy(
            content = content.copy(pages = listOf(firstPage.copy(
                tracks = firstPage.tracks.map { userInput ->
                    tracks[userInput.trackId]?.let { track ->
                        userInput.copy(trackDurationMs = track.duration)
                    } ?: userInput
                },
            ))),
        )
    }


    /**
     * Changes only the metadata; the rest of the project is kept.
     */
    private fun VideoProject.withNewPreviewVideo(file: File): VideoProject {
        // The new preview file is the project's low resolution video, which the preview plays.
        return copy(metadata = metadata.copy(lowResolutionVideo = file.absolutePath))
    }


    /**
     * Clamps the start so the project fits inside the track: a 60 s track, a 20 s project and a
     * 45000 ms start give 40000 ms; a 30000 ms start stays; a 10 s track under a 20 s project
     * gives 0. The duration comes from the current project and template, so the template must
     * already match the new sync settings.
     */
    private suspend fun AudioTrackUserInput.withSafeStartingTime(): AudioTrackUserInput {
        val projectDuration: Duration = computeProjectDuration(
            project,
            requireTemplate(),
        )

        val audioLength: Duration = audioTrack.length.toDuration(DurationUnit.SECONDS)
        val userSelectedTime: Duration = this.startTime.toDuration(DurationUnit.MILLISECONDS)
        val safeTime: Duration = userSelectedTime.takeIf { safeTime ->
            safeTime + projectDuration <= audioLength
        } ?: audioLength - projectDuration

        return copy(startTime = safeTime.coerceAtLeast(Duration.ZERO).inWholeMilliseconds)
    }


    /**
     * Applies transformer to every audio track of the first page, and the result keeps only that
     * first page. When the page has no audio tracks the project comes back with them still null
     * and transformer never runs.
     */
    private suspend fun VideoProject.withUpdatedCustomAudioTrack(
        transformer: suspend (AudioTrackUserInput) -> AudioTrackUserInput,
    ): VideoProject {
        // Clear the low and high resolution videos before the audio tracks change.
        val profile: VideoProject = withClearedLowAndHighResolutionVideos()

        // Inside with, the unqualified copy calls act on profile.content, and the plain return
        // below leaves the whole function.
        return with(profile.content) {
            val firstPage: VideoProjectPageContent = profile.firstPage()
            val audioTracks: List<AudioTrackUserInput> = firstPage.audioTracks
                ?: return@with profile.copy(content = copy(
                    pages = listOf(
                        element = firstPage.copy(audioTracks = null)
                    )
                ))

            return profile.copy(content = copy(pages = listOf(
                firstPage.copy(audioTracks = audioTracks.map { audioTrack ->
                    transformer(audioTrack)
                })
            )))
        }
    }


    /**
     * Update [VideoProjectMetadata.hasOverlayWatermarkTrack].
     */
    private fun VideoProject.withWatermarkAnnotationFrom(template: VideoTemplate): VideoProject {
        // Called after the template reload in onSubscriptionStateChanged, so the flag matches that
        // template.
        return copy(metadata = metadata.copy(videoHasWatermark = template.hasOverlayWatermarkTrack()))
    }


    /**
     * Routes each screen interaction to its handler; KillLivePreviewPlayer releases the player
     * directly and OnEnableBeatSyncConfirmed toggles the mode without asking again. Any
     * interaction without a branch does nothing.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is VideoMusicScrubbingInteraction.ScreenFirstShown -> onScreenFirstShown()

            is VideoMusicScrubbingInteraction.EnteringAnimationEnded -> onEnteringAnimationEnded()

            is VideoMusicScrubbingInteraction.BindLivePreviewPlayer -> onBindPlayer(interaction = interaction)

            is VideoMusicScrubbingInteraction.KillLivePreviewPlayer -> releasePreviewPlayer()

            is VideoMusicScrubbingInteraction.OnPreviewVideoProgressUpdated -> onPreviewProgressUpdated(interaction = interaction)

            is VideoMusicScrubbingInteraction.OnTrackClicked -> onTrackClicked()

            is VideoMusicScrubbingInteraction.OnBeatSyncSpeedIndicatorClicked -> onBeatSyncSpeedIndicatorClicked()

            is VideoMusicScrubbingInteraction.OnBeatSyncModeButtonClicked -> onBeatSyncModeButtonClicked()

            is VideoMusicScrubbingInteraction.OnEnableBeatSyncConfirmed -> confirmBeatSyncModeToggle()

            is VideoMusicScrubbingInteraction.OnTrackScrubbing -> onTrackScrubbing(interaction = interaction)

            is VideoMusicScrubbingInteraction.OnTrackScrubbed -> onTrackScrubbed(interaction = interaction)

            is VideoMusicScrubbingInteraction.OnCloseButtonClicked -> onCloseButtonClicked()

            is VideoMusicScrubbingInteraction.OnMoreOptionsButtonClicked -> onMoreOptionsButtonClicked()

            is VideoMusicScrubbingInteraction.OnMoreOptionsShown -> onMoreOptionsShown()

            is VideoMusicScrubbingInteraction.OnMoreOptionsHidden -> onMoreOptionsHidden()

            is VideoMusicScrubbingInteraction.OnReplaceSoundOptionSelected -> onReplaceSoundOptionSelected()

            is VideoMusicScrubbingInteraction.OnDeleteSoundOptionSelected -> onDeleteSoundOptionSelected()

            is VideoMusicScrubbingInteraction.OnSubscriptionRequiredTooltipClicked -> onSubscriptionRequiredTooltipClicked()

            is VideoMusicScrubbingInteraction.OnSubscriptionRequiredTooltipDismissed -> onSubscriptionRequiredTooltipDismissed()

            is VideoMusicScrubbingInteraction.OnPrepareDismissal -> onPrepareDismissal()
        }
    }
}
