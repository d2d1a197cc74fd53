/*
 * Puts a freshly loaded project into the editor state and decides whether the media picker is
 * shown. Any previous project state is replaced, including an Error. Playback state is copied
 * unchanged, so an earlier currentTime and isPlaying carry over.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class OnProjectLoadedEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelineProjectEvent.OnProjectLoaded> {

    override suspend fun handle(
        event: VideoTimelineProjectEvent.OnProjectLoaded,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState = currentState.copy(
        projectState = VideoTimelineProjectState.Loaded(event.project),
        mediaPickerState = when(event.isFirstCreate) {
            // Only a first create opens the picker for initial media selection. Any other value
            // closes the picker, even if it was open before.
            true -> VideoTimelineMediaPickerState.Open.ForInitialMediaSelection
            else -> VideoTimelineMediaPickerState.Closed
        }
    )
}
