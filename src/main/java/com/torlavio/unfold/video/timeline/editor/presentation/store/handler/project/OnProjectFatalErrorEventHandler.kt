/*
 * Replaces the project state with an Error that holds the event's cause whenever a fatal project
 * error is reported, whatever the project state was before. Playback and media picker state are
 * copied unchanged.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class OnProjectFatalErrorEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelineProjectEvent.OnProjectFatalError> {

    /**
     * Once Loaded is replaced, the time-change and offset-change handlers ignore their events, and
     * a playback toggle pauses and rewinds to zero.
     */
    override suspend fun handle(
        event: VideoTimelineProjectEvent.OnProjectFatalError,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState = currentState.copy(
        projectState = VideoTimelineProjectState.Error(event.cause)
    )
}
