/*
 * Closes whatever prompt is open, such as a pending track-deletion confirmation, by setting
 * promptState to Closed.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.prompt

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnPromptDismissedEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelinePromptEvent.OnPromptDismissed> {

    /**
     * Nothing in the event is read, and the result depends on currentState alone; dismissing when
     * the prompt is already Closed gives an equal promptState, so repeated dismiss events change
     * nothing further.
     */
    override suspend fun handle(
        event: VideoTimelinePromptEvent.OnPromptDismissed,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState = currentState.copy(
        promptState = VideoTimelinePromptState.Closed
    )
}
