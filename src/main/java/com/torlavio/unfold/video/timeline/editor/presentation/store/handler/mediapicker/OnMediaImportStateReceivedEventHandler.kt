/*
 * Turns each media-import progress update into the next editor state. handle builds the next
 * project state first: when an import has completed with at least one imported item, the new
 * tracks are appended, the project is timestamped, saved in the side-effects scope and registered
 * with the undo/redo manager. Playback is then derived from both the previous and the next project
 * state, so projectStateOf has to run before playbackStateOf. The loading overlay stays open only
 * while the import is in progress, and the error overlay opens only when a completed import
 * reports failures.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker

import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.undomanager.UndoRedoManager
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectMediaImporter
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.ext.addUserMediaTracks
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineLoadingOverlayState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePlaybackState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnMediaImportStateReceivedEventHandler @Inject constructor(
    private val repository: VideoTimelineProjectRepository,
    private val undoRedoManager: UndoRedoManager<VideoTimelineProject>,
    private val clock: Clock,
) : VideoTimelineEditorStore.EventHandler<VideoTimelineMediaPickerEvent.OnMediaImportStateReceived> {

    private fun errorPopupStateOf(
        importState: VideoTimelineProjectMediaImporter.State
    ): VideoTimelineErrorOverlayState {
        // Holds the pair (failed count, total count), or null when the import has not completed or
        // nothing failed. For example, 2 failures out of 5 results gives (2, 5), and 0 failures
        // gives null.
        val failedCount = (importState as? VideoTimelineProjectMediaImporter.State.Completed)
            ?.let { importState ->
                importState.results
                    .filterIsInstance<VideoTimelineProjectMediaImporter.Result.Failed>()
                    .count()
                    .takeIf { it > 0 }
                    ?.let { failedCount -> failedCount to importState.results.count() }
            }
        // A null pair closes the overlay. Equal counts, such as (3, 3), mean every item failed.
        // Unequal counts, such as (2, 5), show the partial-failure popup with both numbers.
        return when (failedCount) {
            null -> VideoTimelineErrorOverlayState.Closed
            else -> when (failedCount.first == failedCount.second) {
                true -> VideoTimelineErrorOverlayState.Open.ForMediaImportingFailure
                else -> VideoTimelineErrorOverlayState.Open.ForPartialMediaImportingFailure(
                    failureCount = failedCount.first,
                    totalMediaCount = failedCount.second,
                )
            }
        }
    }

    /**
     * Position is one-based for the item being imported. For example, importedMediaCount = 2 of totalMediaSize = 5
     * shows item 3 of 5.
     */
    private fun loadingOverlayStateOf(
        importState: VideoTimelineProjectMediaImporter.State
    ): VideoTimelineLoadingOverlayState = when (importState) {
        is VideoTimelineProjectMediaImporter.State.Importing -> VideoTimelineLoadingOverlayState.Open.ForMediaImporting(
            progress = importState.progress,
            importingMediaPosition = importState.importedMediaCount + 1,
            importingMediaCount = importState.totalMediaSize,
        )
        else -> VideoTimelineLoadingOverlayState.Closed
    }

    // Pauses playback and moves it to the earliest start among tracks placed at or after the previous project end.
    private fun playbackStateOf(
        currentState: VideoTimelineEditorState,
        nextProjectState: VideoTimelineProjectState,
        importState: VideoTimelineProjectMediaImporter.State,
    ): VideoTimelinePlaybackState {
        // Playback is left untouched unless both project states are Loaded and the import has
        // completed, so progress updates received mid-import do not pause it.
        val currentProjectState = currentState.projectState as? VideoTimelineProjectState.Loaded
            ?: return currentState.playbackState
        val nextLoadedProjectState = nextProjectState as? VideoTimelineProjectState.Loaded
            ?: return currentState.playbackState
        importState as? VideoTimelineProjectMediaImporter.State.Completed
            ?: return currentState.playbackState
        // Only tracks starting at or after the old project duration count. The fold keeps the one
        // with the smallest start. For example, with an old duration of 10 s and new tracks at
        // 14000 ms and 10000 ms, currentTime becomes 10 s.
        return currentState.playbackState.copy(
            isPlaying = false,
            currentTime = nextLoadedProjectState.project.tracks
                .filterIsInstance<UserMediaTrack>()
                .filter { userSelectedTrack ->
                    userSelectedTrack.start.toDuration(DurationUnit.MILLISECONDS) >=
                        currentProjectState.project.duration
                }
                .fold(
                    initial = null,
                    operation = { foldedUserSelectedTrack: UserMediaTrack?, userSelectedTrack: UserMediaTrack ->
                        when (foldedUserSelectedTrack) {
                            // The first qualifying track seeds the fold.
                            null -> userSelectedTrack
                            else -> when (userSelectedTrack.start.toDuration(DurationUnit.MILLISECONDS)
                                < foldedUserSelectedTrack.start.toDuration(DurationUnit.MILLISECONDS)) {
                                // A strictly smaller start replaces the current pick, so on equal
                                // starts the earlier track in the list is kept.
                                true -> userSelectedTrack
                                else -> foldedUserSelectedTrack
                            }
                        }
                    }
                )
                .run {
                    // If no track qualifies, playback moves to zero.
                    this?.start?.toDuration(DurationUnit.MILLISECONDS)
                        ?: 0.toDuration(DurationUnit.SECONDS)
                }
        )
    }

    /**
     * Returns the current project state unchanged when the project is not Loaded, the import has
     * not completed, or no result was imported, for example when every item failed. In those cases
     * nothing is saved or registered for undo.
     */
    private suspend fun projectStateOf(
        currentState: VideoTimelineEditorState,
        importState: VideoTimelineProjectMediaImporter.State,
        sideEffectsScope: CoroutineScope,
    ): VideoTimelineProjectState {
        val currentProjectState = currentState.projectState as? VideoTimelineProjectState.Loaded
            ?: return currentState.projectState
        val importState = importState as? VideoTimelineProjectMediaImporter.State.Completed
            ?: return currentState.projectState
        val importedMediaTracks = importState.results
            .filterIsInstance<VideoTimelineProjectMediaImporter.Result.Imported>()
            .map(VideoTimelineProjectMediaImporter.Result.Imported::media)
            .takeIf { it.isNotEmpty() }
            ?: return currentState.projectState
        // Appends the imported media, stamps lastUpdatedAt from the clock, and rewraps the result
        // in a copy of the current Loaded state.
        return currentProjectState.project
            .addUserMediaTracks(importedMediaTracks)
            .copy(lastUpdatedAt = clock.currentTimeInMillis)
            .apply {
                // The save is launched rather than awaited, so the new state is returned without
                // waiting for persistence. Undo registration happens synchronously, before the
                // state is returned.
                sideEffectsScope.launch { repository.save(project = this@apply) }
                undoRedoManager.register(state = this@apply)
            }
            .run { currentProjectState.copy(this, null) }
    }

    /**
     * The current state, not the updated one, is passed to playbackStateOf, because it needs the
     * project duration from before the import.
     */
    override suspend fun handle(
        event: VideoTimelineMediaPickerEvent.OnMediaImportStateReceived,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        val projectState = projectStateOf(
            currentState = currentState,
            importState = event.importState,
            sideEffectsScope = sideEffectsScope,
        )
        return currentState.copy(
            projectState = projectState,
            playbackState = playbackStateOf(
                currentState = currentState,
                nextProjectState = projectState,
                importState = event.importState,
            ),
            loadingOverlayState = loadingOverlayStateOf(importState = event.importState),
            errorOverlayState = errorPopupStateOf(importState = event.importState),
        )
    }
}
