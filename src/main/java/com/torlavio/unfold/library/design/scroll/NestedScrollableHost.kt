/*
 * Wraps a horizontally scrolling child (a ViewPager2, or failing that a RecyclerView) and decides
 * during touch interception whether ancestors may take the gesture. Each intercepted event first
 * checks that the child can scroll horizontally at all. On ACTION_DOWN it records the start point
 * and blocks ancestors. On ACTION_MOVE past the touch slop it releases them for mostly vertical
 * drags, or for horizontal drags the child cannot follow. It never takes events itself; the return
 * value is left to FrameLayout.
 */
package com.torlavio.unfold.library.design.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torlavio.unfold.library.design.extension.children
import kotlin.math.absoluteValue

class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Minimum travel in pixels before a drag counts as a scroll; compared against the weighted
     * deltas in ACTION_MOVE.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Touch-down coordinates, set on ACTION_DOWN and used as the origin of every ACTION_MOVE delta
     * in the same gesture.
     */
    private var initialX = 0f
    private var initialY = 0f

    // First ViewPager2 child, otherwise first RecyclerView child
    private val childScrollable: ViewGroup? by lazy {
        // Resolved once on first use, so later changes to the children are not re-examined; null
        // when neither kind is found, which makes canChildScroll always false.
        children
            .filterIsInstance<ViewPager2>()
            .firstOrNull() ?: children
            .filterIsInstance<RecyclerView>()
            .firstOrNull()
    }

    private fun canChildScroll(delta: Float): Boolean {
        // canScrollHorizontally takes a positive direction for content further right, and a finger
        // moving right reveals content to the left, hence the negated sign; for example delta =
        // 30f gives direction -1.
        val direction = -Math.signum(delta).toInt()
        return childScrollable?.canScrollHorizontally(direction) ?: false
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        // Nothing to do if the child can't scroll horizontally at all
        if (!canChildScroll(-1f) && !canChildScroll(1f)) {
            return
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                // Prevent parent from intercepting immediately to allow our touch handling
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                // Horizontal travel is halved, so a drag must move more than twice as far sideways
                // as down to count as horizontal; for example dx = 40, dy = 25 compares 20 with 25
                // and is treated as vertical.
                val scaledDx = dx.absoluteValue * 0.5f
                val scaledDy = dy.absoluteValue * 1f

                // Below the slop on both axes nothing changes, so ancestors stay blocked from the
                // ACTION_DOWN call.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (scaledDy > scaledDx) {
                        // Vertical scroll dominates - release parent to avoid blocking
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Horizontal scroll - keep parent from intercepting if child can handle it
                        if (canChildScroll(dx)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
