/*
 * Drives VideoTimelineProjectEventHandler through a load request, using a fake repository that
 * knows one stored project and throws a fixed exception for any other id. Each request takes the
 * single event the handler emits and feeds it back into the handler. The test then checks the
 * state after the request and the state after that follow-up event.
 */
package com.torlavio.unfold.video.timeline

import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineProjectEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineProjectState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** The root package's project handler: a load request shows loading, then the project or the failure. */
class VideoTimelineProjectLoadingTest {

    /**
     * Unconfined starts coroutines launched in this scope at once on the calling thread, and the
     * fake repository never suspends. Any emitted event is therefore already in the list when
     * handle returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val stored = VideoTimelineProject(id = "stored", title = "Summer trip")
    private val missing = IllegalStateException("not stored")

    private val repository = object : VideoTimelineProjectRepository {
        override suspend fun save(project: VideoTimelineProject) = Unit
        override suspend fun delete(project: VideoTimelineProject) = Unit
        override suspend fun duplicate(project: VideoTimelineProject) = Unit
        override suspend fun load(): List<VideoTimelineProject> = listOf(stored)
        // Every id other than the stored one throws this same exception instance, which the Error
        // state is later compared against.
        override suspend fun load(id: String): VideoTimelineProject = if (id == stored.id) stored else throw missing
        override suspend fun generateNewProjectId() = "new"
        override suspend fun generateNewTrackId() = "track"
    }

    private fun requestLoad(id: String): Pair<VideoTimelineEditorState, VideoTimelineEditorState> {
        val handler = VideoTimelineProjectEventHandler(repository)
        val emitted = mutableListOf<VideoTimelineEditorEvent>()
        val loading = handler.handle(VideoTimelineProjectEvent.OnProjectLoadRequested(id), VideoTimelineEditorState(), scope) {
            emitted += it
        }
        // single fails unless the load request emits exactly one event. That event is then handled
        // against the loading state, just as the editor would feed it back.
        val outcome = emitted.single() as VideoTimelineProjectEvent
        return loading to handler.handle(outcome, loading, scope) { emitted += it }
    }

    @Test
    fun aStoredProjectLoadsAndAMissingOneEndsInItsError() {
        val (loading, loaded) = requestLoad("stored")
        assertEquals(VideoTimelineProjectState.Loading("stored"), loading.projectState)
        assertEquals(VideoTimelineProjectState.Loaded(stored), loaded.projectState)

        // An unknown id still passes through the loading state first, and then ends in an Error
        // that holds the repository's exception.
        val (_, failed) = requestLoad("gone")
        assertEquals(VideoTimelineProjectState.Error(missing), failed.projectState)
    }
}
