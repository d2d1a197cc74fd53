package com.torlavio.unfold.video_editor.presentation

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoEditorProgressOverlayState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewActionsState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewPlaybackState
import com.torlavio.unfold.video_template.player.Player
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class VideoEditorViewModel : BaseViewModel() {

    private var audioPlayer: AudioPlayer? = null

    private val _previewActionsState = MutableStateFlow(
        value = VideoEditorPreviewActionsState(
            tryPlusCtaVisible = false,
            tryProCtaVisible = false,
            isPlaying = false,
            exportButtonEnabled = false
        )
    )
    val previewActionsState: StateFlow<VideoEditorPreviewActionsState> = _previewActionsState.asStateFlow()

    internal val _previewPlaybackState = MutableStateFlow(
        value = VideoEditorPreviewPlaybackState.default
    )

    val previewPlaybackState: StateFlow<VideoEditorPreviewPlaybackState> = _previewPlaybackState.asStateFlow()

    private val _progressOverlayState = MutableStateFlow(value = VideoEditorProgressOverlayState.Hide)

    private suspend fun <T> runAfterInitialization(
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): T = withContext(context = context) {
        // The block never starts before initialization completes. It runs on the IO dispatcher
        // unless another context is passed.
        initialization.await()
        block()
    }

    private suspend fun seekPreviewTo(
        time: Duration
    ) {
        // Any failure while seeking the live player or audio, or while sending the page command,
        // goes to handleLivePreviewError instead of propagating.
        runCatching {
            if (isUsingLivePreview()) {
                getBoundLivePreviewPlayer()?.seekTo(time)
                audioPlayer?.seekTo(time)
                _previewPlaybackState.update {
                    it.copy(currentPlayingTime = time)
                }
                // A seek can interrupt playback, so the live player is resumed only when the
                // actions state still says playing.
                if (previewActionsState.value.isPlaying) {
                    getBoundLivePreviewPlayer()?.playWhenReady(playWhenReady = true)
                }
            } else {
                sendCommand(
                    command = VideoEditorCommand.PagePreview.SeekTo(
                        time = time,
                        onComplete = null
                    )
                )
            }
        }.onFailure { handleLivePreviewError(it, "seekPreviewTo") }
    }

    /**
     * Defaults to the current playing time. Selected and default modes mark a static selection,
     * unlike the highlighted and dimmed modes used during playback.
     */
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
                        // On error, skip the audio sync and buffering update below, so they keep
                        // their last values.
                        return@onEach
                    }
                    is Player.State.Ended -> {
                        // Processing continues after this, so the audio player is told to stop,
                        // because the state is not Playing.
                        onPreviewEnded()
                    }

                    else -> Unit
                }
                // Keep audio in sync with preview playback state
                audioPlayer?.playWhenReady(isPlaying = playerState is Player.State.Playing)
                _previewPlaybackState.update {
                    it.copy(isBuffering = playerState == Player.State.Buffering)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun shouldRenderTryPlusBadge(): Boolean {
        // The watermark check is passed through, so the Plus badge depends on whether the template
        // has an overlay watermark track.
        return isSubscriptionRequiredForThisProject(hasWatermark = template.hasOverlayWatermarkTrack())
    }

    private fun shouldRenderTryProBadge(): Boolean {
        return isProSubscriptionRequiredForThisProject()
    }

    internal fun showFullscreenLoading() {
        _progressOverlayState.value = VideoEditorProgressOverlayState.Preparing
    }

    private suspend fun startExportInteraction() {
        stopPlayingVideo()

        // Waits 300 ms after stopping playback, and another 300 ms after releasing the live
        // player, before the export command is sent.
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
}
