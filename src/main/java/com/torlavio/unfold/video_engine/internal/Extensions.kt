/*
 * Geometry and color helpers: swap dimensions for quarter turns, compute pixel or float areas,
 * destructure PointF into x and y, read a Bitmap's dimensions as a Size, and turn a packed color
 * int into normalized RGBA floats.
 */
package com.torlavio.unfold.video_engine.internal

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.util.Size
import android.util.SizeF
import androidx.annotation.ColorInt
import kotlin.math.abs

/**
 * Non-multiples of 90 throw; 270 % 180 is 90 and -90 stays -90 before abs, so both swap width and
 * height, while 180 or 0 keep them.
 */
internal fun Size.adjustForRotation(angle: Int): Size {
    require(angle % 90 == 0)
    return if (abs((angle % 180)) == 90) {
        Size(height, width)
    } else {
        Size(width, height)
    }
}

internal fun Size.area(): Int {
    return width * height
}

internal fun SizeF.area(): Float {
    return width * height
}

internal fun Size.toSizeF(): SizeF {
    return SizeF(width.toFloat(), height.toFloat())
}

internal operator fun PointF.component1() = x
internal operator fun PointF.component2() = y

internal val Bitmap.size: Size get() = Size(width, height)

/**
 * Each 0..255 channel becomes 0..1, in red, green, blue, alpha order.
 */
internal fun @receiver:ColorInt Int.toRgbaBuffer(): FloatArray {
    return floatArrayOf(
        Color.red(this) / 255f,
        Color.green(this) / 255f,
        Color.blue(this) / 255f,
        Color.alpha(this) / 255f
    )
}
