/*
 * Runs the two prompt handlers one after the other. A delete request opens a confirmation prompt
 * for that track id and leaves the project state alone, and dismissing then closes the prompt. The
 * test also checks that neither handler emits any event.
 */
package com.torlavio.unfold.video.timeline

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptState
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.prompt.OnDeleteTrackRequestedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.prompt.OnPromptDismissedEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class VideoTimelinePromptHandlersTest {

    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun deletionAsksForConfirmationOfThatTrackAndDismissingClosesThePrompt() = runBlocking {
        val emitted = mutableListOf<Any>()
        val initial = VideoTimelineEditorState()

        val asking = OnDeleteTrackRequestedEventHandler()
            .handle(VideoTimelinePromptEvent.OnDeleteTrackRequested("track-2"), initial, scope) { emitted += it }
        // The dismiss handler receives the state returned by the delete handler, so it closes the
        // prompt that was just opened.
        val dismissed = OnPromptDismissedEventHandler()
            .handle(VideoTimelinePromptEvent.OnPromptDismissed, asking, scope) { emitted += it }

        assertEquals(VideoTimelinePromptState.Open.ConfirmTrackDeletion("track-2"), asking.promptState)
        assertEquals(initial.projectState, asking.projectState)
        assertEquals(VideoTimelinePromptState.Closed, dismissed.promptState)
        // Both handlers only change state; any event emitted by either one would appear in this
        // list.
        assertEquals(emptyList<Any>(), emitted)
    }
}
