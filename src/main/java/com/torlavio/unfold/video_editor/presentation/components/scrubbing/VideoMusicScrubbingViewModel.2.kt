package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.domain.export.usecases.ExportProjectPreviewUseCase
import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.usecases.ComputeProjectDurationUseCase
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.ScrubbingState.Disabled
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.ScrubbingState.Enabled
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.TooltipState.Hidden
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoPreviewState.Live
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoPreviewState.Video
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewIndication
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_editor.presentation.states.TaggedLivePreviewException
import com.torlavio.unfold.video_template.player.Player
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.BufferOverflow.SUSPEND
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class VideoMusicScrubbingViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val errorReporter: ErrorReporter,
    private val exportProjectPreviewUseCase: ExportProjectPreviewUseCase,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val computeProjectDuration: ComputeProjectDurationUseCase,
) : BaseViewModel() {

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    private var projectId by Delegates.notNull<String>()

    private lateinit var project: VideoProject

    private var audioPlayer: AudioPlayer? = null

    private var replacingTrack by Delegates.notNull<Track>()
    private lateinit var audioTrack: Track

    private val _screenState: MutableStateFlow<VideoMusicScrubbingScreenState> = MutableStateFlow(
        VideoMusicScrubbingScreenState(track = replacingTrack.toUi())
    )

    /**
     * No replay and a single buffered slot; with SUSPEND, a second event emitted before the
     * collector takes the first suspends the emitter instead of being dropped. Late subscribers
     * never see past events.
     */
    private val _videoMusicScrubbingEvents = MutableSharedFlow<VideoMusicScrubbingScreenEvent>(0, 1, SUSPEND)
    val videoMusicScrubbingEvents: SharedFlow<VideoMusicScrubbingScreenEvent> = _videoMusicScrubbingEvents

    var screenState: StateFlow<VideoMusicScrubbingScreenState> = _screenState

    val videoMusicScrubbingPreviewPlayer: Flow<Player?> = flow {}

    /**
     * Holds null until a state is set, so no player counts as bound before that.
     */
    private val livePreviewState: AtomicReference<LivePreviewPlayerState> = AtomicReference()
    private var livePreviewRetryAttempts = 0

    private var previewPlayer: Player? = null

    private fun defaultTooltipState(subscription: StoreKitSubscription): TooltipState = when {
        // The subscription tooltip appears only for a paid track when the subscription is not
        // paid.
        audioTrack.tier == TrackTier.PAID && !subscription.isPaid -> TooltipState.Shown.SubscriptionRequired
        else -> TooltipState.Hidden
    }

    /**
     * Throws IllegalStateException if the project has no custom audio track. Track length is in
     * seconds and start time in milliseconds, so a length of 30 and a start of 1500 give 30 s and
     * 1.5 s.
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

    private fun defaultBeatSyncSpeedState(): BeatSyncSpeedState {
        val customAudioTrack = checkNotNull(project.customAudioTrack())
        return when {
            // Beat sync controls are hidden only when variable slot length is enabled and the
            // track is not synced to beats; otherwise the current speed and mode are shown.
            remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled &&
                customAudioTrack.trackSync.mode != TrackSync.Mode.BEAT -> BeatSyncSpeedState.Hidden
            else -> BeatSyncSpeedState.Enabled(customAudioTrack.trackSync.speed, customAudioTrack.trackSync.mode)
        }
    }

    private fun defaultPreviewState(): VideoPreviewState = when {
        isUsingLivePreview() -> VideoPreviewState.Live(null, false)
        else -> VideoPreviewState.Video(checkNotNull(project.metadata.lowResolutionVideo), false)
    }

    suspend fun start(projectId: String, track: Track) {
        start(
            projectId = projectId,
            track = track,
            startTime = track.length / 2f,
        )
    }

    private fun generateNewVideoPreview() {
        viewModelScope.launch {
            exportProjectPreviewUseCase(project, requireTemplate())
                .flowOn(dispatchers.io)
                .collectLatest(newVideoPreviewCollector())
        }
    }

    suspend fun savePreviewState() {
        val previewState = _screenState.value.videoPreviewState

        // Saving only happens for a recorded video preview that still needs updating; live
        // previews and up-to-date videos return at once.
        when {
            previewState !is Video || !previewState.needsPreviewToBeUpdated ->
                return

            else ->
                Unit
        }

        try {
            val updatedProject = updateVideoPreviewInProject(
                previewState.previewVideo.orEmptyFile,
                project,
            )
            val projectUpdated = projectEditor.withPersistedProject { project, session ->
                // Synchronize the light weight project's versions.
                val updatedProjectRef = session.projectRef.copy(
                    latestVersionNumber = updatedProject.versionNumber,
                )
                session.updateProjectRef(updatedProjectRef)
            }
            // Throws IllegalStateException when the project could not be persisted, which the
            // catch below reports.
            check(projectUpdated)
        } catch (error: Throwable) {
            // Cancellation ends the save quietly; every other error, including a failed check, is
            // reported.
            if (error is CancellationException) return
            errorReporter.e(TAG, TaggedVideoPreviewException("savePreviewState", error))
        }
    }

    fun enterAudioSegmentDrag() {
        _screenState.update { state ->
            state.copy(
                scrubbingState = when (val scrubbingState = state.scrubbingState) {
                    is Disabled -> scrubbingState
                    is Enabled -> scrubbingState.copy(isDraggingAudioSegment = true)
                },
            )
        }
    }

    fun exitAudioSegmentDrag() {
        _screenState.update { state ->
            state.copy(
                scrubbingState = when (val scrubbingState = state.scrubbingState) {
                    is Disabled -> scrubbingState
                    is Enabled -> scrubbingState.copy(isDraggingAudioSegment = false)
                },
            )
        }
    }

    fun moveAudioSegment(delta: Duration) {
        moveAudioSegment(delta = delta, isIntermediateMove = true)
    }

    private fun moveAudioSegment(delta: Duration, isIntermediateMove: Boolean) {
        _screenState.update { state ->
            val scrubbingState = state.scrubbingState as? Enabled
                ?: return@update state

            val updatedScrubbingState = moveAudioSegment(delta, scrubbingState)

            state.copy(scrubbingState = updatedScrubbingState)
        }
    }

    fun playPause() {
        // Does nothing when no audio player is set, since both branches go through a null-safe
        // call.
        if (audioPlayer?.isPlaying == false) {
            audioPlayer?.playWhenReady = true
        } else {
            audioPlayer?.playWhenReady = false
        }
    }

    fun refreshTrack() {
        audioPlayer?.pause()
        audioPlayer?.prepare(showError = true)
    }

    fun pause() {
        audioPlayer?.playWhenReady = false
        _screenState.update(on = getBoundLivePreviewPlayer(), VideoPlayer::pause)
    }

    fun play() {
        audioPlayer?.playWhenReady = true
        _screenState.update(on = getBoundLivePreviewPlayer(), VideoPlayer::play)
    }

    fun seekTo(relativePosition: Float) {
        audioPlayer?.apply {
            val segmentDuration = screenState.value.scrubbingState.let { state ->
                check(state is Enabled) { "No custom audio track" }
                state.visibleSegmentDuration.inWholeMilliseconds
            }
            val clipDuration = audioTrack.length.milliseconds
            // The relative position scales the full clip length; for example, 0.5 on a 30 000 ms
            // clip gives 15 000 ms.
            val absolutePosition = clipDuration * relativePosition

            // A target past the visible segment is clamped to 90% of it, so the seek stays inside
            // the segment; a 10 s segment gives 9 s.
            val seek = when (absolutePosition > segmentDuration) {
                true -> segmentDuration * 0.9
                else -> absolutePosition
            }

            seekTo(seek)
        }

        // After seeking, the video preview is paused, and only if a live player is currently
        // bound.
        _screenState.update(on = getBoundLivePreviewPlayer(), VideoPlayer::pause)
    }

    fun subscriptionUpdated(subscription: StoreKitSubscription) {
        _screenState.update { state ->
            state.copy(
                text = TooltipTextState(subscription, state.scrubbingState),
                tooltipState = Hidden,
            )
        }
    }

    suspend fun setupLivePreviewEvents(player: Player) {
        player.state.collectLatest { state ->
            handleLivePreviewPlayerState(player, state)
        }
    }

    private suspend fun setupLivePreviewEvents() {
        // Polls every 100 ms with no timeout, so this suspends until a live preview player is
        // bound or the coroutine is cancelled.
        while (getBoundLivePreviewPlayer() == null) {
            kotlinx.coroutines.delay(100)
        }

        when (val previewState = _screenState.value.videoPreviewState) {
            is VideoPreviewState.Video ->
                Unit

            is Live -> {
                // Prefers the player carried by the live state, falls back to the bound one, and
                // gives up if neither exists.
                val preparedPlayer = previewState.player ?: getBoundLivePreviewPlayer() ?: return
                setupLivePreviewEvents(preparedPlayer)
            }
        }
    }

    private suspend fun handleLivePreviewPlayerState(player: Player, state: Player.State) {
        when (state) {
            is Player.State.Error -> {
                handleLivePreviewError(state.cause, "setupLivePreviewEvents")
                return
            }

            is Player.State.Ended -> {
                // When the preview ends, audio and video are both rewound to zero and playback
                // restarts, so the preview loops with the music in sync.
                audioPlayer?.seekTo(Duration.ZERO)
                player.seekTo(Duration.ZERO)
                player.playWhenReady(true)
            }

            else ->
                Unit
        }

        // Audio plays only while the video player reports Playing, so buffering or pausing the
        // video also holds the music.
        audioPlayer?.playWhenReady(state is Player.State.Playing)

        _screenState.update { currentState ->
            val updatedState = currentState.playing(state is Player.State.Playing)
            val indication = when (state) {
                is Player.State.Buffering -> LivePreviewIndication.Loading
                else -> LivePreviewIndication.None
            }
            // A Failure indication is sticky here: later Buffering or other states must not hide
            // it behind Loading or None.
            updatedState.indicate(indication, unlessFailure = true)
        }
    }

    private suspend fun handleLivePreviewError(cause: Throwable, at: String) {
        // Cancellation is not treated as a preview failure, so it is neither reported nor shown.
        if (cause is CancellationException) {
            return
        }

        // Marking the state Failure before releasing makes getBoundLivePreviewPlayer return null
        // from here on, so pause, play and seek calls stop reaching the player.
        livePreviewState.set(LivePreviewPlayerState.Failure)
        errorReporter.e(
            TAG,
            TaggedLivePreviewException(
                "$TAG.$at",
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
     * Only a Bound state exposes the preview player; any other state, including null, yields null.
     */
    private fun getBoundLivePreviewPlayer(): Player? = when {
        livePreviewState.get() == LivePreviewPlayerState.Bound -> previewPlayer
        else -> null
    }

    private fun VideoMusicScrubbingScreenState.playing(
        playing: Boolean
    ): VideoMusicScrubbingScreenState {
        return copy(isPlaying = when (previewPreparationState) {
            is PreparingVideoPreview -> width && playing
            is VideoPreviewReady -> playing
        })
    }

    private fun VideoMusicScrubbingScreenState.indicate(
        indication: LivePreviewIndication,
        unlessFailure: Boolean = false,
    ): VideoMusicScrubbingScreenState {
        // Only live previews carry an indication; other preview states are returned as they are.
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
     * Rapid refresh requests within 50 ms collapse into one reinitialization, and playback is
     * paused once it completes.
     */
    private val debounceRefreshLivePreview by lazy {
        viewModelScope.debounce<Unit>(
            delayMillis = 50.milliseconds.inWholeMilliseconds,
            destination = { reinitializeLivePreviewPlayer().invokeOnCompletion {
                    pause()
                }
            }
        )
    }

    companion object {

        private const val TAG = "VideoMusicScrubbingViewModel"
    }
}
