package com.torlavio.unfold.util

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

/** The view itself while it is visible, else null. */
fun <T : View> T.takeIfVisible(): T? = takeIf { it.visibility == View.VISIBLE }

/** The direct children, in order. */
fun ViewGroup.getChildren(): List<View> = (0 until childCount).map(::getChildAt)

/** The progress as a percentage of the bar's range (0 to 100). */
val SeekBar.percentProgress: Int
    get() = if (max == min) 0 else (progress - min) * PERCENT / (max - min)

private const val PERCENT = 100
