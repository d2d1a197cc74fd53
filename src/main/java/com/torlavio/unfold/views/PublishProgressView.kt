package com.torlavio.unfold.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The web story's publishing indicator: an indeterminate spinner shown while the story is
 * generated.
 */
class PublishProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleSmall
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }
}
