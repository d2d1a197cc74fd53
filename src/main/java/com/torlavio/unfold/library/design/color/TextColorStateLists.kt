package com.torlavio.unfold.library.design.color

import android.content.res.ColorStateList
import android.graphics.Color

/** A checkable text's colours: this colour, black while checked. */
fun Int.createTextColorStateList(): ColorStateList = ColorStateList(
    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
    intArrayOf(Color.BLACK, this)
)
