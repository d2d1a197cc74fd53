/*
 * An edit text that bolds hashtags and mentions as the user types, and reports each parsed caption
 * to an optional listener.
 */
package com.torlavio.unfold.ui.edittext

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class CaptionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnCaptionChangeListener {
        fun onCaptionChanged(caption: Caption)
    }

    /**
     * Receives the Caption built on every text change; when null, parsing and bolding still
     * happen.
     */
    var onCaptionChangeListener: OnCaptionChangeListener? = null

    init {
        registerCaptionsStylingTextWatcher()
    }

    private fun registerCaptionsStylingTextWatcher() {
        addTextChangedListener(CaptionStylingTextWatcher(this))
    }

}
