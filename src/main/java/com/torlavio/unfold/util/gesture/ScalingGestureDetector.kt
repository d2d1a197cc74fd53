/*
 * Events flow as in the rotation detector. A down records the first finger, and a second finger at
 * a nonzero distance starts the gesture. Each move divides the new distance by a baseline span,
 * and lifting either finger, an up or a cancel ends the gesture.
 */
package com.torlavio.unfold.util.gesture

import android.view.MotionEvent
import kotlin.math.hypot

/**
 * Follows the distance between the first two pointers; [scaleFactor] is its change since the last
 * callback (the current distance over the previous one).
 */
class ScalingGestureDetector private constructor(
    private val viewListener: OnScalingGestureListener?,
    private val listener: OnScaleListener?,
) {
    constructor(listener: OnScalingGestureListener) : this(listener, null)
    constructor(listener: OnScaleListener) : this(null, listener)

    interface OnScaleListener {
        fun onScaleBegin(detector: ScalingGestureDetector): Boolean

        fun onScale(detector: ScalingGestureDetector): Boolean

        fun onScaleEnd(detector: ScalingGestureDetector)
    }

    open class SimpleOnScaleGestureListener : OnScaleListener {
        override fun onScaleBegin(detector: ScalingGestureDetector): Boolean = true

        override fun onScale(detector: ScalingGestureDetector): Boolean = true

        override fun onScaleEnd(detector: ScalingGestureDetector) = Unit
    }

    var scaleFactor: Float = 1f
        private set

    var isInProgress: Boolean = false
        private set

    private var firstPointerId = INVALID_POINTER
    private var secondPointerId = INVALID_POINTER
    private var previousSpan = 0f

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                firstPointerId = event.getPointerId(0)
                secondPointerId = INVALID_POINTER
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (secondPointerId == INVALID_POINTER && firstPointerId != INVALID_POINTER) {
                secondPointerId = event.getPointerId(event.actionIndex)
                // A missing finger or a zero distance doesn't start the gesture, so previousSpan
                // is always above zero when moves divide by it.
                previousSpan = span(event)?.takeIf { it > 0f } ?: return true
                scaleFactor = 1f
                // The view listener's answer wins when it is set; with neither listener the
                // gesture never starts.
                isInProgress = viewListener?.onScalingBegin(this) ?: (listener?.onScaleBegin(this) ?: false)
            }
            MotionEvent.ACTION_MOVE -> if (isInProgress) {
                val span = span(event)?.takeIf { it > 0f } ?: return true
                // A baseline of 200 px and a span of 250 px give 1.25; if the baseline then moves
                // to 250, a span of 300 gives 1.2.
                scaleFactor = span / previousSpan
                // With only a view listener, listener is null, so null != false holds and the
                // baseline always advances.
                viewListener?.onScaling(this)
                // A listener that doesn't take the change keeps measuring from the same span.
                if (listener?.onScale(this) != false) previousSpan = span
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val id = event.getPointerId(event.actionIndex)
                if (id == firstPointerId || id == secondPointerId) finish()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                finish()
                // Without a first finger, a second one can't start scaling until the next down.
                firstPointerId = INVALID_POINTER
            }
        }
        // Every event is claimed, so the view keeps receiving the whole touch stream.
        return true
    }

    private fun finish() {
        if (isInProgress) {
            isInProgress = false
            viewListener?.onScalingFinished(this)
            listener?.onScaleEnd(this)
        }
        secondPointerId = INVALID_POINTER
    }

    private fun span(event: MotionEvent): Float? {
        val first = event.findPointerIndex(firstPointerId)
        val second = event.findPointerIndex(secondPointerId)
        if (first < 0 || second < 0) return null
        // Straight-line distance: fingers at (0, 0) and (30, 40) give 50.
        return hypot(event.getX(second) - event.getX(first), event.getY(second) - event.getY(first))
    }

    private companion object {
        const val INVALID_POINTER = -1
    }
}
