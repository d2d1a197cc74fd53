package com.torlavio.unfold.util

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToLong
import com.torlavio.unfold.library.design.extension.isRawInViewBounds as isRawInRotatedViewBounds

/*
 * Touch and geometry helpers of the page elements (text boxes, stickers, floating media) in the
 * story editor.
 */

/** Whether this view is shown; a missing view is not. */
fun View?.isVisible(): Boolean = this?.visibility == View.VISIBLE

fun View?.isNotVisible(): Boolean = !isVisible()

/** Whether the point ([x], [y]), in the coordinates of this view's parent, lies on this view. */
fun View.isInViewBounds(x: Float, y: Float): Boolean =
    x >= left && x <= right && y >= top && y <= bottom

/** Whether the screen point lies on this view as it is drawn turned by [rotation] degrees. */
fun View.isRawInViewBounds(rawX: Float, rawY: Float, rotation: Float): Boolean =
    isRawInRotatedViewBounds(rawX, rawY, rotation)

val MotionEvent.isUpOrCancel: Boolean
    get() = actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL

/** The horizontal scale at which [view] is drawn on screen: its own and its ancestors' scales. */
fun getScaleXOnScreen(view: View): Float {
    var scale = view.scaleX
    var parent = view.parent
    while (parent is View) {
        scale *= parent.scaleX
        parent = parent.parent
    }
    return scale
}

/**
 * Whether a container takes [current] from its children: a new gesture always, and during a
 * gesture each event that moved or changed the action since the [previous] one taken.
 */
fun shouldInterceptTouchEvent(previous: MotionEvent?, current: MotionEvent): Boolean {
    if (previous == null || current.actionMasked == MotionEvent.ACTION_DOWN) return true
    return previous.actionMasked != current.actionMasked ||
        abs(previous.x - current.x) > 0f || abs(previous.y - current.y) > 0f
}

/** This value rounded to [decimals] places. */
fun Float.round(decimals: Int): Float {
    val factor = 10.0.pow(decimals)
    return ((this * factor).roundToLong() / factor).toFloat()
}

/** Sets the given margins of this view (the others stay) and lays it out again. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = it }
    top?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}
