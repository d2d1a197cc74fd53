package com.torlavio.unfold.library.design.extension

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Calls [onSingleTap] when the view is tapped. The view keeps its own touch handling (a web page's
 * scroll and zoom), as the touches are only watched.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnGestureListener(context: Context, onSingleTap: () -> Unit) {
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }
    })
    setOnTouchListener { _, event ->
        detector.onTouchEvent(event)
        false
    }
}
