package com.torlavio.unfold.library.design.extension

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Unwraps a Context and returns the [AppCompatActivity] it wraps.
 *
 * The Context is unwrapped recursively through its wrappers until an [AppCompatActivity] is found.
 */

fun Context.getActivity(): AppCompatActivity =
    getActivityOrNull()
        ?: throw IllegalArgumentException("The provided context is not a Activity")

/**
 * AppCompatActivity is checked first because it is itself a ContextWrapper and would otherwise be
 * unwrapped past. A chain that ends at the application context yields null.
 */
fun Context.getActivityOrNull(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextThemeWrapper -> baseContext.getActivityOrNull()
    is androidx.appcompat.view.ContextThemeWrapper -> baseContext.getActivityOrNull()
    is ContextWrapper -> baseContext.getActivityOrNull()
    else -> null
}

/**
 * Returns 0 when no drawable has this name.
 */
fun Context.getDrawableIdentifierByKey(key: String): Int =
    resources.getIdentifier(key, "drawable", applicationInfo.packageName)

fun Context.decodeDrawableByKey(key: String): Drawable? =
    try {
        // An id of 0 makes getDrawable throw, which is caught here and turned into null.
        ContextCompat.getDrawable(this, getDrawableIdentifierByKey(key))
    } catch (e: Exception) {
        null
    }

/** The status bar's height in pixels, as the system resources give it; 0 where they give none. */
fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
