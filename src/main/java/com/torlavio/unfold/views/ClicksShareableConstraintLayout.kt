/*
 * Blocks touches for a short window after each ACTION_UP that it lets through. Inside the window
 * every event is intercepted from the children and then refused in onTouchEvent, so neither the
 * children nor the layout handle it. The window is 200 ms unless the interval_millis attribute
 * gives a positive value.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.R

class ClicksShareableConstraintLayout : ConstraintLayout {

    private var lastClickTime: Long = 0L
    /**
     * Only positive values replace this default.
     */
    private var intervalMillis: Long = 200L

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateAttrs(attrs)
    }

    private fun changeIntervalMillisTo(millis: Long) {
        if (millis > 0) {
            intervalMillis = millis
        }
    }

    private fun inflateAttrs(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ClicksShareableConstraintLayout,
            0,
            0
        ).apply {
            // A missing attribute reads as 0, which changeIntervalMillisTo ignores, so the 200 ms
            // default stays.
            val interval = getInteger(
                R.styleable.ClicksShareableConstraintLayout_interval_millis,
                0
            ).toLong()
            changeIntervalMillisTo(interval)
        }
    }

    private fun shouldCaptureTouchEvent(ev: MotionEvent?): Boolean {
        val currentTime = SystemClock.uptimeMillis()
        // With lastClickTime 1000 and interval 200, an event at 1150 gives 150 < 200 and is
        // blocked, while one at 1250 passes.
        val canClickTheView = (currentTime - lastClickTime) >= intervalMillis

        // Only an ACTION_UP that is let through starts a new window, so down and move events do
        // not.
        if (canClickTheView && ev?.action == MotionEvent.ACTION_UP) {
            lastClickTime = currentTime
        }

        return !canClickTheView
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return shouldCaptureTouchEvent(ev) || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val shouldHandle = shouldCaptureTouchEvent(ev)
        // Returning false reports the event as unhandled.
        if (shouldHandle) return false
        return super.onTouchEvent(ev)
    }
}
