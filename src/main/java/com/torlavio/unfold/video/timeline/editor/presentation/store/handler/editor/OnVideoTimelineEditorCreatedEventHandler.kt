/*
 * Starts project loading for the editor. handle switches the project state to Loading right away
 * and launches a side effect. That side effect either loads the given project or, when projectId
 * is null, creates and saves a new empty one. The outcome arrives later as OnProjectLoaded, with
 * isFirstCreate telling the two paths apart, or as OnProjectFatalError.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.editor

import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnVideoTimelineEditorCreatedEventHandler @Inject constructor(
    private val repository: VideoTimelineProjectRepository
) : VideoTimelineEditorStore.EventHandler<VideoTimelineEditorEvent.OnVideoTimelineEditorCreated> {

    override suspend fun handle(
        event: VideoTimelineEditorEvent.OnVideoTimelineEditorCreated,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        sideEffectsScope.launch {
            // Any failure in load, id generation or save, other than cancellation, is reported as
            // OnProjectFatalError instead of propagating.
            runCatching {
                // The result is delivered by onSuccess, whose lambda parameter event shadows the
                // handler's own event argument.
                createOrLoadProject(projectId = event.projectId)
            }.onSuccess { event ->
                sideEffectsEventConsumer(event)
            }.onFailure {
                // Cancellation is rethrown so that cancelling the scope still stops this coroutine
                // rather than being reported as a fatal project error.
                if (it is CancellationException) throw it
                sideEffectsEventConsumer(VideoTimelineProjectEvent.OnProjectFatalError(it))
            }
        }
        // Returned without waiting for the launched load; for a new project the Loading state
        // holds a null projectId.
        return currentState.copy(
            projectState = VideoTimelineProjectState.Loading(
                projectId = event.projectId
            )
        )
    }

    /**
     * With a non-null id, loads the project and reports isFirstCreate false, and a failing load
     * propagates to the runCatching in handle. With a null id, gets a fresh id from the repository
     * and saves a project built from only that id, then reports isFirstCreate true.
     */
    private suspend fun createOrLoadProject(projectId: String?): VideoTimelineProjectEvent.OnProjectLoaded {
        return if (projectId != null) {
            val project = repository.load(id = projectId)
            VideoTimelineProjectEvent.OnProjectLoaded(
                project = project,
                isFirstCreate = false
            )
        } else {
            val newProjectId = repository.generateNewProjectId()
            // The save runs before OnProjectLoaded is built, so if save throws the new project is
            // never reported as loaded and handle emits OnProjectFatalError instead.
            val newProject = VideoTimelineProject(id = newProjectId).also { repository.save(it) }
            VideoTimelineProjectEvent.OnProjectLoaded(
                project = newProject,
                isFirstCreate = true
            )
        }
    }
}
