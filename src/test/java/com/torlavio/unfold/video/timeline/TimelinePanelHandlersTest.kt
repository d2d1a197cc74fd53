/*
 * Feeds resize events through VideoTimelineEditorTimelineEventHandlers and checks the state each
 * handle call returns. It also checks the size of a lazy plane built from two items. handle takes
 * the state, an event and two callbacks; the second callback receives the project events, and only
 * the completed resize sends one here. Tracks go in as UserMediaTrack entities converted by
 * toLocalState, whose nullable answer is unwrapped with requireNotNull.
 */
package com.torlavio.unfold.video.timeline

import androidx.compose.ui.geometry.Size
import com.torlavio.unfold.video.timeline.editor.domain.entity.Frame
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaType
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneIntervalContent
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneItemProvider
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneLayoutInfo
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.model.TrackTimelineChange
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelineState
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelineViewEvent
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TrackResizeState
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimelineEventHandlers
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.toLocalState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The timeline panel's resize rules, from the project's tracks to the change the project takes. */
class TimelinePanelHandlersTest {

    private val handlers = VideoTimelineEditorTimelineEventHandlers()

    /**
     * A video track at z-index 0 filling its frame, backed by a 10_000 ms source that plays from
     * offset.
     */
    private fun video(id: String, start: Long, duration: Long, offset: Long = 0) = UserMediaTrack(
        id, 0, start, duration, Frame.FILL, "$id.mp4", UserMediaType.Video, offset, 10_000
    )

    @Test
    fun `a video stretched from its end is held to its source and pushes the later tracks`() = runBlocking {
        val first = requireNotNull(video("a", 0, 4_000, offset = 2_000).toLocalState())
        val second = requireNotNull(video("b", 4_000, 3_000).toLocalState())
        val sent = mutableListOf<VideoTimelineProjectEvent>()
        var state = TimelineState(tracks = listOf(first, second), selectedTrackId = "a")

        // 10 s of source from a 2 s offset leaves 8 s at most: the 6 s asked for become 4 s.
        state = handlers.handle(state, TimelineViewEvent.OnTrackResizedFromEnd(first, 6.seconds), {}, { sent += it })
        // The first track now lasts 8 s, and the second starts where it ends.
        assertEquals(8.seconds, state.tracks[0].duration)
        assertEquals(8.seconds, state.tracks[1].start)
        assertEquals(TrackResizeState.ResizeDirection.End, state.resizeState.direction)
        // fullLength matches the end of the last track: 8 s + 3 s = 11 s.
        assertEquals(11.seconds, state.fullLength)

        state = handlers.handle(state, TimelineViewEvent.OnTrackResizeCompleted, {}, { sent += it })
        // Completion clears the resize and moves the current time to 8 s, the new end of the
        // resized track.
        assertEquals(TrackResizeState.Inactive, state.resizeState)
        assertEquals(8.seconds, state.currentTime)
        // One event carries both tracks in their new timing, and the first keeps its 2_000 ms
        // source offset.
        assertEquals(
            listOf(
                VideoTimelineProjectEvent.OnProjectTracksChanged(
                    listOf(TrackTimelineChange("a", 0, 8_000, 0, 2_000), TrackTimelineChange("b", 8_000, 3_000, 0, 0))
                )
            ),
            sent,
        )
    }

    @Test
    fun `a video trimmed at its start moves its source offset and pulls the later tracks`() = runBlocking {
        val first = requireNotNull(video("a", 0, 4_000).toLocalState())
        val second = requireNotNull(video("b", 4_000, 3_000).toLocalState())
        val state = handlers.handle(
            TimelineState(tracks = listOf(first, second), selectedTrackId = "a"),
            TimelineViewEvent.OnTrackResizedFromStart(first, 1.seconds), {}, {},
        )
        // Trimming 1 s off a 4 s track at offset 0 gives offset 1 s and duration 3 s. The second
        // track moves up from 4 s to 3 s.
        assertEquals(1.seconds, state.tracks[0].mediaSourceOffset)
        assertEquals(3.seconds, state.tracks[0].duration)
        assertEquals(3.seconds, state.tracks[1].start)
    }

    @Test
    fun `the timeline plane holds every item of its content`() {
        val provider = LazyPlaneItemProvider(LazyPlaneIntervalContent {
            item(LazyPlaneLayoutInfo(0f, 0f, 100f, 40f)) {}
            item(LazyPlaneLayoutInfo(100f, 40f, 150f, 40f)) {}
        })
        // Items are keyed by their index in declaration order.
        assertEquals(listOf(0, 1), provider.items.keys.toList())
        // The expected 250x80 adds the second item's values pairwise: 100 + 150 and 40 + 40.
        assertEquals(Size(250f, 80f), provider.size)
    }
}
