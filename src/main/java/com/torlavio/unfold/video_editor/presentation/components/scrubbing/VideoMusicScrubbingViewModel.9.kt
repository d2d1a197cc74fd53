package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.presentation.ext.asTransitionMode
import com.torlavio.unfold.video_editor.presentation.ext.asTransitionSpeed
import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// This file holds part of the view model class. This part covers toggling the video preview
// playing state, reporting sound track events to the tracker, and updating the scrubbing progress.
// Used here, declared in other parts:
//   private fun getBoundLivePreviewPlayer(): Player?
//   private suspend fun handleLivePreviewError(cause: Throwable, at: String)
//   private fun isUsingLivePreview(): Boolean
//   private fun VideoMusicScrubbingScreenState.playing(playing: Boolean): VideoMusicScrubbingScreenState
//   private suspend fun requireTemplate(): VideoTemplate
class VideoMusicScrubbingViewModel : BaseViewModel() {

    private val soundsTracker: SoundsTracker
    private var template: VideoTemplate? = null

    private lateinit var project: VideoProject
    private lateinit var audioTrack: Track
    private val _screenState: MutableStateFlow<VideoMusicScrubbingScreenState>
    private val screenState: StateFlow<VideoMusicScrubbingScreenState>

    private suspend fun toggleVideoPreviewPlayingState() {
        runCatching {
            val state = screenState.value
            val previewState = state.videoPreviewState
            val isPlaying = when (previewState) {
                is VideoPreviewState.Video -> previewState.isPlaying
                is VideoPreviewState.Live -> previewState.isPlaying
                else -> false
            }
            // This return leaves the whole function, because runCatching is inline, so nothing
            // changes until the track is loaded.
            val trackState = state.audioTrackState as? AudioTrackState.Loaded ?: return
            // Playback starts only when neither the preview nor the track is playing, so a toggle
            // while either one plays pauses both.
            val shouldSetPlaying = isPlaying.not() && trackState.isPlaying.not()

            if (isUsingLivePreview()) {
                // The bound player is switched before the screen state so the shown state follows
                // the player, and any failure here goes to handleLivePreviewError.
                getBoundLivePreviewPlayer()?.playWhenReady(playWhenReady = shouldSetPlaying)
            }

            _screenState.update { state ->
                state.playing(playing = shouldSetPlaying)
            }
        }.getOrElse { exception ->
            handleLivePreviewError(exception, "toggleVideoPreviewPlayingState")
        }
    }

    private suspend fun trackSoundRemoved() {
        soundsTracker.userDeletesTrack(
            productArea = ProductArea.CreatorToolsProject.VideoTemplate,
            page = ProductPage.VideoEditorPage.Editor,
            projectId = project.id,
            sourceType = "video-template",
            sourceId = requireTemplate().id,
            trackId = audioTrack.id,
        )
    }

    private suspend fun trackSoundScrubbed() {
        // requireNotNull throws when the project has no custom audio track, so this event is sent
        // only once one is set.
        val trackInput = requireNotNull(project.customAudioTrack())

        soundsTracker.userScrubbedTrack(
            productArea = ProductArea.CreatorToolsProject.VideoTemplate,
            page = ProductPage.VideoEditorPage.Editor,
            projectId = project.id,
            projectType = "video-template",
            projectTypeId = requireTemplate().id,
            trackId = audioTrack.id,
            trackDuration = audioTrack.length,
            assetStartPosition = (trackInput.startTime / 1_000L),
        )
    }

    private suspend fun trackSyncModeChanged() {
        val trackInput = requireNotNull(project.customAudioTrack())

        // Mode and speed are both sent so each event carries the full sync setting.
        soundsTracker.userChangedTransitionMode(
            productArea = ProductArea.CreatorToolsProject.VideoTemplate,
            page = ProductPage.VideoEditorPage.Editor,
            projectId = project.id,
            projectType = "video-template",
            projectTypeId = requireTemplate().id,
            trackId = audioTrack.id,
            transitionMode = trackInput.trackSync.mode.asTransitionMode(),
            transitionSpeed = trackInput.trackSync.asTransitionSpeed(),
        )
    }

    private suspend fun trackSyncSpeedChanged() {
        val trackInput = requireNotNull(project.customAudioTrack())

        soundsTracker.userChangedTransitionSpeed(
            productArea = ProductArea.CreatorToolsProject.VideoTemplate,
            page = ProductPage.VideoEditorPage.Editor,
            projectId = project.id,
            projectType = "video-template",
            projectTypeId = requireTemplate().id,
            trackId = audioTrack.id,
            transitionMode = trackInput.trackSync.mode.asTransitionMode(),
            transitionSpeed = trackInput.trackSync.asTransitionSpeed(),
        )
    }

    private fun updateProgressIndicators(playingTime: Duration) {
        val state = screenState.value
        val audioState = state.audioTrackState
        val scrubbingState = state.scrubbingState

        // Progress is written only while scrubbing is enabled and the track is loaded, and is
        // otherwise skipped.
        if (scrubbingState !is ScrubbingState.Enabled) return
        if (audioState !is AudioTrackState.Loaded) return

        // Dividing one Duration by another gives a plain ratio, so 15 seconds into a 30 second
        // window gives 0.5.
        val currentProgress = playingTime / scrubbingState.windowTime
        // Whole seconds are truncated, so 14.9 seconds shows as 14.
        val currentSeconds = playingTime.inWholeSeconds.toInt()

        // The audio track and the scrubbing bar get the same ratio so their indicators stay in
        // step.
        _screenState.value = state.copy(
            audioTrackState = audioState.copy(
                progress = currentProgress.toFloat(),
                seconds = currentSeconds,
            ),
            scrubbingState = scrubbingState.copy(
                progress = currentProgress.toFloat(),
            )
        )
    }
}
