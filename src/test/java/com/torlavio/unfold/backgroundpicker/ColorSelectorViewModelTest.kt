/*
 * Checks which command the colour selector view model emits for each interaction, given whether
 * the colour picker is unlocked and whether brand colours are available. The data source is a
 * dynamic proxy that answers only those two methods, with single-value flows, and throws for any
 * other, so a call to anything else fails the test. The view model finds its source by reading
 * "dataSourceKey" from the saved state and looking that value up in the provider map, so the key
 * and the map entry must match.
 */
package com.torlavio.unfold.backgroundpicker

import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.backgroundpicker.backgroundselector.ColorSelectorCommand
import com.torlavio.unfold.backgroundpicker.backgroundselector.ColorSelectorInteraction
import com.torlavio.unfold.backgroundpicker.backgroundselector.ColorSelectorViewModel
import com.torlavio.unfold.backgroundpicker.model.BrandColorAvailability
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ColorSelectorViewModelTest {

    private fun viewModel(colorPickerUnlocked: Boolean, brandColors: BrandColorAvailability): ColorSelectorViewModel {
        val source = Proxy.newProxyInstance(
            BackgroundPickerDataSource::class.java.classLoader,
            arrayOf(BackgroundPickerDataSource::class.java),
        ) { _, method, _ ->
            when (method.name) {
                "isColorPickerUnlocked" -> flowOf(colorPickerUnlocked)
                "getBrandColorAvailability" -> flowOf(brandColors)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as BackgroundPickerDataSource
        // The saved-state value "editor" selects the "editor" provider, which returns the proxy.
        return ColorSelectorViewModel(
            SavedStateHandle(mapOf("dataSourceKey" to "editor")),
            mapOf("editor" to Provider { source }),
        )
    }

    @Test
    fun lockedPaletteAndBrandColorsLeadToSubscriptionAndLogin() = runBlocking {
        val locked = viewModel(colorPickerUnlocked = false, brandColors = BrandColorAvailability.LOGIN_REQUIRED)
        locked.handleUserInteraction(ColorSelectorInteraction.ColorPickerSelected)
        // first() suspends until a command is available, so each read follows the interaction that
        // should produce it.
        assertEquals(
            ColorSelectorCommand.OpenSubscriptionFlow(BackgroundPickerPage.PalettePicker),
            locked.commandFlow.first(),
        )
        locked.handleUserInteraction(ColorSelectorInteraction.AddBrandColorSelected)
        // With LOGIN_REQUIRED, adding a brand colour leads to the login flow.
        assertEquals(ColorSelectorCommand.OpenLoginFlow, locked.commandFlow.first())

        val open = viewModel(colorPickerUnlocked = true, brandColors = BrandColorAvailability.AVAILABLE)
        open.handleUserInteraction(ColorSelectorInteraction.ColorPickerSelected)
        // Once unlocked, the picker opens directly.
        assertEquals(ColorSelectorCommand.OpenColorPicker, open.commandFlow.first())
        open.handleUserInteraction(ColorSelectorInteraction.AddBrandColorDescriptionSelected)
        // With brand colours AVAILABLE, choosing the description opens the Pro admin panel.
        assertEquals(ColorSelectorCommand.OpenUnfoldProAdminPanel, open.commandFlow.first())
    }
}
