/*
 * Handles a request to delete a track by opening a confirmation prompt rather than deleting
 * anything: the handler returns a new editor state whose promptState is ConfirmTrackDeletion
 * carrying the event's trackId.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.prompt

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnDeleteTrackRequestedEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelinePromptEvent.OnDeleteTrackRequested> {

    /**
     * Only promptState is passed to copy, and a prompt already open is replaced, so a second
     * request for another track swaps in that track's id.
     */
    override suspend fun handle(
        event: VideoTimelinePromptEvent.OnDeleteTrackRequested,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState = currentState.copy(
        promptState = VideoTimelinePromptState.Open.ConfirmTrackDeletion(event.trackId)
    )
}
