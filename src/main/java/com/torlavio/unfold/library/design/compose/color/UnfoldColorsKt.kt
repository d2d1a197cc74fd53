/*
 * Provides the two color sets to Compose. LocalColors carries an UnfoldColors down the composition
 * and falls back to lightColors() when nothing is provided. darkColors() and lightColors() each
 * build a new set from the palette constants.
 */
package com.torlavio.unfold.library.design.compose.color

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Because it is static, a newly provided value recomposes everything under the provider, not only
 * the places that read it.
 */
val LocalColors: ProvidableCompositionLocal<UnfoldColors> = staticCompositionLocalOf {
        lightColors()
    };

fun darkColors(): UnfoldColors {
    // Arguments are positional, so their order must match the UnfoldColors parameters; the
    // trailing Boolean is false here and true in the light set.
    return UnfoldColors(Gray900, Gray800, Gray700, Color.White, Color.White, Gray800, Color.White, Gray500, Gray700, Gray700, White30Alpha, Gray800, Color.White, Gray500, Gray700, Gray800, Gray700, Gray600, Color.White, Gray500, Gray600, Color.White, Gray500, Gray600, Gray700, Gray600, Gray700, Color.White, Color.White, Gray500, Color.White, Gray900, Gray800, Color.White, Gray700, Gray700, Gray700, Gray700, Color.White, Gray500, Gray500, Gray800, Gray700, Color.White, Gray600, Gray500, Gray500, UniversalRed, Color.Black, Color.Black, Color.Black, Color.Black, Black50Alpha, false);
}

fun lightColors(): UnfoldColors {
    return UnfoldColors(Gray100, Gray100, Color.White, Gray800, Gray800, Color.White, Gray800, Gray500, Gray200, Gray200, Color.Transparent, Color.White, Gray800, Gray700, Gray400, Color.White, Gray400, Gray500, Gray800, Gray600, Gray500, Gray800, Gray600, Gray500, Gray300, Gray400, Gray300, Gray800, Gray600, Gray600, Gray950, Gray300, Color.White, Gray950, Gray300, Gray300, Color.White, Gray300, Gray800, Gray500, Gray500, Gray200, Gray400, Gray800, Gray600, Gray500, Gray500, UniversalRed, Black10Alpha, Black25Alpha, Black8Alpha, Black16Alpha, Black50Alpha, true);
}
