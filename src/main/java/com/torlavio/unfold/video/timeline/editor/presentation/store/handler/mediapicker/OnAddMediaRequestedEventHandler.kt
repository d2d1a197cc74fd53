/*
 * Handles a request to add media by switching the editor's picker to its open-for-adding state.
 * The returned copy keeps the project and every other field of the current state unchanged, and no
 * side effect is launched.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnAddMediaRequestedEventHandler @Inject constructor(): VideoTimelineEditorStore.EventHandler<VideoTimelineMediaPickerEvent.OnAddMediaRequested> {

    override suspend fun handle(
        event: VideoTimelineMediaPickerEvent.OnAddMediaRequested,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        // Each event builds a fresh ForAddingMedia instance, so the picker is set to this state
        // even if it is already open; the scope and consumer are not touched.
        return currentState.copy(
            mediaPickerState = VideoTimelineMediaPickerState.Open.ForAddingMedia()
        )
    }

}
