/*
 * Turns a bottom menu button click into at most one follow-up event and leaves the editor state
 * unchanged. handle passes the clicked action to handleActionSideEffects. That method maps Reorder
 * to a track reorder request, AddMedia to a media picker request, and Delete to a delete prompt
 * for the selected track. The follow-up event is passed to sideEffectsEventConsumer directly
 * within handle, and sideEffectsScope is not used.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.bottommenu

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineBottomMenuEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineSubmenuEvent
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuAction

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnBottomMenuActionButtonClickedEventHandler @Inject constructor() : VideoTimelineEditorStore.EventHandler<VideoTimelineBottomMenuEvent.OnBottomMenuActionButtonClicked> {

    override suspend fun handle(
        event: VideoTimelineBottomMenuEvent.OnBottomMenuActionButtonClicked,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        handleActionSideEffects(
            action = event.action,
            currentState = currentState,
            sideEffectsEventConsumer = sideEffectsEventConsumer
        )
        // The same state is returned even when Delete emits nothing, so a click never alters state
        // by itself.
        return currentState
    }

    private fun handleActionSideEffects(
        action: VideoTimelineEditorBottomMenuAction,
        currentState: VideoTimelineEditorState,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit,
    ) {
        when (action) {
            VideoTimelineEditorBottomMenuAction.Reorder ->
                sideEffectsEventConsumer(VideoTimelineSubmenuEvent.OnReorderTracksRequested)

            VideoTimelineEditorBottomMenuAction.AddMedia ->
                sideEffectsEventConsumer(VideoTimelineMediaPickerEvent.OnAddMediaRequested)
            // Delete emits nothing when there is no loaded project or no selected track, so in
            // those cases the click has no effect at all.
            VideoTimelineEditorBottomMenuAction.Delete -> deleteTrackEvent(currentState)?.let(sideEffectsEventConsumer)
        }
    }

    /**
     * Returns a prompt event carrying the selected track's id, or null if the project is not
     * Loaded (for example while still Loading) or no track is selected.
     */
    private fun deleteTrackEvent(currentState: VideoTimelineEditorState): VideoTimelineEditorEvent? {
        val loadedProjectState = currentState.projectState as? VideoTimelineProjectState.Loaded ?: return null
        val selectedTrack = loadedProjectState.selectedTrack ?: return null
        return VideoTimelinePromptEvent.OnDeleteTrackRequested(selectedTrack.id)
    }
}
