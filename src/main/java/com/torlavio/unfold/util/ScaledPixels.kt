package com.torlavio.unfold.util

import android.content.res.Resources
import android.util.TypedValue

/** [value] scaled pixels in pixels, by the system's display metrics and font scale. */
fun spF(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().displayMetrics)
