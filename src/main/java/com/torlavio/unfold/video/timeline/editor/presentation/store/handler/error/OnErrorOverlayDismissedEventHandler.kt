/*
 * Closes the error overlay when it is dismissed, for example by a back gesture or a swipe,
 * whatever overlay state it was in.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.error

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnErrorOverlayDismissedEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelineErrorOverlayEvent.OnErrorOverlayDismissed> {

    override suspend fun handle(
        event: VideoTimelineErrorOverlayEvent.OnErrorOverlayDismissed,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit,
    ): VideoTimelineEditorState {
        // Unlike the background-tap and primary-button handlers, this closes the overlay with no
        // check of the current overlay state. Dismissing an already closed overlay yields a state
        // equal to the current one.
        return currentState.copy(errorOverlayState = VideoTimelineErrorOverlayState.Closed)
    }
}
