/*
 * Tests editor rules that need no screen: the control cover's state keeps the flags it was not
 * told to change, a filter string fills the image processor's hue, saturation, luminance and
 * adjustment values by position, and each adjustment has its own slot. The filter string helper
 * builds a string with known numbers, so each assertion can check which position feeds which
 * value.
 */
package com.torlavio.unfold.editor

import com.torlavio.filtersframework.filter.Filter
import com.torlavio.filtersframework.image_processor.ImageProcessorHandler
import com.torlavio.unfold.ui.edit.control.ControlCoverInteraction
import com.torlavio.unfold.ui.edit.control.ControlCoverState
import com.torlavio.unfold.ui.edit.control.ControlCoverViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditorRulesTest {

    @Test
    fun controlCoverChangesOneFlagAndKeepsTheOthers() = runBlocking {
        val viewModel = ControlCoverViewModel()
        // No state exists until the first interaction.
        assertNull(viewModel.state.value)

        viewModel.handleUserInteraction(ControlCoverInteraction.UpdateMediaStateInteraction(true))
        viewModel.handleUserInteraction(ControlCoverInteraction.UpdateContextMenuState(true))
        // The flag not named here must keep its default, so the earlier media flag is not lost
        // when the menu flag is set.
        assertEquals(ControlCoverState(isMediaSelected = true, isOptionsOpened = true), viewModel.state.value)

        viewModel.handleUserInteraction(ControlCoverInteraction.UpdateEmptyProjectState(true))
        // Turning media off keeps the options and empty-project flags as they were.
        viewModel.handleUserInteraction(ControlCoverInteraction.UpdateMediaStateInteraction(false))
        assertEquals(
            ControlCoverState(isMediaSelected = false, isOptionsOpened = true, isEmptyProject = true),
            viewModel.state.value
        )
    }

    @Test
    fun filterStringFillsHueSaturationLuminanceAndAdjustments() {
        val handler = ImageProcessorHandler()
        handler.loadFilter(Filter("warm", filterString()))

        val processor = handler.imageProcessor
        // Hue starts at 6 and saturation at 14, eight values later, so each block holds eight
        // values. Luminance index 7 is 29, so luminance covers 22 to 29.
        assertEquals(6.0, processor.hueValue[0], 0.0)
        assertEquals(14.0, processor.satValue[0], 0.0)
        assertEquals(29.0, processor.lumValue[7], 0.0)
        with(processor.filterAdjustments) {
            // The five numbers after the 24 colour values fill brightness, contrast, highlights,
            // shadows and saturation in that order.
            assertEquals(listOf(30.0, 31.0, 32.0, 33.0, 34.0), listOf(brightness, contrast, highlights, shadows, saturation))
        }
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun filterStringWithoutAllFieldsIsRefused() {
        // Cutting at the last ";30;" leaves the string ending at 29, with no adjustments, so
        // reading them goes past the end of the fields.
        ImageProcessorHandler().loadFilter(Filter("short", filterString().substringBeforeLast(";30;")), false)
    }

    @Test
    fun eachAdjustmentKeepsItsOwnValue() {
        val handler = ImageProcessorHandler()
        // Each adjustment gets a different value, i + 0.5, so two adjustments sharing one slot
        // would show up as a mismatch.
        ImageProcessorHandler.Adjustment.values().forEachIndexed { i, adjustment ->
            handler.setAdjustValue(adjustment, i + 0.5)
        }
        ImageProcessorHandler.Adjustment.values().forEachIndexed { i, adjustment ->
            assertEquals(i + 0.5, handler.getAdjustValue(adjustment), 0.0)
        }
    }

    /** Name, id, four curves, 24 hue/saturation/luminance values (6..29), then 30..34. */
    private fun filterString(): String {
        val curve = "0,0:128,150:255,255"
        // The list has 2 + 4 + 29 = 35 fields joined by semicolons; the curves use commas and
        // colons only, so they never add a split.
        return (listOf("warm", "1") + List(4) { curve } + (6..34).map { it.toString() }).joinToString(";")
    }
}
