package com.torlavio.unfold.library.design.extension

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorInt

/** Colours the image of this [ImageView] with [color]. */
fun ImageView.tint(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
