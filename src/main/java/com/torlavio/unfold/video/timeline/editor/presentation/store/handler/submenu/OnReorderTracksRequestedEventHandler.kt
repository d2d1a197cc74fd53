/*
 * Opens the track reordering submenu: the handler sets submenuState to ReorderMenu and, in the
 * same copy, replaces projectState with the result of its deselectTrack extension.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.submenu

import com.torlavio.unfold.video.timeline.editor.presentation.ext.deselectTrack
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineSubmenuEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineSubmenuState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnReorderTracksRequestedEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelineSubmenuEvent.OnReorderTracksRequested> {

    /**
     * Both fields change in one returned state, so that state never pairs the open reorder menu
     * with the old project state; promptState is not passed to copy.
     */
    override suspend fun handle(
        event: VideoTimelineSubmenuEvent.OnReorderTracksRequested,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState = currentState.copy(
        projectState = currentState.projectState.deselectTrack(),
        submenuState = VideoTimelineSubmenuState.Open.ReorderMenu
    )
}
