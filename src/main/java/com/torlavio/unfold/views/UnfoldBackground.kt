package com.torlavio.unfold.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.torlavio.unfold.models.Element

/**
 * A background element of a page: a plain view that shows the element's colour, image or shape
 * (set by ViewCreatorUtil) under the page's other elements. In the editor a touch on it tells the
 * page that its background, not one of its elements, was touched; previews and exports take no
 * touches.
 */
@SuppressLint("ViewConstructor")
class UnfoldBackground(
    context: Context,
    val element: Element,
    private val touchHelper: TouchHelper?,
    private val isPreview: Boolean,
) : View(context) {

    /** The page that holds the background. */
    interface TouchHelper {
        /** The background was touched: the element that had the focus loses it. */
        fun onBackgroundTouched(background: UnfoldBackground)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isPreview) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touchHelper?.onBackgroundTouched(this)
        }
        return super.onTouchEvent(event)
    }
}
