/*
 * Maps a hue in degrees to a derived hue.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme

import androidx.compose.runtime.Stable

@Stable
fun interface HueTransformer {

    operator fun invoke(hue: Float): Float

    companion object {
        val Monochromatic: HueTransformer = HueTransformer { hue -> hue }

        /**
         * Rotates half the wheel, e.g. 270 becomes 90.
         */
        val Complementary = HueTransformer { hue -> (hue + 180f) % 360f }
    }

}
