/*
 * Closes the error overlay when the user taps its background, by returning a copied editor state
 * with the overlay set to Closed.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.error

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnErrorOverlayBackgroundClickedEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelineErrorOverlayEvent.OnErrorOverlayBackgroundClicked> {

    override suspend fun handle(
        event: VideoTimelineErrorOverlayEvent.OnErrorOverlayBackgroundClicked,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit,
    ): VideoTimelineEditorState {
        // The when is exhaustive over the overlay states, so any new Open variant added later must
        // be handled here before this compiles. Each of the three current Open variants closes the
        // overlay. When the overlay is already Closed, the same state instance is returned, so the
        // store sees nothing to change.
        return when (currentState.errorOverlayState) {
            is VideoTimelineErrorOverlayState.Open.ForPartialMediaImportingFailure,
            is VideoTimelineErrorOverlayState.Open.ForMediaImportingFailure,
            is VideoTimelineErrorOverlayState.Open.ForProjectExportingFailure -> {
                currentState.copy(errorOverlayState = VideoTimelineErrorOverlayState.Closed)
            }

            is VideoTimelineErrorOverlayState.Closed -> currentState
        }
    }
}
