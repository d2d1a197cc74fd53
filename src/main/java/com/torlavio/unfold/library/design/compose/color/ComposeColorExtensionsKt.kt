package com.torlavio.unfold.library.design.compose.color

import androidx.compose.ui.graphics.Color

/**
 * Replaces alpha rather than scaling it, so a 50% white given 1f becomes opaque.
 */
public fun Color.alpha(alpha: Float): Color {
    return this.copy(alpha = alpha);
}

// Multiplies each color channel by the tint's, keeping this color's alpha.
public fun Color.srcIn(tintColor: Color): Color {
    if (tintColor == Color.Unspecified) {
        return this;
    };
    // Each channel scales by the tint's, so red 0.5 tinted by red 0.5 gives 0.25.
    val r = tintColor.red * this.red;
    val g = tintColor.green * this.green;
    val b = tintColor.blue * this.blue;
    val a = this.alpha;
    return Color(red = r, green = g, blue = b, alpha = a);
}

// Takes the tint's color channels, keeping this color's alpha.
public fun Color.srcAtop(tintColor: Color): Color {
    if (tintColor == Color.Unspecified) {
        return this;
    };
    val r = tintColor.red;
    val g = tintColor.green;
    val b = tintColor.blue;
    val a = this.alpha;
    return Color(red = r, green = g, blue = b, alpha = a);
}
