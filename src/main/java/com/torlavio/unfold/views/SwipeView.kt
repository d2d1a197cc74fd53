/*
 * Shows two stacked filter previews and lets a horizontal swipe wipe from one to the next, with a
 * divider line at the wipe edge and a fading filter name. A three-page ViewPager of blank views
 * supplies only the drag gesture. Its scroll offsets clip extraView, and when it settles on an
 * outer page the logical pageIndex moves by one with wrap-around. The two previews then swap roles
 * and the pager jumps back to its middle page. Setup waits for the first layout so that width and
 * height are known before views are added or sized.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.graphics.Rect
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torlavio.filtersframework.preview.GLContext
import com.torlavio.unfold.databinding.LayoutFilterSwipeViewBinding
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.util.dpF
import timber.log.Timber
import java.util.Objects

class SwipeView(context: Context, glContext: GLContext) : FrameLayout(context) {

    /**
     * currentView is the fully visible preview, and extraView sits above it and is revealed
     * through its clip bounds during a drag; the two references swap after each completed page
     * change.
     */
    var currentView: PreviewContainer = PreviewContainer(context, glContext)
    var extraView: PreviewContainer = PreviewContainer(context, glContext)
    /**
     * True from the start of a drag until the pager comes to rest again.
     */
    var isSwiping = false
        private set
    var pageIndex = 0
        private set
    var swipeBeginAction: (() -> Unit)? = null
    /**
     * Called with a logical page index when a swipe settles; a null result leaves the filter name
     * unchanged.
     */
    var textUpdateAction: ((index: Int) -> String?)? = null
    /**
     * Number of logical pages that pageIndex wraps over; boundIndex takes the remainder by it.
     */
    var pageCount = 1
    /**
     * Logical page the extra preview shows during a drag, one before or after pageIndex and
     * wrapped; it stays -1 until the first scroll.
     */
    var extraPageIndex = -1
        private set

    private val binding =
        LayoutFilterSwipeViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Views are added with width and height, so before the first layout this waits for one
        // layout pass, and the listener removes itself so the setup runs only once.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)

                    addView(currentView, width, height)
                    addView(extraView, width, height)

                    setupFilterPager()
                    binding.filterLine.x = -dpF(1f)
                    binding.filterLine.bringToFront()
                }
            })
        } else {
            addView(currentView, width, height)
            addView(extraView, width, height)

            setupFilterPager()
            binding.filterLine.x = -dpF(1f)
            binding.filterLine.bringToFront()
        }
    }

    /**
     * Wraps any index, including negatives, into 0 to pageCount - 1: with pageCount 5, -1 gives (5
     * + -1) % 5 = 4 and 5 gives (5 + 0) % 5 = 0.
     */
    private fun boundIndex(index: Int) = (pageCount + (index % pageCount)) % pageCount

    /**
     * Receives the item the pager rests on: 0 means a swipe to the previous page, 2 to the next,
     * and 1 a swipe that snapped back, which keeps pageIndex and the views as they are.
     */
    private fun handleScrollState(position: Int) {
        when (position) {
            0 -> {
                pageIndex--
                pageIndex = boundIndex(pageIndex)
                // The revealed extra preview now becomes the current one.
                swapCurrentAndExtraPreview()
            }
            2 -> {
                pageIndex++
                pageIndex = boundIndex(pageIndex)
                swapCurrentAndExtraPreview()
            }
        }

        resetMask()

        // Jumping back to the middle item without animation keeps a page on each side, so swiping
        // can continue endlessly in both directions.
        binding.filterPager.setCurrentItem(1, false)
        isSwiping = false
    }

    /**
     * Shows the whole current preview, hides the extra one by alpha rather than by clipping, and
     * parks the divider line left of the view.
     */
    private fun resetMask() {
        val size = Size(width, height)
        currentView.clipBounds = Rect(0, 0, size.width, size.height)
        currentView.alpha = 1f
        extraView.alpha = 0f
        binding.filterLine.x = -dpF(1f)
    }

    private fun setupFilterPager() {
        binding.filterPager.adapter = SamplePagerAdapter(Objects.requireNonNull(context))
        binding.filterPager.setCurrentItem(1, false)
        binding.filterPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        handleScrollState(binding.filterPager.currentItem)
                    }
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        // Both previews become opaque so the clipped extra preview can be seen
                        // over the current one.
                        isSwiping = true
                        currentView.alpha = 1f
                        extraView.alpha = 1f
                        swipeBeginAction?.invoke()
                    }
                    ViewPager.SCROLL_STATE_SETTLING -> {
                        // While settling, currentItem is the target: 1 means snapping back to
                        // pageIndex, and otherwise the page held by the extra preview.
                        val index = if (binding.filterPager.currentItem == 1) pageIndex else extraPageIndex
                        updateText(index)
                    }
                }
                Timber.tag("").d("onPageScrollStateChanged $state ${binding.filterPager.currentItem}")
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val size = Size(width, height)

                Timber.tag("DBG").e("onPageScrolled, $size")

                // Position 0 is a drag toward the previous page, where the offset shrinks from the
                // full width, so the extra preview is revealed from the left. Position 1 is a drag
                // toward the next page, revealed from the right: with width 1000 and a 300 px
                // offset it shows x 700 to 1000 and the line sits at 700.
                if (position < 1) {
                    val right = size.width - positionOffsetPixels
                    extraView.clipBounds = Rect(0, 0, right, size.height)
                    binding.filterLine.x = right.toFloat()
                    extraPageIndex = boundIndex(pageIndex - 1)
                } else if (position == 1) {
                    val left = size.width - positionOffsetPixels
                    extraView.clipBounds = Rect(left, 0, size.width, size.height)
                    binding.filterLine.x = left.toFloat()
                    extraPageIndex = boundIndex(pageIndex + 1)
                }
            }
        })

        // With a page already selected, this resets the mask and returns the pager to its middle
        // item without changing pageIndex.
        if (pageIndex > 0) {
            handleScrollState(1)
        }
    }

    private fun swapCurrentAndExtraPreview() {
        val tempView = currentView
        currentView = extraView
        extraView = tempView

        // The old current view is now the extra one and must be drawn above the new current view
        // to be revealed by clipping; the line and name are then raised above both.
        tempView.bringToFront()
        binding.filterLine.bringToFront()
        binding.filterName.bringToFront()
    }

    /**
     * Fades the name in over 150 ms, then after a 650 ms pause fades it out over 450 ms.
     */
    private fun updateText(index: Int) {
        textUpdateAction?.invoke(index)?.let {
            binding.filterName.text = it
            binding.filterName.alpha = 0f
            binding.filterName.animate()
                .alpha(1f)
                .setDuration(150)
                .setStartDelay(0)
                .setInterpolator(decelerate)
                .withEndAction {
                    // Starts fading out the current filter name element
                    binding.filterName.animate()
                        .alpha(0f)
                        .setDuration(450)
                        .setStartDelay(650)
                        .setInterpolator(decelerate)
                        .start()
                }
                .start()
        }
    }

    /**
     * Sizes both previews to cover the view at the media's aspect ratio, centered, so the excess
     * is cropped on one axis; it also waits for layout when needed.
     */
    fun resizePreviewsForMedia(mediaSize: Size) {
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)

                    val viewRatio = width.toFloat() / height
                    val mediaRatio = mediaSize.width.toFloat() / mediaSize.height

                    // Media narrower than the view matches the width and overflows in height, and
                    // otherwise it matches the height: for a 1080x1920 view and 1920x1080 media,
                    // 1.78 exceeds 0.56, giving 3413x1920.
                    val sizeAdaptedToViewSize = if (mediaRatio < viewRatio) {
                        Size(width, (1f * width / mediaRatio).toInt())
                    } else {
                        Size((height * mediaRatio).toInt(), height)
                    }

                    val previewSizeLayoutParams = LayoutParams(
                        sizeAdaptedToViewSize.width,
                        sizeAdaptedToViewSize.height,
                    )

                    previewSizeLayoutParams.gravity = Gravity.CENTER

                    currentView.previewView.layoutParams = previewSizeLayoutParams
                    // Both previews share the same LayoutParams instance.
                    extraView.previewView.layoutParams = previewSizeLayoutParams
                }
            })
        } else {

            val viewRatio = width.toFloat() / height
            val mediaRatio = mediaSize.width.toFloat() / mediaSize.height

            val sizeAdaptedToViewSize = if (mediaRatio < viewRatio) {
                Size(width, (1f * width / mediaRatio).toInt())
            } else {
                Size((height * mediaRatio).toInt(), height)
            }

            val previewSizeLayoutParams = LayoutParams(
                sizeAdaptedToViewSize.width,
                sizeAdaptedToViewSize.height,
            )

            previewSizeLayoutParams.gravity = Gravity.CENTER

            currentView.previewView.layoutParams = previewSizeLayoutParams
            extraView.previewView.layoutParams = previewSizeLayoutParams
        }
    }

    /**
     * Three blank pages: the pager provides only the swipe gesture and scroll offsets, while the
     * previews are drawn by SwipeView itself.
     */
    class SamplePagerAdapter(private val context: Context) : PagerAdapter() {
        override fun getCount() = 3

        override fun isViewFromObject(view: View, obj: Any) = obj === view

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = View(context)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Only stores the index; previews and text are not updated here.
     */
    fun setSelectedPage(pageIndex: Int) {
        this.pageIndex = pageIndex
    }
}
