/*
 * Applies a batch of timeline edits to the tracks of a loaded project, covering start, media
 * offset, duration and z-index. Changes are indexed by track id and each track is mapped through
 * applyChange. If the result equals the current list, the original state is returned. Otherwise
 * the project gets a new lastUpdatedAt, is saved in the background and registered for undo, and
 * the selected track is replaced by its updated copy.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project

import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.undomanager.UndoRedoManager
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState
import com.torlavio.unfold.video.timeline.editor.presentation.store.model.TrackTimelineChange
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Store handler for [VideoTimelineProjectEvent.OnProjectTracksChanged].
 */
internal class OnProjectTracksChangedEventHandler @Inject constructor(
    private val clock: Clock,
    private val repository: VideoTimelineProjectRepository,
    private val undoRedoManager: UndoRedoManager<VideoTimelineProject>
) : VideoTimelineEditorStore.EventHandler<VideoTimelineProjectEvent.OnProjectTracksChanged> {

    override suspend fun handle(
        event: VideoTimelineProjectEvent.OnProjectTracksChanged,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        val projectLoaded = currentState.projectState as? VideoTimelineProjectState.Loaded
            ?: return currentState

        // If the batch holds duplicate track ids, associateBy keeps the last change for that id.
        val trackChangeByTrackId = event.trackChanges.associateBy(TrackTimelineChange::trackId)
        // Track order is preserved, and changes whose id matches no track are ignored.
        val updatedTracks = projectLoaded.project.tracks.map { track ->
            applyChange(track, trackChangeByTrackId[track.id])
        }

        // List equality compares the tracks' values. A batch that sets the same values, or targets
        // no existing track, causes no timestamp, save or undo entry.
        if (projectLoaded.project.tracks == updatedTracks) {
            return currentState
        }

        val updatedProject = projectLoaded.project.copy(
            lastUpdatedAt = clock.currentTimeInMillis,
            tracks = updatedTracks
        )

        sideEffectsScope.launch {
            repository.save(updatedProject)
        }
        undoRedoManager.register(updatedProject)

        // selectedTrack is looked up again by id so it holds the edited values rather than the old
        // copy.
        return currentState.copy(
            projectState = projectLoaded.copy(
                project = updatedProject,
                selectedTrack = projectLoaded.selectedTrack?.let { selectedTrack ->
                    updatedProject.tracks.find { it.id == selectedTrack.id }
                }
            )
        )
    }

    /**
     * Returns the track unchanged when no change targets it; otherwise returns a copy with the
     * four timeline fields taken from the change.
     */
    private fun applyChange(track: Track, change: TrackTimelineChange?): Track {
        if (change == null) return track
        // Ensures a change is only applied to the track it names; the id lookup in handle keeps
        // these equal.
        if (change.trackId != track.id) {
            throw IllegalArgumentException(
                "Something went really wrong – " +
                "TrackTimelineChange(${change.trackId}) didn't match with Track(${track.id}) "
            )
        }
        // The when has no else branch, so it must list every Track subtype; a new subtype needs
        // its own copy logic here.
        return when (track) {
            is UserMediaTrack -> track.copy(
                start = change.start,
                mediaOffset = change.mediaOffset,
                duration = change.duration,
                zIndex = change.zIndex
            )
        }
    }
}
