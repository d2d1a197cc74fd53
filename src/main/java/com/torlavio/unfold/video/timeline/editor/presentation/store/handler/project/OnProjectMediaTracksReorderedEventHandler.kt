/*
 * Applies a new ordering of media tracks to the loaded project in the editor store. It compares
 * the requested id order with the current media tracks sorted by start. If they match, or no
 * project is loaded, it returns the state unchanged. Otherwise it rebuilds the track list,
 * realigns media, stamps lastUpdatedAt, saves the project and registers it for undo.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project

import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.undomanager.UndoRedoManager
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.ext.updateTracksAndRealignMedia
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent.OnProjectMediaTracksReordered
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnProjectMediaTracksReorderedEventHandler @Inject constructor(
    private val repository: VideoTimelineProjectRepository,
    private val undoRedoManager: UndoRedoManager<VideoTimelineProject>,
    private val clock: Clock
) : VideoTimelineEditorStore.EventHandler<OnProjectMediaTracksReordered> {

    /**
     * The current order comes from UserMediaTrack start values, not list position. For example, a
     * (start 0) and b (start 5) give [a, b], so an event carrying [b, a] counts as a reorder. A
     * differing set of ids also returns true.
     */
    private fun hasMediaReorderOccurred(
        oldProject: VideoTimelineProject,
        nextMediaTrackIdOrder: List<String>
    ): Boolean {
        val oldMediaTrackIdsOrder = oldProject.tracks
            .filterIsInstance<UserMediaTrack>()
            .sortedBy { it.start }
            .map { it.id }

        return oldMediaTrackIdsOrder != nextMediaTrackIdOrder
    }

    override suspend fun handle(
        event: OnProjectMediaTracksReordered,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        // Events arriving before a project is loaded are ignored.
        val projectState = currentState.projectState as? VideoTimelineProjectState.Loaded
            ?: return currentState
        val project = projectState.project

        // An unchanged order exits here, so no save or undo entry is produced.
        if (!hasMediaReorderOccurred(
                oldProject = project,
                nextMediaTrackIdOrder = event.nextMediaTrackIds
            )
        ) {
            return currentState
        }

        // getValue below throws NoSuchElementException if the event names an id absent from the
        // project. Key order follows project.tracks, so tracks outside the event keep their
        // relative order.
        val projectTracksById = project.tracks.associateBy { track -> track.id }
        // Tracks outside the new media order come first, followed by the media tracks in their new order.
        val updatedGraphicTracksReference = (projectTracksById.keys - event.nextMediaTrackIds)
            .map { projectTracksById.getValue(it) }

        val updatedMediaTracksList = event.nextMediaTrackIds
            .map { projectTracksById.getValue(it) }

        val newProject = project.updateTracksAndRealignMedia(
            updatedTracks = updatedGraphicTracksReference + updatedMediaTracksList
        ).copy(
            lastUpdatedAt = clock.currentTimeInMillis
        )

        // The save runs asynchronously, so the new state is returned without waiting for the
        // repository.
        sideEffectsScope.launch {
            repository.save(newProject)
        }
        // Registered synchronously with the same instance that becomes the new state.
        undoRedoManager.register(newProject)

        return currentState.copy(
            projectState = projectState.copy(
                project = newProject
            )
        )
    }
}
