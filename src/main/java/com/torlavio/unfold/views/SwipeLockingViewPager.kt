/*
 * A ViewPager whose user swiping can be switched off. While swipeEnabled is false, touches are
 * neither intercepted nor handled, so pages change only from code.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class SwipeLockingViewPager(
    context: Context,
    attrs: AttributeSet
) : ViewPager(context, attrs) {

    var swipeEnabled = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // An IllegalArgumentException from ViewPager's touch handling is swallowed, and the event
        // is reported as unhandled.
        return try {
            if (swipeEnabled) {
                super.onInterceptTouchEvent(event)
            } else {
                false
            }
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            if (this.swipeEnabled) {
                super.onTouchEvent(event)
            } else {
                false
            }
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
