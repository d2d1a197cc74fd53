package com.torlavio.unfold.library.design.color

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt

/**
 * A checkable button's background with rounded corners: filled with [color] while checked, only
 * outlined with it ([strokeWidth] wide) otherwise.
 */
fun checkedRoundedCornersStateList(
    radius: Int,
    @ColorInt color: Int,
    strokeWidth: Int
): StateListDrawable {
    val checked = GradientDrawable().apply {
        cornerRadius = radius.toFloat()
        setColor(color)
    }
    val unchecked = GradientDrawable().apply {
        cornerRadius = radius.toFloat()
        setColor(Color.TRANSPARENT)
        setStroke(strokeWidth, color)
    }
    return StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_checked), checked)
        addState(intArrayOf(), unchecked)
    }
}
