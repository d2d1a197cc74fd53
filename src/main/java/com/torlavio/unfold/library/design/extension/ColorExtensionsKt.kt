/*
 * Resolves theme color attributes to color ints and formats colors as hex strings.
 */
package com.torlavio.unfold.library.design.extension

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun Context.getThemeColor(@AttrRes colorId: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(colorId, typedValue, true)
    // Is the color only when the attribute resolves to a color; stays 0 if nothing resolves.
    return typedValue.data
}

@ColorInt
@JvmName("themeColorOf")
fun getThemeColor(context: Context, @AttrRes colorId: Int): Int = context.getThemeColor(colorId)

/**
 * Alpha is masked off, so 0x80FF0000 formats as #FF0000.
 */
fun @receiver:ColorInt Int.toHexString(): String = String.format("#%06X", 0xFFFFFF and this)
