package com.torlavio.unfold.util

import android.util.Size
import kotlin.math.roundToInt

operator fun Size.component1(): Int = width

operator fun Size.component2(): Int = height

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
