package com.torlavio.unfold.library.design.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Shows one fragment whose view may be wider than the pager (a carousel's strip of pages) and
 * pages through it one pager width at a time: a sideways swipe moves the strip to the next or
 * previous page, and the listener hears of each page change.
 */
class SingleFragmentViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val wrapper = FrameLayout(context).apply { id = generateViewId() }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var onPageChanged: ((Int) -> Unit)? = null

    var fragment: Fragment? = null
        private set

    var currentPagePosition = 0
        private set

    /** How many pager widths the fragment's view spans (at least one). */
    private val pageCount: Int
        get() = if (width == 0) 1 else ceil(wrapper.width / width.toFloat()).toInt().coerceAtLeast(1)

    init {
        addView(wrapper, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnPageChangedListener(listener: (Int) -> Unit) {
        onPageChanged = listener
    }

    /** Shows [fragmentToRender] at page [timelineStep]. */
    fun renderFragment(fragmentManager: FragmentManager, fragmentToRender: Fragment, timelineStep: Int) {
        fragment = fragmentToRender
        currentPagePosition = timelineStep
        fragmentManager.beginTransaction()
            .replace(wrapper.id, fragmentToRender)
            .commitNowAllowingStateLoss()
    }

    /** The strip is as wide as its content, not bounded by the pager. */
    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        child.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            getChildMeasureSpec(parentHeightMeasureSpec, paddingTop + paddingBottom + heightUsed, child.layoutParams.height)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Once the content is sized, the strip stands at the page asked for (within its pages).
        currentPagePosition = currentPagePosition.coerceIn(0, pageCount - 1)
        wrapper.translationX = -currentPagePosition * width.toFloat()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                return dx > touchSlop && dx > abs(ev.y - downY)
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                if (abs(dx) > touchSlop) showPage(if (dx < 0) currentPagePosition + 1 else currentPagePosition - 1)
            }
        }
        return true
    }

    private fun showPage(position: Int) {
        val page = position.coerceIn(0, pageCount - 1)
        if (page == currentPagePosition) return
        currentPagePosition = page
        wrapper.animate().translationX(-page * width.toFloat()).start()
        onPageChanged?.invoke(page)
    }
}
