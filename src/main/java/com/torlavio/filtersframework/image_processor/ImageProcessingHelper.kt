/*
 * Builds 256-entry lookup tables by natural cubic spline interpolation through integer control
 * points. secondDerivative solves a tridiagonal system for the knot curvatures once per table, and
 * generateCurve then evaluates each segment. Small helpers for clamping, hue ramps, dot products
 * and fixed index constants sit alongside.
 */
package com.torlavio.filtersframework.image_processor

import android.graphics.Point
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

fun ImageProcessing.generateCurve(table: IntArray, points: Array<Point>) {
    // Below the first point's x, the table holds that point's y, which flattens the curve to the
    // left.
    for (x in 0 until points[kColor_LowBound].x) {
        table[x] = points[kColor_LowBound].y
    }

    val y2 = secondDerivative(points)

    // An x shared by two segments is written twice. Both writes give the knot's y, because at t=1
    // and at t=0 the cubic term vanishes.
    for (i in kColor_LowBound until points.size - 1) {
        val p1 = points[i]
        val p2 = points[i + 1]

        for (x in p1.x..p2.x) {
            // For example, with p1=(0,0), p2=(115,168) and x=23, t is 0.2 and a is 0.8. This step
            // requires p2.x > p1.x.
            var t = (x - p1.x).toDouble() / (p2.x - p1.x)
            val a = 1.0 - t
            val segmentWidth = (p2.x - p1.x).toDouble()

            var y = a * p1.y + t * p2.y +
                    segmentWidth * segmentWidth / 6.0 * ((a * a * a - a) * y2[i] + (t * t * t - t) * y2[i + 1])
            // The spline can overshoot between knots, so y is clamped to 0-255 before truncation
            // to Int.
            if (y < 0) y = 0.0
            if (y > 255) y = 255.0
            table[x] = y.toInt()
        }
    }

    for (x in points.last().x..255) {
        table[x] = points.last().y
    }
}

private fun ImageProcessing.secondDerivative(points: Array<Point>): DoubleArray {
    val counts = points.size
    val matrix = Array(counts) { DoubleArray(3) }
    val output = DoubleArray(counts)

    // Natural ends: rows 0 and counts-1 have diagonal 1 and a zero right-hand side, so the second
    // derivative is zero at both end points.
    matrix[0][1] = 1.0
    matrix[counts - 1][1] = 1.0

    for (i in 1 until counts - 1) {
        val p0 = points[i - 1]
        val p1 = points[i]
        val p2 = points[i + 1]

        output[i] = (p2.y - p1.y) / (p2.x - p1.x).toDouble() -
                (p1.y - p0.y) / (p1.x - p0.x).toDouble()
        matrix[i][0] = (p1.x - p0.x) / 6.0
        matrix[i][1] = (p2.x - p0.x) / 3.0
        matrix[i][2] = (p2.x - p1.x) / 6.0
    }

    // The forward sweep clears the sub-diagonal and the backward sweep clears the super-diagonal.
    // That leaves a diagonal system, which the final loop solves by division.
    for (i in 1 until counts) {
        val k = matrix[i][0] / matrix[i - 1][1]
        matrix[i][1] -= k * matrix[i - 1][2]
        matrix[i][0] = 0.0
        output[i] -= k * output[i - 1]
    }

    for (i in counts - 2 downTo 0) {
        val k = matrix[i][2] / matrix[i + 1][1]
        matrix[i][1] -= k * matrix[i + 1][0]
        matrix[i][2] = 0.0
        output[i] -= k * output[i + 1]
    }

    for (i in 0 until counts) {
        output[i] /= matrix[i][1]
    }

    return output
}

fun ImageProcessing.checkRGBLimit(x: Int): Int {
    return max(0, min(255, x))
}

/**
 * Evaluates to 1080.
 */
val ImageProcessing.hueRange: Int
    get() = ((6 * 3) * 60)

/**
 * These weights sum to 1.0, so their dot product with a gray RGB triple returns its level.
 */
val ImageProcessing.HCYwts: FloatArray
    get() = floatArrayOf(0.299F, 0.587F, 0.114F)

fun ImageProcessing.HUEtoRGB(hue: Float, rgbOut: FloatArray) {
    // Expects hue in 0..6. For example, hue 0 gives (1, 0, 0) and hue 2 gives (0, 1, 0).
    val rgb0 = max(0.0F, min(1.0F, abs(hue - 3.0F) - 1.0F))
    val rgb1 = max(0.0F, min(1.0F, 2.0F - abs(hue - 2.0F)))
    val rgb2 = max(0.0F, min(1.0F, 2.0F - abs(hue - 4.0F)))

    rgbOut[0] = rgb0
    rgbOut[1] = rgb1
    rgbOut[2] = rgb2
}

fun ImageProcessing.dot(a: FloatArray, b: FloatArray): Float {
    var output = 0.0F
    // Loops over a's length, so b must be at least as long as a.
    for (i in a.indices) {
        output += a[i] * b[i]
    }
    return output
}

// CurveGenerator val
val ImageProcessing.kColor_LowBound: Int
    get() = 0

val ImageProcessing.kColor_LowFull: Int
    get() = 1

val ImageProcessing.kColor_HighFull: Int
    get() = 2

val ImageProcessing.kColor_HighBound: Int
    get() = 3

val ImageProcessing.kRed: Int
    get() = 0

val ImageProcessing.kGreen: Int
    get() = 1

val ImageProcessing.kBlue: Int
    get() = 2
