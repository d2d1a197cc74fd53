package com.torlavio.unfold.backgroundpicker.colorpicker

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an edit through only when the text it leaves is a number from min to max; an empty field
 * stays allowed, so the text can be cleared and typed again.
 */
internal class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
