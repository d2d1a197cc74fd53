package com.torlavio.unfold.models

import android.graphics.Color
import android.widget.TextView
import java.io.Serializable

/**
 * The text shadow of a font type or element, kept serialized in one column. color is a colour
 * string such as "#RRGGBB"; with none, the shadow is black.
 */
class Shadow : Serializable {
    var radius: Float = 0f
    var dx: Float = 0f
    var dy: Float = 0f
    var color: String? = null

    fun applyShadowToText(textView: TextView) {
        textView.setShadowLayer(radius, dx, dy, color?.let(Color::parseColor) ?: Color.BLACK)
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
