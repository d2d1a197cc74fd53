/*
 * Removes a track from a loaded project when a delete event arrives and returns the new editor
 * state. The filtered track list goes through updateTracksAndRealignMedia and gets a fresh
 * lastUpdatedAt from the clock. The result is then saved in the side-effect scope and registered
 * with the undo/redo manager before the new state is built. The handler clears the selection and
 * clamps the playhead so it cannot sit past the shortened project.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project

import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.undomanager.UndoRedoManager
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.ext.updateTracksAndRealignMedia
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Store handler for [VideoTimelineProjectEvent.OnProjectTrackDeleted].
 */
internal class OnProjectTrackDeletedEventHandler @Inject constructor(
    private val repository: VideoTimelineProjectRepository,
    private val undoRedoManager: UndoRedoManager<VideoTimelineProject>,
    private val clock: Clock
) : VideoTimelineEditorStore.EventHandler<VideoTimelineProjectEvent.OnProjectTrackDeleted> {

    override suspend fun handle(
        event: VideoTimelineProjectEvent.OnProjectTrackDeleted,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        // Any state other than Loaded is returned unchanged, so nothing is saved or registered for
        // undo.
        val projectLoaded = currentState.projectState as? VideoTimelineProjectState.Loaded
            ?: return currentState

        // If no track has the deleted id, every track is kept, yet the project is still re-saved
        // and registered for undo below.
        val updatedTracks = projectLoaded.project.tracks
            .filterNot { track: Track -> track.id == event.deletedTrackId }

        val updatedProject = projectLoaded
            .project
            .updateTracksAndRealignMedia(updatedTracks)
            .copy(lastUpdatedAt = clock.currentTimeInMillis)

        // Saving runs in a launched coroutine, so handle returns without waiting for persistence
        // to finish.
        sideEffectsScope.launch {
            repository.save(updatedProject)
        }
        undoRedoManager.register(updatedProject)

        // Example of the clamp: a current time of 12000 with a new duration of 9000 becomes 9000,
        // while a current time of 5000 stays 5000.
        return currentState.copy(
            projectState = projectLoaded.copy(
                project = updatedProject,
                selectedTrack = null
            ),
            playbackState = currentState.playbackState.copy(
                currentTime = currentState
                    .playbackState
                    .currentTime
                    .coerceAtMost(updatedProject.duration)
            )
        )
    }
}
