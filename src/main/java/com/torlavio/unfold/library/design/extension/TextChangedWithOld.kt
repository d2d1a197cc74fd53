package com.torlavio.unfold.library.design.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Calls onChanged after each change of the text with the new text and the text before it, so a
 * caller can put the old text back.
 */
fun TextView.onTextChangedWithOld(onChanged: (new: String, old: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        private var old: String = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            old = s?.toString().orEmpty()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            onChanged(s?.toString().orEmpty(), old)
        }
    })
}
