/*
 * Confirming in the bottom menu clears the track selection of a loaded project and keeps every
 * other field of the editor and project state. If the project is not Loaded, the state is returned
 * unchanged, so a confirm during loading does nothing. No events are emitted.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.bottommenu

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineBottomMenuEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnBottomMenuConfirmButtonClickedEventHandler @Inject constructor() : VideoTimelineEditorStore.EventHandler<VideoTimelineBottomMenuEvent.OnBottomMenuConfirmButtonClicked> {

    override suspend fun handle(
        event: VideoTimelineBottomMenuEvent.OnBottomMenuConfirmButtonClicked,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        val loadedProjectState = currentState.projectState as? VideoTimelineProjectState.Loaded ?: return currentState
        // After this copy selectedTrack is null, so a later Delete click in the bottom menu emits
        // no delete prompt until a track is selected again.
        return currentState.copy(
            projectState = loadedProjectState.copy(
                selectedTrack = null
            )
        )
    }
}
