package com.torlavio.unfold.library.design.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Size
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

internal const val LEGACY_DIM_EFFECT = -1.0f

internal const val NO_DIM_EFFECT = 0f

private const val SCALED_SAMPLE_SIZE: Int = 8

/**
 * In case of [transparency] equal to [LEGACY_DIM_EFFECT] it applies the legacy color filter,
 * otherwise it fills the bitmap with black at the given transparency.
 */
@CheckResult
internal fun Bitmap.applyDimFilter(transparency: Float): Bitmap {
    // These branches match exact float values, so NO_DIM_EFFECT and LEGACY_DIM_EFFECT must be
    // passed as the constants themselves.
    when (transparency) {
        NO_DIM_EFFECT -> {
            // No changes
        }
        LEGACY_DIM_EFFECT -> return asMutableBitmap().also { it.applyDimFilter() }
        else -> {
            val backgroundImageWithAppliedEffect = asMutableBitmap()
            val canvas = Canvas(backgroundImageWithAppliedEffect)
            // The fraction becomes an alpha byte; for example, 0.5 * 255 = 127.5 rounds to 128, a
            // half-black overlay.
            canvas.drawARGB((transparency * 255).roundToInt(), 0, 0, 0)
            return backgroundImageWithAppliedEffect
        }
    }
    return this
}

/**
 * Darkens the bitmap itself when it is mutable, else a mutable copy; either way the darkened
 * bitmap is returned.
 */
internal fun Bitmap.applyDimFilter(): Bitmap {
    val backgroundImageWithAppliedEffect = asMutableBitmap()
    val canvas = Canvas(backgroundImageWithAppliedEffect)
    val paint = Paint(Color.BLACK)
    // Multiplies each color channel by 0xAA / 0xFF, darkening the image
    paint.colorFilter = LightingColorFilter(0xAAAAAA, 0x0)
    canvas.drawBitmap(backgroundImageWithAppliedEffect, Matrix(), paint)
    return backgroundImageWithAppliedEffect
}

/**
 * Any copy is ARGB_8888, whatever the source config was.
 */
internal fun Bitmap.asMutableBitmap(): Bitmap =
    if (isMutable) this else copy(Bitmap.Config.ARGB_8888, true)

/**
 * method which return average "color" of given [Bitmap]
 * [processingSize] - size to which the [Bitmap] is scaled down before processing
 */
@ColorInt
internal fun Bitmap.getAverageColor(processingSize: Int = 32): Int {
    val bitmap: Bitmap =
        if (processingSize * processingSize < height * width)
            Bitmap.createScaledBitmap(this, processingSize, processingSize, false)
        else
            Bitmap.createBitmap(this)

    val size = bitmap.height * bitmap.width
    var r = 0
    var g = 0
    var b = 0
    for (i in 0 until bitmap.width) {
        for (j in 0 until bitmap.height) {
            val pixel = bitmap.getPixel(i, j)
            // Alpha is ignored; each channel is summed as 0..255 across every pixel.
            r += (pixel shr 16) and 0xff
            g += (pixel shr 8) and 0xff
            b += pixel and 0xff
        }
    }

    // Integer division truncates each channel average toward 0.
    r /= size
    g /= size
    b /= size

    if (bitmap !== this) bitmap.recycle()

    return Color.rgb(r, g, b)
}

/**
 * Checks whether every pixel in the top-left [scaledSampleSize] region of the bitmap is fully transparent.
 */
internal fun Bitmap.isFullTransparent(scaledSampleSize: Size = Size(SCALED_SAMPLE_SIZE, SCALED_SAMPLE_SIZE)): Boolean {
    var result = true
    val outputBitmap =
        Bitmap.createBitmap(
            this,
            0,
            0,
            scaledSampleSize.width,
            scaledSampleSize.height
        )
    val size = outputBitmap.height * outputBitmap.width
    val pixels = IntArray(size)
    outputBitmap.getPixels(pixels, 0, outputBitmap.width, 0, 0, outputBitmap.width, outputBitmap.height)

    for (i in pixels) {
        // Stops at the first pixel with any alpha.
        if (Color.alpha(i) != 0) {
            result = false
            break
        }
    }
    outputBitmap.recycle()
    return result
}
