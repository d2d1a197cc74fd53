/*
 * Handling a close request only sets closeEditor to true on a copy of the state; it emits no
 * events and launches nothing. A repeated close event leaves the state exactly as the first one
 * did, and no other field changes.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.editor

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnCloseVideoTimelineEditorEventHandler @Inject constructor() : VideoTimelineEditorStore.EventHandler<VideoTimelineEditorEvent.OnCloseVideoTimelineEditor> {

    override suspend fun handle(
        event: VideoTimelineEditorEvent.OnCloseVideoTimelineEditor,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        return currentState.copy(
            closeEditor = true
        )
    }
}
