package com.torlavio.unfold.util

import android.graphics.Point
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * This point turned about [center] by [rotation] degrees, clockwise on screen as a view's
 * rotation turns it (the page elements pass their view's rotation).
 */
fun Point.getRotatedPointCoords(rotation: Double, center: Point): Point {
    val radians = Math.toRadians(rotation)
    val dx = x - center.x
    val dy = y - center.y
    return Point(
        (center.x + dx * cos(radians) - dy * sin(radians)).roundToInt(),
        (center.y + dx * sin(radians) + dy * cos(radians)).roundToInt(),
    )
}

/** This angle in degrees (a view's rotation), in radians. */
fun Float.toRadians(): Double = Math.toRadians(toDouble())
