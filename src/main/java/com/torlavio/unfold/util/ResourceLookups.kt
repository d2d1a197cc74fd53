package com.torlavio.unfold.util

import androidx.annotation.ColorRes
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.torlavio.unfold.app

/*
 * Resource lookups for code that holds no context (objects, adapters, models): they read the
 * application's resources.
 */

fun dimenResOf(@DimenRes id: Int): Int = app.resources.getDimensionPixelSize(id)

fun colorResOf(@ColorRes id: Int): Int = ContextCompat.getColor(app, id)

@JvmName("colorResOfReceiver")
fun @receiver:ColorRes Int.colorResOf(): Int = colorResOf(this)

fun drawableResOf(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(app, id)

fun stringResOf(@StringRes id: Int, vararg formatArgs: Any): String = app.getString(id, *formatArgs)

fun @receiver:StringRes Int.stringResOf(): String = stringResOf(this)

fun integerResOf(@IntegerRes id: Int): Int = app.resources.getInteger(id)

/** The width of the device's screen in pixels. */
fun screenWidth(): Int = app.resources.displayMetrics.widthPixels
