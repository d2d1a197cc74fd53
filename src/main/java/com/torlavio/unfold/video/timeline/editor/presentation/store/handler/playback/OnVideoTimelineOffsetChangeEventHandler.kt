/*
 * Moves the playhead to a new timeline offset and pauses playback in the same step. It works like
 * the live preview time handler, with one difference: isPlaying is always set to false here. The
 * editor state is returned unchanged unless the project is Loaded.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.playback

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePlaybackEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope

class OnVideoTimelineOffsetChangeEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelinePlaybackEvent.OnVideoTimelineOffsetChange> {

    /**
     * Example: in a 30 s project, a nextTime of 45 s gives currentTime 30 s and a nextTime of -2 s
     * gives 0 s. In both cases isPlaying becomes false. This happens even if playback was off
     * already.
     */
    override suspend fun handle(
        event: VideoTimelinePlaybackEvent.OnVideoTimelineOffsetChange,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState = (currentState.projectState as? VideoTimelineProjectState.Loaded)
        ?.let { loadedProjectState ->
            currentState.copy(
                playbackState = currentState.playbackState.copy(
                    isPlaying = false,
                    currentTime = event.nextTime.coerceIn(
                        minimumValue = 0.toDuration(DurationUnit.SECONDS),
                        maximumValue = loadedProjectState.project.duration
                    )
                )
            )
        }
        ?: currentState
}
