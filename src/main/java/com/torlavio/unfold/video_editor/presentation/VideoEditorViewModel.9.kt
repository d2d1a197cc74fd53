package com.torlavio.unfold.video_editor.presentation

import android.util.Size
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewPlaybackState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorState
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.player.BufferingPreviewPlayer
import com.torlavio.unfold.video_template.player.Player
import com.torlavio.unfold.video_template.player.RendererCompilerContentSource
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class VideoEditorViewModel(
    private val rendererCompilerProvider: Provider<@JvmSuppressWildcards RendererCompiler<VideoTemplateCompilerInput>>,
): BaseViewModel() {

    private val _screenState = MutableStateFlow(VideoEditorState.initialLoadState())

    // --- live preview private variables
    private val _previewPlaybackState = MutableStateFlow(VideoEditorPreviewPlaybackState())
    private val previewPlaybackState: StateFlow<VideoEditorPreviewPlaybackState> = _previewPlaybackState.asStateFlow()

    private val livePreviewState = AtomicReference<LivePreviewPlayerState>(LivePreviewPlayerState.Unbound)
    private val livePreviewMutex = Mutex()
    /** Counts how many times binding the player was retried. */
    private var livePreviewRetryAttempts: Int = 0
    private var playerContentSource: VideoEditorPlayerContentSource? = null
    private var previewPlayer: Player? = null
    private var audioPlayer: AudioPlayer? = null

    // region --- live preview playback

    private suspend fun onBindPlayer(interaction: VideoEditorInteraction.BindLivePreviewPlayer) {
        runCatching {
            livePreviewMutex.withLock {
                // Binding happens only from Unbound and only in the live preview flow; otherwise
                // the call returns without touching the player. The mutex stops two concurrent
                // binds from both passing this check.
                if (!isUsingLivePreview() || livePreviewState.get() != LivePreviewPlayerState.Unbound) {
                    return
                }
                require(livePreviewState.get() == LivePreviewPlayerState.Unbound) {
                    "Trying to bind the player from the incorrect state: ${livePreviewState.get()}"
                }
                // Any earlier live preview error is hidden before a new attempt starts.
                _screenState.update { it.withLivePreviewError(show = false) }
                // Moves the state to Preparing before any player work; the loop ends once the swap
                // succeeds or the state is no longer Unbound.
                while (!livePreviewState.compareAndSet(LivePreviewPlayerState.Unbound, LivePreviewPlayerState.Preparing)
                    && livePreviewState.get() == LivePreviewPlayerState.Unbound) {
                    // try again...
                }
                // Only retries are counted, so a first bind leaves the counter unchanged.
                if (interaction.isRetry) {
                    livePreviewRetryAttempts += 1
                }
                // temporarily loading the player preview while we prepare the video input
                _previewPlaybackState.update { it.copy(isPreparingVideo = true) }

                val previewInput = requireNotNull(createLivePreviewSourceInput()) {
                    "Trying to create live preview input in a non live preview flow!"
                }

                // Clamps the saved position to the new output length, so a shorter video resumes
                // at its end. For example, 12s played against an 8s output resumes at 8s.
                val lastPlayingTime = previewPlaybackState.value.currentPlayingTime.coerceAtMost(previewInput.outputVideoDuration)
                _previewPlaybackState.update {
                    it.copy(
                        currentPlayingTime = lastPlayingTime,
                        maxDuration = previewInput.outputVideoDuration
                    )
                }

                // Only the first audio track is played; with no tracks, null is passed.
                val audioTrack = previewInput.projectState.audioTracks.firstOrNull()
                changeAudioTrack(audioTrack)

                val rendererCompiler = rendererCompilerProvider.get()

                val contentSource = RendererCompilerContentSource(
                    rendererCompiler,
                    { input: VideoTemplatePipelineInput -> VideoTemplateCompilerInput(input) }
                )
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
                player.setupLivePreviewEvents()
                // The player is prepared on the interaction's surface before it is seeked. Video
                // and audio then seek to the same clamped time so they start together.
                player.prepare(interaction.surface, source)
                player.seekTo(lastPlayingTime)

                audioPlayer?.seekTo(lastPlayingTime)

                // Bound is set only after prepare and seek succeed; if an earlier step throws,
                // this swap is skipped and handleLivePreviewError receives the failure.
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
}
