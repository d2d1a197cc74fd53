/*
 * Keeps the editor's playhead in step with the time the live preview player reports, clamping each
 * reported time to the loaded project's length. The store passes the event and the current state
 * to handle, which returns the next state. It launches nothing in the side-effect scope and sends
 * no follow-up events.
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

class OnLivePreviewPlaybackTimeChangedEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelinePlaybackEvent.OnLivePreviewPlaybackTimeChanged> {

    /**
     * If the project is not Loaded, the safe cast yields null and the state comes back unchanged,
     * so time reports are dropped while loading or after an error. Example: in a 10 s project, a
     * reported 12 s becomes 10 s and a reported -0.5 s becomes 0 s. isPlaying is left untouched.
     */
    override suspend fun handle(
        event: VideoTimelinePlaybackEvent.OnLivePreviewPlaybackTimeChanged,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState = (currentState.projectState as? VideoTimelineProjectState.Loaded)
        ?.let { loadedProjectState ->
            currentState.copy(
                playbackState = currentState.playbackState.copy(
                    currentTime = event.nextTime.coerceIn(
                        minimumValue = 0.toDuration(DurationUnit.SECONDS),
                        maximumValue = loadedProjectState.project.duration
                    )
                )
            )
        }
        ?: currentState
}
