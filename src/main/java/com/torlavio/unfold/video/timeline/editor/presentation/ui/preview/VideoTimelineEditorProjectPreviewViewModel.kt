/*
 * Turns the editor store's state into preview state for the UI and passes user and player
 * callbacks back to the store as events. The state flow is built on first access, seeded
 * synchronously from the store's current value, and then recomputed on each store emission. User
 * actions never change state here directly; they go through store.take, so any resulting change
 * reaches the UI only through the store's flow.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePlaybackEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState
import com.torlavio.unfold.video_template.player.Player
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class VideoTimelineEditorProjectPreviewViewModel @Inject constructor(
    private val store: VideoTimelineEditorStore
) : ViewModel() {

    /**
     * Because the initial value comes from store.state.value, the first read is already correct.
     * With SharingStarted.Lazily, upstream collection begins at the first subscriber and then
     * stays active for the life of viewModelScope.
     */
    val state: StateFlow<VideoTimelineEditorProjectPreviewState> by lazy {
        store.state.map(::projectPreviewStateOf).stateIn(
            scope = viewModelScope,
            initialValue = projectPreviewStateOf(store.state.value),
            started = SharingStarted.Lazily
        )
    }

    internal fun projectPreviewStateOf(state: VideoTimelineEditorState): VideoTimelineEditorProjectPreviewState {
        return when (val projectState = state.projectState) {
            is VideoTimelineProjectState.Loaded -> {
                val project = projectState.project
                val projectDuration = project.duration
                // A loaded project with zero duration is treated the same as an unloaded one, so
                // Composed always carries a nonzero total duration.
                if (projectDuration == Duration.ZERO) {
                    VideoTimelineEditorProjectPreviewState.Empty
                } else {
                    // The player is allowed only while the exporter is Closed; any other exporter
                    // state disables it.
                    VideoTimelineEditorProjectPreviewState.Composed(
                        project = project,
                        isPlaying = state.playbackState.isPlaying,
                        currentPlaybackTime = state.playbackState.currentTime,
                        totalPlaybackDuration = projectDuration,
                        isPlayerAllowed = state.exportingState is VideoTimelineExporterState.Closed
                    )
                }
            }

            else -> {
                VideoTimelineEditorProjectPreviewState.Empty
            }
        }
    }

    fun onAddMediaOverlayPressed() {
        store.take(VideoTimelineMediaPickerEvent.OnAddMediaRequested)
    }

    fun onLivePreviewPlaybackTimeChanged(playbackTime: Duration) {
        store.take(VideoTimelinePlaybackEvent.OnLivePreviewPlaybackTimeChanged(playbackTime))
    }

    fun onLivePreviewPlayerStateChanged(playerState: Player.State) {
        store.take(VideoTimelinePlaybackEvent.OnLivePreviewPlayerStateChanged(playerState))
    }

    fun onPlayPauseToggleButtonPressed() {
        store.take(VideoTimelinePlaybackEvent.OnToggleVideoTimelinePlayback)
    }
}
