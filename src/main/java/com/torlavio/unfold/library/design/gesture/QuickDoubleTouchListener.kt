package com.torlavio.unfold.library.design.gesture

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * [View.OnTouchListener] implementation that allows you to listen to a single tap or a double tap.
 * View must be unique for this to work. To identify the view provide the [viewIdentifier].
 * viewIdentifier can be anything that identifies this view uniquely --> View ID, Post ID, etc. as long
 * as the less framework overhead -> better.
 * [doubleTapSpeedTolerance] allows you to customize in milliseconds how many milliseconds to wait before invalidating
 * the second tap, and considering a single event -> [onItemDoubleTapped]. Otherwise they will be treated as separate
 * taps --> [onItemClicked]
 */
class QuickDoubleTouchListener(
    private val viewIdentifier: String,
    private val onItemClicked: () -> Unit,
    private val onItemDoubleTapped: () -> Unit,
    private val doubleTapSpeedTolerance: Int = ViewConfiguration.getDoubleTapTimeout(),
) : View.OnTouchListener {

    /**
     * This state is shared by every instance. viewIdentifier must therefore be unique, and a tap
     * on another view breaks a pending double tap.
     */
    companion object {
        private var lastTouchTimestamp = 0L
        private var lastTouchViewIdentifier: String? = null
    }

    /**
     * With a tolerance of 300, taps at 1000 and 1250 ms on the same view count as a double tap.
     */
    private val Long.isConsideredDoubleTap: Boolean
        get() = this - lastTouchTimestamp <= doubleTapSpeedTolerance && lastTouchViewIdentifier != null &&
            lastTouchViewIdentifier == viewIdentifier

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val now = System.currentTimeMillis()
            when {
                now.isConsideredDoubleTap -> {
                    onItemDoubleTapped()
                    // Cleared so that a third quick tap starts a new sequence instead of another
                    // double tap.
                    lastTouchTimestamp = 0
                    lastTouchViewIdentifier = null
                }

                else -> {
                    lastTouchTimestamp = now
                    lastTouchViewIdentifier = viewIdentifier
                    // The first tap fires onItemClicked right away, so a double tap produces a
                    // click followed by a double tap.
                    onItemClicked()
                }
            }
            view.performClick()
        }
        // Every event is consumed, so performClick is called by hand on ACTION_UP.
        return true
    }
}
