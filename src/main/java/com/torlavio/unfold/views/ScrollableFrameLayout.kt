package com.torlavio.unfold.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * The editor's page area: it scrolls only while scrolling is on (while a text is edited, so that
 * the text can be brought above the text tools), its viewport ends at [updateViewPort]'s bottom,
 * and it reports the downs and single taps on it (the editor ends a text's editing on a tap
 * outside it).
 */
class ScrollableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var isScrollable = false
    private var onDown: (MotionEvent) -> Boolean = { false }
    private var onSingleTapUp: (MotionEvent) -> Boolean = { false }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = onDown.invoke(e)

        override fun onSingleTapUp(e: MotionEvent): Boolean = onSingleTapUp.invoke(e)
    })

    init {
        clipToPadding = false
        isFillViewport = true
    }

    fun setScrollable(scrollable: Boolean) {
        isScrollable = scrollable
    }

    fun setOnDown(listener: (MotionEvent) -> Boolean) {
        onDown = listener
    }

    fun setOnSingleTapUp(listener: (MotionEvent) -> Boolean) {
        onSingleTapUp = listener
    }

    /**
     * Ends the viewport at [bottom] (in the parent's coordinates): what lies below can be scrolled
     * up. A [targetView] inside is then scrolled up until its bottom shows above the new end.
     */
    fun updateViewPort(bottom: Int, targetView: View? = null) {
        setPadding(paddingLeft, paddingTop, paddingRight, (this.bottom - bottom).coerceAtLeast(0))
        val target = targetView ?: return
        post {
            val rect = Rect()
            target.getDrawingRect(rect)
            offsetDescendantRectToMyCoords(target, rect)
            val hiddenBelow = rect.bottom - scrollY - (height - paddingBottom)
            if (hiddenBelow > 0) smoothScrollBy(0, hiddenBelow)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isScrollable && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        isScrollable && super.onTouchEvent(ev)
}
