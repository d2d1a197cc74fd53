/*
 * Tests the handlers that reorder and delete user media tracks, and the one that opens the reorder
 * menu, on a loaded three-track project. Fakes record every saved project and every state
 * registered for undo, and a fixed clock makes the update time predictable. Tracks a, b and c run
 * back to back from 0, 3000 and 5000 ms and last 3000, 2000 and 4000 ms. Track b is selected and
 * the playhead sits at 8 s, inside c.
 */
package com.torlavio.unfold.video.timeline

import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.undomanager.UndoRedoManager
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.entity.Frame
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaType
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePlaybackState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineSubmenuEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineSubmenuState
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project.OnProjectMediaTracksReorderedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project.OnProjectTrackDeletedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.submenu.OnReorderTracksRequestedEventHandler
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class VideoTimelineReorderHandlersTest {

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * These lists record the projects passed to save and to undo registration, so tests can check
     * that a change is persisted and registered exactly once.
     */
    private val saved = mutableListOf<VideoTimelineProject>()
    private val registered = mutableListOf<VideoTimelineProject>()

    private val repository = object : VideoTimelineProjectRepository {
        override suspend fun save(project: VideoTimelineProject) { saved += project }
        override suspend fun delete(project: VideoTimelineProject) = Unit
        override suspend fun duplicate(project: VideoTimelineProject) = Unit
        override suspend fun load(): List<VideoTimelineProject> = emptyList()
        override suspend fun load(id: String): VideoTimelineProject = error("not stored")
        override suspend fun generateNewProjectId() = "project"
        override suspend fun generateNewTrackId() = "track"
    }
    private val undo = object : UndoRedoManager<VideoTimelineProject> {
        override fun register(state: VideoTimelineProject) { registered += state }
    }
    /**
     * This fixed time is the value expected as the project's last-updated stamp.
     */
    private val clock = object : Clock {
        override val currentTimeInMillis = 7L
    }

    /**
     * Each track is a video whose media duration equals its timeline duration and whose media
     * offset is 0, so only order and start vary in these tests.
     */
    private fun track(id: String, start: Long, duration: Long) = UserMediaTrack(
        id = id, zIndex = 0, start = start, duration = duration, frame = Frame.FILL, mediaPath = "/$id.mp4",
        mediaType = UserMediaType.Video, mediaOffset = 0, mediaDuration = duration,
    )

    private val a = track("a", 0, 3_000)
    private val b = track("b", 3_000, 2_000)
    private val c = track("c", 5_000, 4_000)
    private val loaded = VideoTimelineEditorState(
        projectState = VideoTimelineProjectState.Loaded(VideoTimelineProject(id = "p", tracks = listOf(a, b, c)), b),
        playbackState = VideoTimelinePlaybackState(currentTime = 8.seconds),
    )

    /**
     * This extension fails with a cast error unless the project is still Loaded, and it keeps only
     * the user media tracks.
     */
    private fun VideoTimelineEditorState.tracks() =
        (projectState as VideoTimelineProjectState.Loaded).project.tracks.filterIsInstance<UserMediaTrack>()

    @Test
    fun reorderingMovesTheTracksEndToEndAndTheSameOrderChangesNothing() = runBlocking {
        val handler = OnProjectMediaTracksReorderedEventHandler(repository, undo, clock)

        // Giving the stored order must return the very same state object, which is why save and
        // register each see only one project below.
        val same = handler.handle(VideoTimelineProjectEvent.OnProjectMediaTracksReordered(listOf("a", "b", "c")), loaded, scope) {}
        val moved = handler.handle(VideoTimelineProjectEvent.OnProjectMediaTracksReordered(listOf("c", "a", "b")), loaded, scope) {}

        assertSame(loaded, same)
        // Starts are rebuilt from the new order: c at 0, a after c's 4000 ms at 4000, and b after
        // 4000 + 3000 at 7000.
        assertEquals(listOf("c" to 0L, "a" to 4_000L, "b" to 7_000L), moved.tracks().map { it.id to it.start })
        val project = (moved.projectState as VideoTimelineProjectState.Loaded).project
        assertEquals(7L, project.lastUpdatedAt)
        // The saved and registered projects both equal the project in the new state, stamped with
        // the clock's 7.
        assertEquals(listOf(project), saved)
        assertEquals(listOf(project), registered)
    }

    @Test
    fun deletingATrackClosesTheGapClearsTheSelectionAndKeepsThePlayheadInside() = runBlocking {
        // Deleting c leaves a and b back to back, ending at 5000 ms.
        val deleted = OnProjectTrackDeletedEventHandler(repository, undo, clock)
            .handle(VideoTimelineProjectEvent.OnProjectTrackDeleted("c"), loaded, scope) {}

        assertEquals(listOf("a" to 0L, "b" to 3_000L), deleted.tracks().map { it.id to it.start })
        // The selection is cleared even though the selected track, b, is not the one deleted.
        assertNull((deleted.projectState as VideoTimelineProjectState.Loaded).selectedTrack)
        // The playhead at 8 s lies past the new 5 s end, so it is pulled back to 5 s.
        assertEquals(5.seconds, deleted.playbackState.currentTime)
    }

    @Test
    fun askingToReorderOpensTheMenuWithoutASelectedTrack() = runBlocking {
        // Opening the reorder menu also drops the selection, while the project stays Loaded.
        val state = OnReorderTracksRequestedEventHandler()
            .handle(VideoTimelineSubmenuEvent.OnReorderTracksRequested, loaded, scope) {}

        assertEquals(VideoTimelineSubmenuState.Open.ReorderMenu, state.submenuState)
        assertNull((state.projectState as VideoTimelineProjectState.Loaded).selectedTrack)
    }
}
