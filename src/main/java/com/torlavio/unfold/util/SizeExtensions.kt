package com.torlavio.unfold.util

import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import android.util.SizeF
import kotlin.math.roundToInt

operator fun Size.component1(): Int = width

operator fun Size.component2(): Int = height

operator fun SizeF.component1(): Float = width

operator fun SizeF.component2(): Float = height

fun Size.toSizeF(): SizeF = SizeF(width.toFloat(), height.toFloat())

/** The rect's width and height. */
fun RectF.toSizeF(): SizeF = SizeF(width(), height())

fun Rect.toRectF(): RectF = RectF(this)

/**
 * This size scaled down, aspect ratio kept, so that its longer side is at most [maxDimension];
 * a size within the limit stays as it is.
 */
fun Size.clampTo(maxDimension: Int): Size {
    val longer = maxOf(width, height)
    if (longer <= maxDimension || longer == 0) return this
    val ratio = maxDimension.toFloat() / longer
    return Size((width * ratio).roundToInt(), (height * ratio).roundToInt())
}

/** This size with both sides multiplied by [ratio] (rounded to whole pixels). */
fun Size.scale(ratio: Float): Size = Size((width * ratio).roundToInt(), (height * ratio).roundToInt())

/** A rect of the size at the origin. */
fun rectOfSize(size: Size): Rect = Rect(0, 0, size.width, size.height)

/** The size of a media shown turned by [rotation] degrees: a quarter turn swaps its sides. */
fun SizeF.adjustForRotation(rotation: Float): SizeF =
    if (kotlin.math.abs(rotation.roundToInt() % 180) == 90) SizeF(height, width) else this
