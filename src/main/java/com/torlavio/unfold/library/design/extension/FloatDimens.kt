package com.torlavio.unfold.library.design.extension

import android.content.res.Resources

/** A length in pixels as density-independent pixels. */
fun Float.toDp(): Float = this / Resources.getSystem().displayMetrics.density

/** A length in density-independent pixels as pixels. */
fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density
