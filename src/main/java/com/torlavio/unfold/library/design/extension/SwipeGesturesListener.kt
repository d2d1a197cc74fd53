package com.torlavio.unfold.library.design.extension

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * Lets a downward swipe on this view close its screen: [viewGroup] follows the finger down and
 * [onSwipeDown] runs when it is let go past a quarter of its height; otherwise it slides back.
 * Other touches (taps, sideways swipes) stay with the view.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.attachDefaultSwipeGesturesListener(viewGroup: ViewGroup, onSwipeDown: () -> Unit) {
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var startX = 0f
    var startY = 0f
    var dragging = false
    setOnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX
                startY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = event.rawY - startY
                if (!dragging && dy > touchSlop && dy > abs(event.rawX - startX)) dragging = true
                if (dragging) viewGroup.translationY = dy.coerceAtLeast(0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP && viewGroup.translationY > viewGroup.height / 4f) {
                    onSwipeDown()
                } else {
                    viewGroup.animate().translationY(0f).start()
                }
                return@setOnTouchListener true
            }
        }
        dragging
    }
}
