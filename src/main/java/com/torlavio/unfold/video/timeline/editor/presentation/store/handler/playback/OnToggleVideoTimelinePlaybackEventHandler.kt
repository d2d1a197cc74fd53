/*
 * Flips playback on a toggle request and clears the track selection when the toggle starts
 * playback. handle works in two steps. First it builds the new playback state from the project
 * state. Then it builds the editor state from that result, so the deselect decision reads the new
 * isPlaying value and not the old one.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.playback

import com.torlavio.unfold.video.timeline.editor.presentation.ext.deselectTrack
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePlaybackEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope

class OnToggleVideoTimelinePlaybackEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelinePlaybackEvent.OnToggleVideoTimelinePlayback> {

    override suspend fun handle(
        event: VideoTimelinePlaybackEvent.OnToggleVideoTimelinePlayback,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState = currentState.let { state ->
        with(state) {
            playbackState
                .let { playbackState ->
                    if (projectState is VideoTimelineProjectState.Loaded) {
                        // With a loaded project only the flag is inverted, and currentTime is
                        // kept, so playback resumes from the current playhead.
                        playbackState.copy(
                            isPlaying = !playbackState.isPlaying
                        )
                    } else {
                        // Without a loaded project, playback is forced off and rewound to zero, so
                        // a toggle can never start playback with no project.
                        playbackState.copy(
                            isPlaying = false,
                            currentTime = 0.toDuration(DurationUnit.SECONDS)
                        )
                    }
                }
                .run {
                    // Here `this` is the new playback state, while copy and projectState act on
                    // the editor state taken in by with. Both fields are replaced in a single
                    // copy, so they can't get out of step.
                    copy(
                        projectState = if (isPlaying) {
                            // Deselect selected track if playback is started.
                            projectState.deselectTrack()
                        } else {
                            // When the result is paused, or there is no project, the selection is
                            // left as it was.
                            projectState
                        },
                        playbackState = this
                    )
                }
        }
    }
}
