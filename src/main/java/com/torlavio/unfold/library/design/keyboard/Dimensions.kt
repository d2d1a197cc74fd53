/*
 * Converts dp values to pixels using the display density, and reads system bar and action bar
 * sizes from the theme or from the platform's dimen resources. Bar heights are looked up by
 * resource name; an unknown name gives id 0, which resourceDimensionPixelSize turns into 0.
 */
@file:SuppressLint("InternalInsetResource")
@file:JvmName("DimensKt")

package com.torlavio.unfold.library.design.keyboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.TypedValue
import androidx.appcompat.R

/**
 * The product is truncated: 3 dp at density 2.625 is 7.875, returned as 7.
 */
fun Context.dp(value: Int) = (value * resources.displayMetrics.density).toInt()

fun Context.dp(value: Float) = (value * resources.displayMetrics.density).toInt()

fun Context.dpF(value: Float) = value * resources.displayMetrics.density

@get:SuppressLint("InternalInsetResource")
val Context.actionBarHeight: Int
    get() {

        val tv = TypedValue()
        // Gives 0 when the theme does not resolve actionBarSize.
        return if (theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        } else 0
    }

private fun getDimensionIdentifier(resources: Resources, name: String) =
    resources.getIdentifier(name, "dimen", "android")

val Context.navigationBarHeight: Int
    get() {
        return resourceDimensionPixelSize(getDimensionIdentifier(resources, "navigation_bar_height"))
    }

val Context.statusBarHeight: Int
    get() {
        return resourceDimensionPixelSize(getDimensionIdentifier(resources, "status_bar_height"))
    }

private fun Context.resourceDimensionPixelSize(id: Int): Int {

    return if (id > 0) {
        resources.getDimensionPixelSize(id)
    } else 0
}

fun Activity.screenSize(): Point {

    val point = Point()
    windowManager.defaultDisplay.getSize(point)
    return point
}
