package com.torlavio.unfold.util

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes

/** The pixel size of a dimension attribute of the view's theme, or 0 when the theme has none. */
fun attrDimension(view: View, @AttrRes attr: Int): Int {
    val value = TypedValue()
    if (!view.context.theme.resolveAttribute(attr, value, true)) return 0
    return TypedValue.complexToDimensionPixelSize(value.data, view.resources.displayMetrics)
}
