/*
 * A frame holding a horizontal ProgressBar that fills it and a centred TextView label; both are
 * built in code and added in init. The setters pass straight through to these two children.
 */
package com.torlavio.unfold.library.design.progress

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * A button-shaped progress bar with a label on top; the bar fills as [setProgress] nears
 * [setMaxProgress].
 */
class ButtonProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressBar =
        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            isIndeterminate = false
        }

    private val label = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        // Added before the label, so the label is drawn over the bar.
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(
            label,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    var text: CharSequence?
        get() = label.text
        set(value) {
            label.text = value
        }

    fun setText(@StringRes resId: Int) {
        label.setText(resId)
    }

    fun setMaxProgress(max: Int) {
        progressBar.max = max
    }

    fun setProgress(progress: Int) {
        progressBar.progress = progress
    }
}
