/*
 * Sets up an anti-aliased stroke paint that is black and size_4 wide, resolving both resources
 * through the given context at construction.
 */
package com.torlavio.unfold.views.paint

import android.content.Context
import android.graphics.Paint
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.dimenResOf

/**
 * The context is read only in init and is not kept as a property.
 */
class SeparatorPaint(context: Context) : Paint() {

    init {
        this.isAntiAlias = true
        style = Style.STROKE
        strokeWidth = context.dimenResOf(R.dimen.size_4).toFloat()
        color = context.colorResOf(R.color.color_black)
    }
}
