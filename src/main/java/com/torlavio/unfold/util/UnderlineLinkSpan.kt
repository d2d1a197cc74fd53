package com.torlavio.unfold.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A link that stays underlined in the text's own colour; a tap runs [spanClicked]. */
class UnderlineLinkSpan(val spanClicked: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) = spanClicked()

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
