/*
 * Converts dp to pixels with the context's density and reads action bar, navigation bar and status
 * bar heights, giving 0 when they are absent.
 */
package com.torlavio.unfold.library.design.extension

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.appcompat.R

fun Context.dp(value: Float): Int {
    // Truncates toward zero: 10 dp at density 2.75 is 27.5, which gives 27.
    return (value * resources.displayMetrics.density).toInt()
}

fun Context.dp(value: Int): Int {
    return (value * resources.displayMetrics.density).toInt()
}

@JvmName("dpOfContext")
fun dp(context: Context, value: Int): Int = context.dp(value)

fun Context.dpF(value: Float): Float {
    // Keeps the fraction, unlike dp.
    return value * resources.displayMetrics.density
}

val Context.actionBarHeight: Int
    get() {
        val tv = TypedValue()
        var actionBarHeight = 0
        // The attribute holds a complex dimension, converted with the current display metrics; the
        // height stays 0 if it does not resolve.
        if (theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }
        return actionBarHeight
    }

private fun Resources.getDimensionIdentifier(name: String) =
    getIdentifier(name, "dimen", "android")

/**
 * An id of 0 means not found, so the size falls back to 0.
 */
private fun Context.resourceDimensionPixelSize(id: Int) =
    if (id > 0) resources.getDimensionPixelSize(id) else 0

val Context.navigationBarHeight: Int
    get() = resourceDimensionPixelSize(resources.getDimensionIdentifier("navigation_bar_height"))

val Context.statusBarHeight: Int
    get() = resourceDimensionPixelSize(resources.getDimensionIdentifier("status_bar_height"))

@JvmName("dpFOfContext")
fun dpF(context: Context, value: Float): Float = context.dpF(value)

/** This many dp in pixels of the screen's density, truncated as [dp] is. */
fun Int.toDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
