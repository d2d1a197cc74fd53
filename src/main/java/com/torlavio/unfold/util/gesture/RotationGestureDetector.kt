/*
 * Touch events drive a small state machine. A down records the first finger, a second finger
 * starts a gesture, and lifting either of them, or any up or cancel, ends it. During the gesture,
 * each move measures the line between the two fingers against its angle at the start. The turn is
 * reported to whichever of the two listener kinds the detector was built with; the view-style
 * listener reads the detector's fields itself.
 */
package com.torlavio.unfold.util.gesture

import android.view.MotionEvent
import kotlin.math.atan2

/**
 * Follows the line between the first two pointers. [currentAngle] is the angle (degrees, clockwise)
 * it turned since the second pointer went down, [rotationDegreesDelta] the turn since the last
 * callback; [previousAngle] is kept for the view, which sets it to the angle its content had when
 * the gesture began and moves it as it rotates.
 */
class RotationGestureDetector private constructor(
    private val viewListener: OnRotationGestureListener?,
    private val listener: OnRotationListener?,
) {
    constructor(listener: OnRotationGestureListener) : this(listener, null)
    constructor(listener: OnRotationListener) : this(null, listener)

    interface OnRotationListener {
        fun onRotationBegin(rotationDetector: RotationGestureDetector): Boolean

        fun onRotate(rotationDetector: RotationGestureDetector): Boolean

        fun onRotationEnd(rotationDetector: RotationGestureDetector)
    }

    open class SimpleOnRotationGestureListener : OnRotationListener {
        override fun onRotationBegin(rotationDetector: RotationGestureDetector): Boolean = true

        override fun onRotate(rotationDetector: RotationGestureDetector): Boolean = true

        override fun onRotationEnd(rotationDetector: RotationGestureDetector) = Unit
    }

    var previousAngle: Float = 0f

    var currentAngle: Float = 0f
        private set

    var rotationDegreesDelta: Float = 0f
        private set

    private var firstPointerId = INVALID_POINTER
    private var secondPointerId = INVALID_POINTER
    private var startLineAngle = 0f
    private var isInProgress = false

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                firstPointerId = event.getPointerId(0)
                secondPointerId = INVALID_POINTER
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (secondPointerId == INVALID_POINTER && firstPointerId != INVALID_POINTER) {
                secondPointerId = event.getPointerId(event.actionIndex)
                // If either finger is missing from the event, nothing starts and no callbacks are
                // made.
                startLineAngle = lineAngle(event) ?: return true
                currentAngle = 0f
                rotationDegreesDelta = 0f
                // With a view listener the gesture always starts, since its begin call returns no
                // answer. Otherwise the OnRotationListener's result decides, and with neither
                // listener there is no gesture.
                isInProgress = viewListener?.onRotationBegin()?.let { true } ?: (listener?.onRotationBegin(this) ?: false)
            }
            MotionEvent.ACTION_MOVE -> if (isInProgress) {
                val angle = lineAngle(event) ?: return true
                // Both the turn and the step are kept within -180..180: a start of 170° and a line
                // now at -170° give -340, which is normalized to 20°.
                val turned = normalize(angle - startLineAngle)
                rotationDegreesDelta = normalize(turned - currentAngle)
                currentAngle = turned
                viewListener?.onRotation()
                listener?.onRotate(this)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val id = event.getPointerId(event.actionIndex)
                if (id == firstPointerId || id == secondPointerId) finish()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Forgetting the first finger keeps a later second finger from starting a gesture
                // before a new down.
                finish()
                firstPointerId = INVALID_POINTER
            }
        }
        return true
    }

    private fun finish() {
        if (isInProgress) {
            isInProgress = false
            viewListener?.onRotationFinished()
            listener?.onRotationEnd(this)
        }
        // Clearing the second id lets the next extra finger start a new rotation.
        secondPointerId = INVALID_POINTER
    }

    /** Angle of the line from the first to the second pointer, or null when one is gone. */
    private fun lineAngle(event: MotionEvent): Float? {
        val first = event.findPointerIndex(firstPointerId)
        val second = event.findPointerIndex(secondPointerId)
        if (first < 0 || second < 0) return null
        val dx = (event.getX(second) - event.getX(first)).toDouble()
        val dy = (event.getY(second) - event.getY(first)).toDouble()
        // Screen y grows downward, so a positive angle is clockwise: the second finger straight
        // below the first gives 90°.
        return Math.toDegrees(atan2(dy, dx)).toFloat()
    }

    /** The same turn within -180..180 degrees. */
    private fun normalize(degrees: Float): Float {
        // Kotlin's % keeps the sign of the dividend, so -540 gives -180, while 350 stays 350 and
        // is then moved to -10.
        var value = degrees % 360f
        if (value > 180f) value -= 360f
        if (value < -180f) value += 360f
        return value
    }

    private companion object {
        const val INVALID_POINTER = -1
    }
}
