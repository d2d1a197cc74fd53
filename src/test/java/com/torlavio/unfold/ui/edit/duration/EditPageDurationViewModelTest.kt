/*
 * Drives EditPageDurationViewModel, built from a SavedStateHandle holding the page's source
 * duration in milliseconds, through handleUserInteraction. It reads screenState after each step.
 * Commands are read through sentCommands after the interactions that should or shouldn't send
 * them. The first test covers the hint toggle, the slider and closing; the second covers clamping
 * to the slider's range.
 */
package com.torlavio.unfold.ui.edit.duration

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.architecture.ViewCommand
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The page-duration sheet's state as the slider is used, and its closing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditPageDurationViewModelTest {

    /**
     * The saved state carries only sourceDurationMillis, the duration the sheet opens with.
     */
    private fun viewModel(sourceDurationMillis: Long) =
        EditPageDurationViewModel(SavedStateHandle(mapOf("sourceDurationMillis" to sourceDurationMillis)))

    /**
     * Collects viewCommands for at most 200 ms and returns whatever arrived; withTimeoutOrNull
     * ends the collection, so an empty list means nothing came within that window.
     */
    private fun EditPageDurationViewModel.sentCommands(): List<ViewCommand> = runBlocking {
        val commands = mutableListOf<ViewCommand>()
        withTimeoutOrNull(200) { viewCommands.collect { commands += it } }
        commands
    }

    @Test
    fun startsFromThePagesDurationFollowsTheSliderAndAsksTheSheetToHideOnClosing() = runBlocking {
        val viewModel = viewModel(sourceDurationMillis = 4200)
        // 4200 ms becomes the starting duration unchanged, 4.2 s.
        assertEquals(4200.milliseconds, viewModel.screenState.value.currentDuration)

        viewModel.handleUserInteraction(EditPageDurationInteraction.ToggleHint(true))
        // Setting 7 s leaves the hint flag as toggled; the two parts of the state change
        // independently.
        viewModel.handleUserInteraction(EditPageDurationInteraction.DurationChanged(7.seconds))
        assertTrue(viewModel.screenState.value.isHintVisible)
        assertEquals(7.seconds, viewModel.screenState.value.currentDuration)

        viewModel.handleUserInteraction(EditPageDurationInteraction.ToggleHint(false))
        assertFalse(viewModel.screenState.value.isHintVisible)
        // Toggling the hint and moving the slider send no commands.
        assertEquals(emptyList<ViewCommand>(), viewModel.sentCommands())

        viewModel.handleUserInteraction(EditPageDurationInteraction.SheetClosing)
        // Only SheetClosing sends a command, a single CloseSheet.
        assertEquals(listOf(EditPageDurationCommand.CloseSheet), viewModel.sentCommands())
    }

    @Test
    fun durationsOutsideTheSlidersRangeStopAtItsEnds() = runBlocking {
        // A source of 0 ms starts the sheet at range.start, the slider's lower end.
        val viewModel = viewModel(sourceDurationMillis = 0)
        val range = viewModel.screenState.value.durationRange
        assertEquals(range.start, viewModel.screenState.value.currentDuration)

        // Three times the upper end is cut back to endInclusive rather than kept.
        viewModel.handleUserInteraction(EditPageDurationInteraction.DurationChanged(range.endInclusive * 3))
        assertEquals(range.endInclusive, viewModel.screenState.value.currentDuration)
    }
}
