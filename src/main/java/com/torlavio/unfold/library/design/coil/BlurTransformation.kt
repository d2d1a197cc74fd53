/*
 * Blurs a bitmap for Coil with three rounds of box blur, each over rows and then columns, and
 * writes the result into a new ARGB_8888 bitmap. Each pass keeps a running sum per channel over a
 * sliding window, so its cost does not grow with the radius.
 */
package com.torlavio.unfold.library.design.coil

import android.content.Context
import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation
import kotlin.math.roundToInt

/**
 * Blurs the loaded image by [radius] pixels: three box blur passes over rows and columns, which
 * come close to a Gaussian blur of that radius.
 */
class BlurTransformation(
    private val context: Context,
    private val radius: Float = DEFAULT_RADIUS,
) : Transformation() {

    /**
     * The radius is part of the key, so images blurred with different radii are cached apart.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = input.width
        val height = input.height
        val pixels = IntArray(width * height)
        input.getPixels(pixels, 0, width, 0, 0, width, height)
        // The box radius is half the radius, rounded, and at least 1. A radius of 10 gives a box
        // radius of 5, a window of 11 pixels, and a radius of 1 still gives 1.
        val boxRadius = (radius / 2f).roundToInt().coerceAtLeast(1)
        val buffer = IntArray(pixels.size)
        repeat(PASSES) {
            blur(pixels, buffer, width, height, boxRadius, horizontal = true)
            // Rows go into buffer and columns back into pixels, so each round ends in pixels.
            blur(buffer, pixels, width, height, boxRadius, horizontal = false)
        }
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        return output
    }

    /** One box blur pass along rows ([horizontal]) or columns, from [source] into [target]. */
    private fun blur(source: IntArray, target: IntArray, width: Int, height: Int, boxRadius: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        for (line in 0 until lines) {
            fun index(position: Int): Int {
                // Past an edge the edge pixel is read, so border pixels fill out the window.
                val clamped = position.coerceIn(0, length - 1)
                return if (horizontal) line * width + clamped else clamped * width + line
            }
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            for (position in -boxRadius..boxRadius) {
                val color = source[index(position)]
                a += color ushr 24
                r += (color shr 16) and 0xFF
                g += (color shr 8) and 0xFF
                b += color and 0xFF
            }
            val count = boxRadius * 2 + 1
            for (position in 0 until length) {
                // Each channel is the window's average, truncated: a red sum of 1000 over 11
                // pixels gives 90.
                target[index(position)] = ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
                // The window then slides one step: its first pixel leaves and the next one enters.
                val leaving = source[index(position - boxRadius)]
                val entering = source[index(position + boxRadius + 1)]
                a += (entering ushr 24) - (leaving ushr 24)
                r += ((entering shr 16) and 0xFF) - ((leaving shr 16) and 0xFF)
                g += ((entering shr 8) and 0xFF) - ((leaving shr 8) and 0xFF)
                b += (entering and 0xFF) - (leaving and 0xFF)
            }
        }
    }

    private companion object {
        const val DEFAULT_RADIUS = 10f
        const val PASSES = 3
    }
}
