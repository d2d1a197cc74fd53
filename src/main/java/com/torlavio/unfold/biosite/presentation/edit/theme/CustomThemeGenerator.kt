package com.torlavio.unfold.biosite.presentation.edit.theme

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme
import com.torlavio.unfold.biosite.domain.biosite.entities.ColorThemeAsset
import com.torlavio.unfold.library.design.color.toColorString
import javax.inject.Inject

/**
 * Builds a custom theme from one colour: the colour is the background, the buttons take the hue
 * that the transformer gives with the same saturation and lightness, and each text is black or
 * white, whichever reads better on what lies under it.
 */
class CustomThemeGenerator @Inject constructor() {

    fun generate(sourceColor: Int, hueTransformer: HueTransformer): AvailableColorTheme.Colors {
        val background = sourceColor or OPAQUE
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(background, hsl)
        hsl[0] = hueTransformer(hsl[0])
        val button = ColorUtils.HSLToColor(hsl)
        return AvailableColorTheme.Colors(
            background = ColorThemeAsset.Color(background.toColorString()),
            text = ColorThemeAsset.Color(readableOn(background).toColorString()),
            buttonBackground = ColorThemeAsset.Color(button.toColorString()),
            buttonText = ColorThemeAsset.Color(readableOn(button).toColorString()),
        )
    }

    private fun readableOn(color: Int): Int =
        if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE

    private companion object {
        const val OPAQUE = 0xFF000000.toInt()
    }
}
