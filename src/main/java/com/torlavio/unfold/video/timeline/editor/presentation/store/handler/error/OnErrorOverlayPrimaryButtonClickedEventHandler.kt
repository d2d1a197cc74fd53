/*
 * Closes the error overlay when its primary button is pressed, by returning a copied editor state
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

internal class OnErrorOverlayPrimaryButtonClickedEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelineErrorOverlayEvent.OnErrorOverlayPrimaryButtonClicked> {

    override suspend fun handle(
        event: VideoTimelineErrorOverlayEvent.OnErrorOverlayPrimaryButtonClicked,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit,
    ): VideoTimelineEditorState {
        // For every failure kind, the primary button only closes the overlay; no retry or other
        // follow-up event is started here. A press while the overlay is already Closed returns the
        // current state unchanged.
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
