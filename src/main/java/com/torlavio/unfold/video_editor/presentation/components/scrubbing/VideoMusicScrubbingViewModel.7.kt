package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import android.net.Uri
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.video_editor.presentation.VideoEditorPlayerContentSource
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class VideoMusicScrubbingViewModel : BaseViewModel() {

    private var audioPlayer: AudioPlayer? = null

    private var playerContentSource: VideoEditorPlayerContentSource? = null
    private val livePreviewState: AtomicReference<LivePreviewPlayerState> = AtomicReference()
    private val livePreviewMutex = Mutex()

    companion object

    /**
     * Sets the playing flag on both video and audio state together. Unloaded states have no flag
     * and come back unchanged.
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

    suspend fun refreshLivePreview() {
        try {
            // The mutex serializes refreshes so concurrent calls cannot interleave source changes
            // and seeks on the same players.
            livePreviewMutex.withLock {
                // Refreshes only while live preview is in use and its player is bound; otherwise
                // nothing changes.
                if (!isUsingLivePreview()
                    || livePreviewState.get() != LivePreviewPlayerState.Bound
                ) return@withLock

                val sourceInput: VideoTemplatePipelineInput = createLivePreviewSourceInput()
                    ?: return@withLock

                // Only the first audio track drives the audio player. With no tracks, the audio
                // player keeps its previous source.
                val liveAudioState = sourceInput.projectState.audioTracks.firstOrNull()
                if (liveAudioState != null) {
                    audioPlayer?.changeSource(
                        AudioPlayer.Source(
                            uri = Uri.fromFile(liveAudioState.audioFile),
                            range = liveAudioState.trimSegment?.inclusiveRange,
                        )
                    )
                    // Restarts the audio at zero to match the video player, which is also sought
                    // to zero below.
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
            // Failures go to the live-preview error handler instead of propagating to the caller.
            handleLivePreviewError(e, "refreshLivePreview")
        }
    }
}
