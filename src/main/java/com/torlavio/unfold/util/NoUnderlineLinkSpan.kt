/*
 * Clickable text span that forwards taps to a lambda and draws without an underline.
 */
package com.torlavio.unfold.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NoUnderlineLinkSpan(val spanClicked: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) = spanClicked()

    /**
     * super is not called, so the base class's link colour is not applied either.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
