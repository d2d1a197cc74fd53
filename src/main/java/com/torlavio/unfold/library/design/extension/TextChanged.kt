package com.torlavio.unfold.library.design.extension

import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/** Calls [onChanged] with the whole text after each change. */
fun TextView.onTextChanged(onChanged: (text: String) -> Unit) {
    doAfterTextChanged { onChanged(it?.toString().orEmpty()) }
}
