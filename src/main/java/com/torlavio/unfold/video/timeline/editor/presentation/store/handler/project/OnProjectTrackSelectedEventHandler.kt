/*
 * Toggles which track is selected in a loaded project and pauses playback whenever a project is
 * loaded.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Store handler for [VideoTimelineProjectEvent.OnProjectTrackSelected].
 */
internal class OnProjectTrackSelectedEventHandler @Inject constructor() : VideoTimelineEditorStore.EventHandler<VideoTimelineProjectEvent.OnProjectTrackSelected> {

    override suspend fun handle(
        event: VideoTimelineProjectEvent.OnProjectTrackSelected,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        // Without a loaded project the state is returned untouched, including playback.
        val projectLoaded = currentState.projectState as? VideoTimelineProjectState.Loaded
            ?: return currentState

        val trackId = event.trackId

        // Playback is stopped on every selection event, including one that clears the selection.
        return currentState.copy(
            projectState = projectLoaded.copy(
                // Selecting the already selected track clears the selection
                selectedTrack = if (trackId == null || projectLoaded.selectedTrack?.id == event.trackId) {
                    null
                } else {
                    // The let looks up a new id in the project's tracks. An id missing from the
                    // project still leaves the selection null, and a null from either branch skips
                    // the lookup.
                    trackId
                }?.let { _ ->
                    projectLoaded.project.tracks.find { it.id == event.trackId }
                }
            ),
            playbackState = currentState.playbackState.copy(
                isPlaying = false
            )
        )
    }
}
