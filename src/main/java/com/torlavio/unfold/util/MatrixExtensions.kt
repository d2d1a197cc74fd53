package com.torlavio.unfold.util

import android.graphics.Matrix
import android.graphics.PointF

/** Where [matrix] puts the centre of a media of [width] by [height] pixels. */
fun getCenterPoint(matrix: Matrix, width: Float, height: Float): PointF {
    val point = floatArrayOf(width / 2f, height / 2f)
    matrix.mapPoints(point)
    return PointF(point[0], point[1])
}
