/*
 * Draws a fixed gallery of UnfoldSlider variants in one padded column, and offers a second entry
 * point that draws the same gallery inside UnfoldSurface. The eight calls form four
 * enabled-then-disabled pairs: a plain 0..30 slider, the same with the format icon, and a -10..10
 * slider with centerValue 0, both with and without the icon. All values are literals and no state
 * is held here.
 */
package com.torlavio.unfold.library.design.compose.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

object ComposableSingletonsUnfoldSliderKt {

    @Composable
    fun invokeSliderColumnDemo() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UnfoldSlider(
                value = 10f,
                range = 0f..30f
            )
            UnfoldSlider(
                value = 0f,
                range = 0f..30f,
                enabled = false
            )
            UnfoldSlider(
                value = 10f,
                painter = UnfoldTheme.icons.format,
                range = 0f..30f
            )
            UnfoldSlider(
                value = 0f,
                painter = UnfoldTheme.icons.format,
                range = 0f..30f,
                enabled = false
            )
            // The value -5 sits halfway between the range start of -10 and the centerValue of 0.
            UnfoldSlider(
                value = -5f,
                range = -10f..10f,
                painter = UnfoldTheme.icons.format,
                centerValue = 0f
            )
            UnfoldSlider(
                value = 0f,
                range = -10f..10f,
                painter = UnfoldTheme.icons.format,
                enabled = false,
                centerValue = 0f
            )
            // This pair repeats the centered setup without a painter, so the icon's effect on a
            // centered slider can be compared.
            UnfoldSlider(
                value = -4f,
                range = -10f..10f,
                centerValue = 0f
            )
            UnfoldSlider(
                value = -4f,
                range = -10f..10f,
                enabled = false,
                centerValue = 0f
            )
        }
    }

    @Composable
    fun invokeSurfaceSliderDemo() {
        UnfoldSurface {
            // This reuses the column unchanged, so both demos show the same eight sliders.
            invokeSliderColumnDemo()
        }
    }

}
