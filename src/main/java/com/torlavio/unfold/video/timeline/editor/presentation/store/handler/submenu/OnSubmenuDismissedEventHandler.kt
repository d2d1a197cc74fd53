/*
 * Closes the open submenu, such as the reorder menu, by returning a state whose submenuState is
 * Closed.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.submenu

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineSubmenuEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineSubmenuState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnSubmenuDismissedEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelineSubmenuEvent.OnSubmenuDismissed> {

    /**
     * Unlike the reorder request, this leaves projectState alone, so whatever deselectTrack
     * changed on opening stays changed after the menu closes; a dismiss while already Closed
     * yields the same submenuState.
     */
    override suspend fun handle(
        event: VideoTimelineSubmenuEvent.OnSubmenuDismissed,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState = currentState.copy(
        submenuState = VideoTimelineSubmenuState.Closed
    )
}
