/*
 * A bar at the bottom of its container that inflates its own layout, shows a message and reports a
 * tap on its close icon through onDismissClick. It starts invisible; show fades it in and dismiss
 * fades it out and detaches it from its parent, each over 200 ms. The close icon only calls the
 * callback, so the owner decides when dismiss runs.
 */
package com.torlavio.unfold.announcement.component.toast

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.torlavio.unfold.announcement.R

/** A message at the bottom of its container with a close button; [onDismissClick] runs on close. */
class ToastAnnouncement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var announcementText: String?
        get() = textView.text?.toString()
        set(value) {
            textView.text = value
        }

    var onDismissClick: (() -> Unit)? = null

    private val textView: TextView

    init {
        View.inflate(context, R.layout.componet_toast_announcement, this)
        // The layout must contain announcement_text or construction fails on the !!; a missing
        // close icon is tolerated.
        textView = findViewById<TextView>(R.id.announcement_text)!!
        findViewById<View>(R.id.announcement_close_icon)?.setOnClickListener { onDismissClick?.invoke() }
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        visibility = View.INVISIBLE
    }

    /** Fades the toast in. */
    fun show() {
        alpha = 0f
        visibility = View.VISIBLE
        // Starts from alpha 0 even when already shown, so a second call restarts the fade.
        animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).withEndAction { alpha = 1f }.start()
    }

    /** Fades the toast out and takes it off its container. */
    fun dismiss() {
        // The view stays attached until the fade ends; removal happens only in the end action.
        animate().alpha(0f).setDuration(ANIMATION_DURATION_MS).withEndAction {
            visibility = View.GONE
            (parent as? ViewGroup)?.removeView(this)
        }.start()
    }

    private companion object {
        const val ANIMATION_DURATION_MS = 200L
    }
}
