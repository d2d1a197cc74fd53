package com.torlavio.unfold.library.design.color

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * Black on a light colour and white on a dark one: the colour that reads on this one. Translucent
 * colours count by their own components.
 */
fun Int.colorForBrightness(): Int =
    if (ColorUtils.calculateLuminance(this or 0xFF000000.toInt()) > 0.5) Color.BLACK else Color.WHITE

/**
 * The contrasting colour of a stored colour string, as "#AARRGGBB"; a string that is no colour
 * counts as a dark one.
 */
fun String.colorForBrightness(): String {
    val color = runCatching { Color.parseColor(this) }.getOrDefault(Color.BLACK)
    return toColorString(color.colorForBrightness())
}

/**
 * Whether the string names opaque white, in any spelling.
 */
fun String?.isWhite(): Boolean = this sameColorAs "#FFFFFFFF"
