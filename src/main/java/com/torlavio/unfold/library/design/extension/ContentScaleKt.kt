package com.torlavio.unfold.library.design.extension

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor

/**
 * Scales the content as [ContentScale.Crop] does, with both scale factors multiplied by [scale].
 */
fun ContentScale.Companion.scaleAndCrop(scale: Float): ContentScale =
    object : ContentScale {

        // A scale of 1 behaves like Crop; for example, a Crop factor of 2 with scale 1.5 gives 3
        // on both axes.
        override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor {
            val crop = Crop.computeScaleFactor(srcSize, dstSize)
            return ScaleFactor(
                scaleX = crop.scaleX * scale,
                scaleY = crop.scaleY * scale
            )
        }
    }
