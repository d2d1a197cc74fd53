package com.torlavio.unfold.models.type

import android.view.Gravity

/**
 * Horizontal alignment of a text field; i is the Gravity flag the text view takes. Stored by
 * ordinal, so the constants keep their order.
 */
enum class TextAlign(val i: Int) {
    LEFT(Gravity.START),
    CENTER(Gravity.CENTER_HORIZONTAL),
    RIGHT(Gravity.END)
}
