/*
 * Detects swipe gestures for any activity that extends it. Every touch is passed through a
 * GestureDetector in dispatchTouchEvent before it reaches the views. The inner SwipeDetector sorts
 * each fling into up, down, right or left and calls the matching SwipeListener callback, which
 * subclasses override. Two pieces of state gate the detection: the isSwipeEnabled switch and the
 * set of enabled directions.
 */
package com.torlavio.unfold

import android.view.GestureDetector
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity

import com.torlavio.unfold.util.dp

import kotlin.math.abs

abstract class SwipeActivity : AppCompatActivity(), SwipeListener {

    companion object {
        private const val SWIPE_MIN_DISTANCE_DIP = 100
        private const val SWIPE_THRESHOLD_VELOCITY = 120

        private fun createGestureDetector(activity: SwipeActivity): GestureDetector {
            return GestureDetector(activity, activity.SwipeDetector())
        }
    }

    /**
     * Built on first use rather than at construction, because the inner SwipeDetector needs this
     * activity instance.
     */
    private val gestureDetector: GestureDetector by lazy {
        createGestureDetector(this)
    }

    /**
     * Only horizontal swipes are on by default. UP and DOWN fire only after they are enabled with
     * enableSwipeDirection.
     */
    private val enabledSwipeDirections: MutableSet<SwipeDirection> = mutableSetOf(
        SwipeDirection.LEFT,
        SwipeDirection.RIGHT,
    )

    /**
     * Master switch, checked before any direction test in onFling. When false, no callback fires.
     */
    var isSwipeEnabled: Boolean = true

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // If the detector reports the fling as handled, the short-circuit skips super, so the
        // activity's views never receive that event.
        return gestureDetector.onTouchEvent(event) || super.dispatchTouchEvent(event)
    }

    fun enableSwipeDirection(direction: SwipeDirection, enable: Boolean = true) {
        // Because this is a set, enabling or disabling the same direction twice has no further
        // effect.
        when (enable) {
            true -> enabledSwipeDirections.add(direction)
            false -> enabledSwipeDirections.remove(direction)
        }
    }

    fun isSwipeDirectionEnabled(direction: SwipeDirection): Boolean =
        direction in enabledSwipeDirections

    /**
     * These overrides delegate to the empty defaults in SwipeListener, so a subclass that
     * overrides none of them gets no reaction to swipes.
     */
    override fun onSwipeDown() {
        super.onSwipeDown()
    }

    override fun onSwipeLeft() {
        super.onSwipeLeft()
    }

    override fun onSwipeRight() {
        super.onSwipeRight()
    }

    override fun onSwipeUp() {
        super.onSwipeUp()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    inner class SwipeDetector : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(
            event1: MotionEvent?,
            event2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            if (!isSwipeEnabled) {
                return false
            }
            // A null start event means the fling's origin is unknown, so it is not treated as a
            // swipe.
            event1 ?: return false
            // Ignore flings whose start and end belong to different pointers.
            if (event1.pointerCount > 0 && event2.pointerCount > 0 && event1.getPointerId(0) != event2.getPointerId(0)) return false
            // A branch matches only if all of these hold: the move goes its way, it is strictly
            // longer than the move on the other axis, it exceeds 100 dp converted to pixels, and
            // the velocity on that axis exceeds 120 unscaled. For example, a fling from (100,500)
            // to (130,200) gives dy=300 and dx=30, so it counts as UP if 300 px is more than 100
            // dp. An exact diagonal matches no branch.
            return when {
                isSwipeDirectionEnabled(SwipeDirection.UP) && event1.y > event2.y && event1.y - event2.y > abs(event1.x - event2.x) && event1.y - event2.y > SWIPE_MIN_DISTANCE_DIP.dp() && abs(velocityY) > SWIPE_THRESHOLD_VELOCITY -> {
                    onSwipeUp()
                    true
                }
                isSwipeDirectionEnabled(SwipeDirection.DOWN) && event2.y > event1.y && event2.y - event1.y > abs(event1.x - event2.x) && event2.y - event1.y > SWIPE_MIN_DISTANCE_DIP.dp() && abs(velocityY) > SWIPE_THRESHOLD_VELOCITY -> {
                    onSwipeDown()
                    true
                }
                isSwipeDirectionEnabled(SwipeDirection.RIGHT) && event2.x > event1.x && event2.x - event1.x > abs(event1.y - event2.y) && event2.x - event1.x > SWIPE_MIN_DISTANCE_DIP.dp() && abs(velocityX) > SWIPE_THRESHOLD_VELOCITY -> {
                    onSwipeRight()
                    true
                }
                isSwipeDirectionEnabled(SwipeDirection.LEFT) && event1.x > event2.x && event1.x - event2.x > abs(event1.y - event2.y) && event1.x - event2.x > SWIPE_MIN_DISTANCE_DIP.dp() && abs(velocityX) > SWIPE_THRESHOLD_VELOCITY -> {
                    onSwipeLeft()
                    true
                }
                else -> false
            }
        }

    }

    enum class SwipeDirection {
        LEFT,
        UP,
        RIGHT,
        DOWN,
    }

}
