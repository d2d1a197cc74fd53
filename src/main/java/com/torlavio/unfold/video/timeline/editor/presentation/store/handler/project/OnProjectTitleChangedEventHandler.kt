/*
 * Replaces the loaded project's title in the editor state and records the change.
 * withUpdatedProjectTitle builds the new Loaded state and stamps lastUpdatedAt from the clock.
 * persist then saves that state in the side-effects scope and registers it with the undo manager.
 * When no project is loaded, the event is ignored and the state is returned unchanged.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project

import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.undomanager.UndoRedoManager
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent.OnProjectTitleChanged
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnProjectTitleChangedEventHandler @Inject constructor(
    private val repository: VideoTimelineProjectRepository,
    private val undoRedoManager: UndoRedoManager<VideoTimelineProject>,
    private val clock: Clock,
) : VideoTimelineEditorStore.EventHandler<OnProjectTitleChanged> {

    override suspend fun handle(
        event: OnProjectTitleChanged,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        // Every event on a loaded project produces a new timestamp, a save and an undo entry,
        // because the title is not compared with the previous one.
        val projectState = (currentState.projectState as? VideoTimelineProjectState.Loaded)
            ?.withUpdatedProjectTitle(event.title) ?: return currentState
        val project = projectState.project

        persist(
            project = project,
            sideEffectsScope = sideEffectsScope
        )

        return currentState.copy(
            projectState = projectState
        )
    }

    private suspend fun persist(project: VideoTimelineProject, sideEffectsScope: CoroutineScope) {
        // The save is launched without waiting, so handle returns before the repository write
        // finishes. Undo registration below runs immediately.
        sideEffectsScope.launch {
            repository.save(project)
        }
        undoRedoManager.register(project)
    }

    /**
     * Returns a new Loaded copy and leaves the receiver state unmodified.
     */
    private fun VideoTimelineProjectState.Loaded.withUpdatedProjectTitle(title: String): VideoTimelineProjectState.Loaded {
        return copy(
            project = project.copy(
                title = title,
                lastUpdatedAt = clock.currentTimeInMillis
            )
        )
    }
}
