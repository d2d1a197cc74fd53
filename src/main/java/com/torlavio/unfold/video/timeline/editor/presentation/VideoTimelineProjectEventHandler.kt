/*
 * Reduces project loading events into new editor state and starts the asynchronous project load. A
 * load request immediately returns a Loading state and, in the given coroutine scope, asks the
 * repository for the project. The outcome is sent through the emitter as an OnProjectLoaded or
 * OnProjectLoadFailed event. The other overloads turn those outcome events into Loaded or Error
 * state.
 */
package com.torlavio.unfold.video.timeline.editor.presentation

import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoTimelineProjectEventHandler @Inject constructor(
    private val videoTimelineProjectRepository: VideoTimelineProjectRepository
) {

    /**
     * Only the load request needs the scope and emitter; the loaded and failed events are plain
     * state copies.
     */
    fun handle(
        event: VideoTimelineProjectEvent,
        state: VideoTimelineEditorState,
        scope: CoroutineScope,
        emitter: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState = when (event) {
        is VideoTimelineProjectEvent.OnProjectLoadRequested -> handle(event, state, scope, emitter)
        is VideoTimelineProjectEvent.OnProjectLoaded -> handle(event, state)
        is VideoTimelineProjectEvent.OnProjectLoadFailed -> handle(event, state)
    }

    fun handle(
        event: VideoTimelineProjectEvent.OnProjectLoadRequested,
        state: VideoTimelineEditorState,
        scope: CoroutineScope,
        emitter: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        // The launch does not wait, so the caller gets the Loading state below before the
        // repository call finishes, and the result is emitted later from inside this scope.
        scope.launch {
            val projectId = event.projectId
            emitter(loadVideoTimelineProject(projectId))
        }
        return state.copy(
            projectState = VideoTimelineProjectState.Loading(event.projectId),
        )
    }

    /**
     * Replaces any previous project state with Loaded, and selectedTrack takes its null default,
     * so any earlier track selection is dropped.
     */
    fun handle(
        event: VideoTimelineProjectEvent.OnProjectLoaded,
        state: VideoTimelineEditorState,
    ): VideoTimelineEditorState = state.copy(
        projectState = VideoTimelineProjectState.Loaded(event.project),
    )

    fun handle(
        event: VideoTimelineProjectEvent.OnProjectLoadFailed,
        state: VideoTimelineEditorState,
    ): VideoTimelineEditorState = state.copy(
        projectState = VideoTimelineProjectState.Error(event.cause)
    )

    // Any failure while loading, other than cancellation, is turned into a load-failed event
    // instead of being thrown.
    private suspend fun loadVideoTimelineProject(projectId: String): VideoTimelineProjectEvent =
        try {
            val project = videoTimelineProjectRepository.load(projectId)
            VideoTimelineProjectEvent.OnProjectLoaded(project)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            VideoTimelineProjectEvent.OnProjectLoadFailed(cause)
        }

}
