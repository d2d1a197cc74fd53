package com.torlavio.unfold.library.design.touchdelegate

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Widens this view's touch target by [extraSpace] pixels on each side, through a touch delegate on
 * its parent; set once the parent has laid the view out. The parent holds one delegate, so the
 * last view that sets one keeps it.
 */
fun View.setParentTouchDelegate(extraSpace: Int) {
    val parentView = parent as? View ?: return
    parentView.post {
        val area = Rect()
        getHitRect(area)
        area.inset(-extraSpace, -extraSpace)
        parentView.touchDelegate = TouchDelegate(area, this)
    }
}
