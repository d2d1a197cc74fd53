/*
 * Builds Material 3 SliderColors from the Unfold theme. The thumb and active track take the
 * filled-button background, and every other part takes the filled-button disabled background.
 */
package com.torlavio.unfold.library.design.compose.slider

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun unfoldSliderColors(): SliderColors {
    // Because the inactive track uses the disabled color, an enabled slider's unfilled part
    // matches a disabled slider.
    return SliderDefaults.colors(
        thumbColor = UnfoldTheme.colors.buttonFilledBackground,
        activeTrackColor = UnfoldTheme.colors.buttonFilledBackground,
        disabledActiveTrackColor = UnfoldTheme.colors.buttonFilledDisabledBackground,
        disabledThumbColor = UnfoldTheme.colors.buttonFilledDisabledBackground,
        disabledInactiveTrackColor = UnfoldTheme.colors.buttonFilledDisabledBackground,
        inactiveTrackColor = UnfoldTheme.colors.buttonFilledDisabledBackground,
    )
}
