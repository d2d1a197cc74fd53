package com.torlavio.unfold.backgroundpicker.colorpicker

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only the characters of digits: an insertion holding any other character is
 * dropped whole.
 */
internal class InputFilterDigits(private val digits: String) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        if ((start until end).all { source[it] in digits }) null else ""
}
