package com.torlavio.unfold.library.design.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Passes the event to the gesture detector.
     *
     * @param event The motion event.
     * @return True if the event was consumed, false otherwise.
     */
    fun onTouch(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true on down keeps the rest of the gesture coming. Otherwise the view
            // stops delivering its later events.
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // e1 can be null when the detector didn't see the down event.
            e1 ?: return false
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x
            return when {
                // Horizontal swipes have no threshold. This fires on every scroll callback, so one
                // drag can call a swipe handler many times.
                abs(diffX) > abs(diffY) -> {
                    when {
                        diffX > 0 -> onSwipeRight()
                        else -> onSwipeLeft()
                    }
                    true
                }

                // A vertical swipe needs more than 50 px of travel.
                abs(diffY) > SWIPE_THRESHOLD -> {
                    when {
                        diffY > 0 -> onSwipeDown()
                        else -> onSwipeUp()
                    }
                    true
                }

                else -> false
            }
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            this@OnSwipeTouchListener.onClick()
            return true
        }
    }

    /**
     * Called when the view is clicked.
     */
    open fun onClick() {}

    /**
     * Called when a swipe up gesture is detected.
     */
    open fun onSwipeUp() {}

    /**
     * Called when a swipe down gesture is detected.
     */
    open fun onSwipeDown() {}

    /**
     * Called when a swipe left gesture is detected.
     */
    open fun onSwipeLeft() {}

    /**
     * Called when a swipe right gesture is detected.
     */
    open fun onSwipeRight() {}

    companion object {
        private const val SWIPE_THRESHOLD = 50
    }
}
