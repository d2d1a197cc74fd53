package com.torlavio.unfold.views.behaviour

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import com.torlavio.unfold.util.getScaleXOnScreen

/**
 * Scrolls the carousel while a page element is dragged near its left or right edge, so that the
 * element can be carried onto the next page. The element moves with the finger: it is shifted by
 * as much as the pages scroll under it. The scrolling stops when the finger leaves the edge, lifts
 * or the carousel can't scroll further.
 */
class EdgeScrollerBehaviour(private val scrollView: HorizontalScrollView) {

    private val edgeWidth: Float
        get() = EDGE_WIDTH_DP * scrollView.resources.displayMetrics.density

    private val step: Int
        get() = (STEP_DP * scrollView.resources.displayMetrics.density).toInt()

    private var direction = 0

    private var movable: View? = null

    private val scroller = object : Runnable {
        override fun run() {
            val movable = movable ?: return
            if (direction == 0 || !scrollView.canScrollHorizontally(direction)) return
            val before = scrollView.scrollX
            scrollView.scrollBy(direction * step, 0)
            val scrolled = scrollView.scrollX - before
            val scale = getScaleXOnScreen(movable).takeIf { it != 0f } ?: 1f
            movable.translationX += scrolled / scale * (movable.scaleX.takeIf { it != 0f } ?: 1f)
            scrollView.postOnAnimation(this)
        }
    }

    /**
     * Follows the drag of [movableView] on [view] (the carousel): an edge starts the scrolling,
     * anywhere else or the end of the gesture stops it.
     */
    fun handle(ev: MotionEvent, view: HorizontalScrollView, movableView: ViewGroup) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = ev.rawX - location[0]
        val newDirection = when {
            ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL -> 0
            ev.actionMasked != MotionEvent.ACTION_MOVE -> direction
            x < edgeWidth -> -1
            x > view.width - edgeWidth -> 1
            else -> 0
        }
        movable = movableView
        if (newDirection == direction) return
        direction = newDirection
        scrollView.removeCallbacks(scroller)
        if (direction != 0) scrollView.postOnAnimation(scroller) else movable = null
    }

    private companion object {
        const val EDGE_WIDTH_DP = 48
        const val STEP_DP = 8
    }
}
