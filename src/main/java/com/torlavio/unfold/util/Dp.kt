package com.torlavio.unfold.util

import android.content.res.Resources

/** [value] density-independent pixels in pixels, on the device's screen. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

/** [value] density-independent pixels in pixels, on the device's screen. */
fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density).toInt()
