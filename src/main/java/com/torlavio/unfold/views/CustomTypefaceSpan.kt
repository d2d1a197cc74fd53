/*
 * Span that puts one fixed typeface on the paint both when text is measured and when it is drawn,
 * so the measured widths match the glyphs that are rendered.
 */
package com.torlavio.unfold.views

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan (private val typeface: Typeface) : MetricAffectingSpan() {
    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        paint.typeface = tf
    }
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, typeface)
    }
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, typeface)
    }

}
