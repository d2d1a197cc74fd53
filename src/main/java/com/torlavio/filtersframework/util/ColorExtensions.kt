package com.torlavio.filtersframework.util

import android.graphics.Color

/**
 * The colour's channels as red, green, blue and alpha, each from 0 to 1.
 */
fun Int.toRgbaBuffer(): FloatArray = floatArrayOf(
    Color.red(this) / 255f,
    Color.green(this) / 255f,
    Color.blue(this) / 255f,
    Color.alpha(this) / 255f
)
