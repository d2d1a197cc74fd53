/*
 * Checks the colours the theme generator derives from one input colour and a hue transform. The
 * background is the input, the button background is its transformed hue, and the text is white on
 * the dark case and black on the light one.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import com.torlavio.unfold.biosite.domain.biosite.entities.ColorThemeAsset
import com.torlavio.unfold.biosite.presentation.edit.theme.CustomThemeGenerator
import com.torlavio.unfold.biosite.presentation.edit.theme.HueTransformer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The theme editor's "from photo" theme, built from the photo's average colour. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomThemeGeneratorTest {

    private val generator = CustomThemeGenerator()

    @Test
    fun buttonsTakeTheComplementaryHueAndTextsStayReadable() {
        // 0x800000 has hue 0; the complementary hue 180, at the same saturation and lightness,
        // gives 0x008080.
        val dark = generator.generate(0x800000, HueTransformer.Complementary)
        assertEquals(ColorThemeAsset.Color("#FF800000"), dark.background)
        assertEquals(ColorThemeAsset.Color("#FF008080"), dark.buttonBackground)
        assertEquals(ColorThemeAsset.Color("#FFFFFFFF"), dark.text)
        assertEquals(ColorThemeAsset.Color("#FFFFFFFF"), dark.buttonText)

        // The monochromatic transform leaves 0xFFFF99 as the button colour, and that light
        // background gets black text.
        val light = generator.generate(0xFFFF99.toInt(), HueTransformer.Monochromatic)
        assertEquals(ColorThemeAsset.Color("#FFFFFF99"), light.buttonBackground)
        assertEquals(ColorThemeAsset.Color("#FF000000"), light.text)
    }
}
