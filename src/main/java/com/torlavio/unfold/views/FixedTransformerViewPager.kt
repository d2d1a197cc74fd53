/*
 * Extends ViewPager so a page transformer is applied after every layout pass as well as on scroll,
 * and sizes the side padding so neighbouring pages peek in beside a page of a given aspect ratio.
 * The transformer is only stored, and fixedPageScrolled runs it from both onLayout and
 * onPageScrolled. onMeasure recomputes the padding and raises a flag that onSizeChanged reads to
 * realign the scroll offset with the current item. A gesture detector sees every touch, even while
 * paging is disabled, and turns taps or double taps outside the current page's bounds into scroll
 * requests to EditActivity.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.util.dimenResOf
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * [ViewPager] that applies its page transformer on layout as well as on scroll.
 */
open class FixedTransformerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    private val tapOffset by lazy { dimenResOf(R.dimen.size_8) }
    private val basePadding by lazy { dimenResOf(R.dimen.project_editor_view_pager_padding) }
    private val pagePeek by lazy { dimenResOf(R.dimen.project_editor_view_pager_page_peek) }
    private var activity: AppCompatActivity = context as AppCompatActivity

    private var pageTransformer: PageTransformer? = null
    /**
     * Changing the ratio requests a new layout so onMeasure recomputes the side padding; an equal
     * value returns early and avoids a needless layout pass.
     */
    var pageAspectRatio: Float? = null
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }
    var isPagingEnabled = true
    /**
     * Set by onMeasure when it changes the padding and cleared by the next onSizeChanged, so only
     * a padding change triggers a scroll realignment.
     */
    private var paddingChangedOnMeasure = false

    override fun setPageTransformer(reverseDrawingOrder: Boolean, transformer: PageTransformer?) {
        // super is not called, so the transformer never runs through ViewPager's own path; it is
        // applied only by fixedPageScrolled, and the drawing-order flag is not used.
        pageTransformer = transformer
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Adjust page offsets when the view changes. Ignore the first value.
        if (oldw > 0 && paddingChangedOnMeasure) {
            // A page is the width minus both paddings, so the scroll offset is reset to that page
            // width times the current index; without this the pager would sit between pages once
            // the padding changes.
            scrollTo(
                (w - paddingLeft - paddingRight) * currentItem,
                scrollY
            )
        }
        paddingChangedOnMeasure = false
    }

    public override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
        super.onPageScrolled(position, offset, offsetPixels)
        fixedPageScrolled()

        // An offset of zero means the pager rests exactly on a page.
        val isScrolling = offset != 0.0f
        val editActivity = activity as EditActivity
        editActivity.isLayoutPagerScrolling = isScrolling
    }

    /**
     * Feeds every touch to the tap detector; paging itself only runs while it is enabled.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Any exception thrown by the base handling is reported as not intercepted, and nothing is
        // passed to the base class while paging is disabled.
        return when (try {
            isPagingEnabled && super.onInterceptTouchEvent(event)
        } catch (exception: Exception) {
            false
        }) {
            true -> true
            false -> false
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        fixedPageScrolled()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // The padding depends on both measured dimensions, so it must be set before
        // super.onMeasure lays out the pages with it.
        val padding = resolveHorizontalPadding(measuredWidth, measuredHeight)
        if (padding != paddingLeft || padding != paddingRight) {
            paddingChangedOnMeasure = true
            setPadding(padding, paddingTop, padding, paddingBottom)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return when (try {
            // Same rule as interception: false while paging is disabled or when the base handler
            // throws.
            isPagingEnabled && super.onTouchEvent(event)
        } catch (exception: Exception) {
            false
        }) {
            true -> true
            false -> false
        }
    }

    // Taps left or right of the current page ask the activity to scroll.
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

        override fun onDoubleTap(event: MotionEvent): Boolean {
            val (tapDownLimit, tapUpLimit) = this@FixedTransformerViewPager.limits
            val editActivity = activity as? EditActivity
            when {
                // The first argument marks a double tap, the second a tap to the left of the page
                // rather than to the right.
                event.x < tapDownLimit -> editActivity?.performScrollOnTap(true, true)
                event.x > tapUpLimit -> editActivity?.performScrollOnTap(true, false)
            }
            return true
        }

        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            val (tapDownLimit, tapUpLimit) = this@FixedTransformerViewPager.limits
            val editActivity = activity as? EditActivity
            when {
                event.x < tapDownLimit -> editActivity?.performScrollOnTap(false, true)
                event.x > tapUpLimit -> editActivity?.performScrollOnTap(false, false)
            }
            return true
        }
    })

    override fun performClick(): Boolean {
        return isPagingEnabled && super.performClick()
    }

    // Another JVM name than the property's setter, which the callers' property form uses.
    @JvmName("enablePaging")
    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }

    /**
     * Based on the current position of the ViewPager, transforms the visible page Views
     * according to the provided ViewPager.PageTransformer.
     */
    private fun fixedPageScrolled() {
        // Without a transformer there is nothing to apply, and the loop is skipped.
        if (pageTransformer == null) return
        val width = measuredWidth - paddingLeft - paddingRight
        val scroll = scrollX
        val childCount = childCount

        (0 until childCount)
            .asSequence()
            .map { getChildAt(it) }
            .filterNot { (it.layoutParams as ViewPager.LayoutParams).isDecor }
            .forEach {
                // Position is measured in page widths from the current scroll: with a page width
                // of 900 and scrollX 0, a child whose left edge is paddingLeft + 900 gets 1.0, one
                // page to the right.
                val position: Float = (it.left - paddingLeft - scroll).toFloat() / width
                pageTransformer?.transformPage(it, position)
            }
    }

    // Horizontal bounds of the current page, widened by the tap offset.
    private val limits: Pair<Int, Int>
        get() {
            val editActivity = activity as EditActivity
            // With no current page the width counts as 0, so the limits reach from just left of
            // the centre to just right of it.
            val pageWidth = editActivity.currentPage?.container?.width ?: 0
            // The page is centred, so its left edge is half the leftover width. With width 1080, a
            // page 900 wide and tapOffset 16, the limits are 90 - 16 = 74 and 1080 - 90 + 16 =
            // 1006.
            val tapDownLimit = (width - pageWidth) / 2 - tapOffset
            val tapUpLimit = width - (width - pageWidth) / 2 + tapOffset
            return tapDownLimit to tapUpLimit
        }

    /**
     * Returns the left and right padding: basePadding unless an aspect ratio is set and the page
     * fits with room to spare.
     */
    private fun resolveHorizontalPadding(width: Int, height: Int): Int {
        pageAspectRatio?.let { aspect ->
            val heightWithoutPadding = height - paddingTop - paddingBottom
            // Unmeasured or zero-height space gives no usable page width.
            if (width <= 0 || heightWithoutPadding <= 0) {
                return basePadding
            }
            val pageWidth = (heightWithoutPadding * aspect).roundToInt()
            // A page that fills the width less the base padding needs no extra inset.
            if (pageWidth >= width - basePadding * 2) {
                return basePadding
            }
            val sideOverflow = (width - pageWidth) / 2f
            // Padding takes the midpoint between the overflow and the overflow plus the peek,
            // capped at the overflow. With width 1080, page 900, basePadding 40 and pagePeek 60:
            // overflow 90, midpoint 75, result max(40, 75) = 75.
            val pageDegree = min((sideOverflow + pagePeek) / 2f, sideOverflow)
            return max(basePadding, pageDegree.roundToInt())
        }
        return basePadding
    }
}
