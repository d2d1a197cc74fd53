/*
 * Holds decomposed translation, scale and rotation; the defaults mean no transform.
 */
package com.torlavio.unfold.template_animator.util

import android.graphics.PointF

data class Transformations(
    val translation: PointF = PointF(),
    val scale: PointF = PointF(1F, 1F),
    val rotationDegrees: Float = 0F
)
