/*
 * Builds ColorsPagerAdapter on a real FragmentActivity's fragment manager and records each
 * onColorSelected call as a pair of the colour and its done flag. The fragments' selection methods
 * are called directly, without any touch input.
 */
package com.torlavio.unfold.adapters

import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.fragments.color.ColorPaletteFragment
import com.torlavio.unfold.fragments.color.EyeDropFragment
import com.torlavio.unfold.fragments.color.PresetColorListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ColorsPagerAdapterTest {

    private val picks = mutableListOf<Pair<Int?, Boolean>>()

    private fun adapter(allowRemove: Boolean, colorText: Int?): ColorsPagerAdapter {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return ColorsPagerAdapter(
            fragmentManager = activity.supportFragmentManager,
            allowRemoveSelectedColor = allowRemove,
            onColorSelected = { color, done -> picks += color to done },
            colorText = colorText
        )
    }

    @Test
    fun `the colour tabs are the list, the palette and the eye drop, each starting from the text's colour`() {
        // 0xFF112233 exceeds Int's range, so toInt() wraps it to a negative Int, the form colour
        // ints take.
        val adapter = adapter(allowRemove = true, colorText = 0xFF112233.toInt())

        assertEquals(3, adapter.count)
        val list = adapter.getItem(0) as PresetColorListFragment
        // The list fragment receives the initial colour as that Int written as a decimal string.
        assertEquals(0xFF112233.toInt().toString(), list.requireArguments().getString(PresetColorListFragment.INITIAL_COLOR))
        // With removal allowed the list is cancelable, and it is built without gradients.
        assertTrue(list.requireArguments().getBoolean(PresetColorListFragment.CANCELABLE))
        assertFalse(list.requireArguments().getBoolean(PresetColorListFragment.WITH_GRADIENT))
        assertTrue(adapter.getItem(1) is ColorPaletteFragment)
        assertTrue(adapter.getItem(2) is EyeDropFragment)
        // Only positions 0 to 2 are valid; position 3 throws IllegalStateException.
        assertTrue(runCatching { adapter.getItem(3) }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun `list and eye-drop picks are final, the palette tells previews from picks`() {
        val adapter = adapter(allowRemove = false, colorText = null)

        (adapter.getItem(0) as PresetColorListFragment).onPresetColorSelected(null)
        (adapter.getItem(2) as EyeDropFragment).onEyeDropColorSelected(7)
        val palette = adapter.getItem(1) as ColorPaletteFragment
        palette.onPaletteColorSelected(5, false)
        palette.onPaletteColorSelected(5, true)

        // The list's pick (here null) and the eye drop's pick arrive as done; the palette passes
        // its own flag through, a preview first and then the final pick.
        assertEquals(listOf<Pair<Int?, Boolean>>(null to true, 7 to true, 5 to false, 5 to true), picks)
    }
}
