/*
 * Breaks an Android Matrix into translation, per-axis scale and rotation in degrees, and returns
 * them as a Transformations value.
 */
@file:JvmName("MathsKt")

package com.torlavio.unfold.template_animator.util

import android.graphics.Matrix
import android.graphics.PointF
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.sqrt

fun Matrix.transformations(): Transformations {
    val values = FloatArray(9)

    getValues(values)

    val scaleX = values[Matrix.MSCALE_X]
    val scaleY = values[Matrix.MSCALE_Y]
    val skewX = values[Matrix.MSKEW_X]
    val skewY = values[Matrix.MSKEW_Y]
    val translationX = values[Matrix.MTRANS_X]
    val translationY = values[Matrix.MTRANS_Y]

    // Each scale is the length of a matrix column, so pure rotation keeps it at 1.
    val parsedScaleX = sqrt(scaleX * scaleX + skewY * skewY)
    val parsedScaleY = sqrt(skewX * skewX + scaleY * scaleY)
    // For a 90° rotation, skewX is -1 and scaleX is 0, so atan2 gives -π/2; negating it and
    // converting gives 90.
    val parsedRotation = -atan2(skewX, scaleX) * (180 / PI).toFloat()

    return Transformations(
        translation = PointF(translationX, translationY),
        scale = PointF(parsedScaleX, parsedScaleY),
        rotationDegrees = parsedRotation
    )
}
