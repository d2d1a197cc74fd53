package com.torlavio.unfold.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import com.torlavio.unfold.library.design.animation.accelerateDecelerate
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A horizontal ScrollView that adds ability to zoom its single child, with the pivot point set at
 * the start of the X axis and halfway through the child's height on the Y axis.
 *
 * The zoom is implemented by scaling the child [View] accordingly, while the scroll-x offset is
 * animated together with the scale.
 *
 * The following example zooms in on touch with an offset in ratio of the new child width:
 *
 * ``` kotlin
 * zoomableScrollView.smoothZoomScaleTo(targetScale, touchEventX / newChildWidth)
 * ```
 */
class ZoomableHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.horizontalScrollViewStyle
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /** Used to receive a callback whenever the horizontal scroll offset of this scrollview changes. */
    var onScrollOffsetChangeListener: (() -> Unit)? = null

    /** @return maximum scroll-x offset, based on the [zoomScale]. */
    val maximumScrollX: Int
        get() = computeScrollLength(scale = zoomScale)

    /** @return the current zoom-scale of this scroll-view. */
    var zoomScale: Float = 1f
        /**
         * Changed only by animation steps, so the child scale and zoomScale stay in sync.
         */
        private set

    /** Animator used to update the zoom [scale][zoomScale]. */
    private var animator: ValueAnimator? = null

    init {
        observeScrollChange()
    }

    /** @return the child when applicable, null otherwise. */
    private val child: View?
        get() = if (childCount != 0) getChildAt(0) else null

    /**
     * Computes the scroll-x offset that _should_ be used considering the requested [requestedScale]
     * and requested [offset], when it's applicable.
     *
     * @param offset the offset expressed as a ratio in the range 0f - 1f.
     * @param requestedScale the zoom scale to use when computing.
     *
     * @return the scroll-x offset that should be applied.
     */
    private fun computeRequiredScrollX(offset: Float?, requestedScale: Float): Int {
        return if (offset != null) {
            // With a scroll length of 1000 and an offset of 0.25, this gives 250.
            val maxLength = computeScrollLength(scale = requestedScale)
            (maxLength * offset).roundToInt()
        } else {
            computeScrollXForCenterScale(scale = requestedScale)
        }
    }

    /**
     * Computes the total scrollable length.
     *
     * @param scale the scale to use when determining the scrollable length.
     *
     * @return the computed raw scrollable length.
     */
    private fun computeScrollLength(scale: Float): Int {
        val width = child?.width ?: 0
        val scaledWidth = (width * scale).roundToInt()
        // Example: a child 500 wide at scale 2 is 1000 wide; in a 400-wide view with 20 padding on
        // each side, 1000 - 400 + 40 = 640. When the child fits, the result is 0.
        val occupiedSpace = scaledWidth - this.width + paddingStart + paddingEnd
        return max(0, occupiedSpace)
    }

    /**
     * Computes the scroll-x offset that keeps the center of the visible area in place when scaling
     * from the current [zoomScale] to [scale].
     *
     * @param scale The scale that will be used when dynamically updating the scroll-x offset.
     *
     * @return the updated scroll-x offset that should be applied.
     */
    private fun computeScrollXForCenterScale(scale: Float): Int {
        // When the scaled child is narrower than the padded viewport, its scaled width is used as
        // the visible width.
        val clampedWidth = min(width.toFloat() - paddingStart - paddingEnd, (child?.width ?: 0) * zoomScale)
        val halfWidth = clampedWidth / 2f
        val ratio = scale / zoomScale
        // Example: scrollX 100, half width 200, scale 1 to 2: the center at 300 moves to 600, so
        // 100*2 + 200*2 - 200 = 400, which is then clamped to the new scroll length.
        val offset = (scrollX * ratio + halfWidth * ratio - halfWidth).roundToInt()
        return offset.coerceIn(minimumValue = 0, maximumValue = computeScrollLength(scale = scale))
    }

    /**
     * Performs an update by interpolation the scroll position and the scale of the child, according
     * to the value of [valueAnimator].
     */
    private fun handleAnimatorUpdate(
        valueAnimator: ValueAnimator,
        fromZoomScale: Float,
        toZoomScale: Float,
        fromScrollOffset: Int,
        toScrollOffset: Int
    ) {
        // Always a Float, because the animator is created with ofFloat.
        val floatValue = valueAnimator.animatedValue as Float
        smoothStepToScrollPosition(fromScrollOffset, toScrollOffset, floatValue)
        smoothStepToScale(fromZoomScale, toZoomScale, floatValue)
    }

    /**
     * Clamps the horizontal scroll offset to the scrollable range and notifies the
     * [onScrollOffsetChangeListener] when the offset changed, unless a zoom animation is running.
     */
    private fun handleHorizontalScrollChange(
        horizontalScrollOffset: Int,
        horizontalOldScrollOffset: Int
    ) {
        // Offsets written by a running zoom animation are neither clamped nor reported.
        if (animator != null) {
           if (animator?.isRunning == true) return
        }

        when {
            // Clamping uses the limit for the current zoomScale; assigning scrollX re-enters this
            // handler with the clamped value.
            horizontalScrollOffset < 0 -> scrollX = 0
            horizontalScrollOffset > maximumScrollX -> scrollX = maximumScrollX
        }

        // Compared against the clamped offset, so a scroll that is clamped back to its old value
        // is not reported.
        if (horizontalOldScrollOffset != scrollX) {
            onScrollOffsetChangeListener?.invoke()
        }
    }

    private fun observeScrollChange() {
        setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            handleHorizontalScrollChange(scrollX, oldScrollX)
        }
    }

    /**
     * Interpolates the zoom scale between [fromZoomScale] and [toZoomScale] by [fraction] and
     * applies it to the child.
     */
    private fun smoothStepToScale(
        fromZoomScale: Float,
        toZoomScale: Float,
        fraction: Float
    ) {
        // Linear: from 1 to 3 at fraction 0.5 gives 2.
        zoomScale = (toZoomScale - fromZoomScale) * fraction + fromZoomScale
        updateChildScale(zoomScale)
    }

    /**
     * Interpolates the scroll-x offset between [fromScrollOffset] and [toScrollOffset] by [fraction].
     */
    private fun smoothStepToScrollPosition(
        fromScrollOffset: Int,
        toScrollOffset: Int,
        fraction: Float
    ) {
        val offset = (toScrollOffset - fromScrollOffset) * fraction + fromScrollOffset
        scrollX = offset.roundToInt()
    }

    /**
     * Updates the scale for the child's [scaleX] and [scaleY] using the [scale] that was provided.
     */
    private fun updateChildScale(scale: Float) {
        child?.let { child ->
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // A null child is ignored.
        child ?: return

        // Keep the pivot at the left edge and halfway through the child's height on every layout.
        child.viewTreeObserver.addOnGlobalLayoutListener {
            // With the left edge fixed, the scaled child extends to the right from x 0, which is
            // what computeScrollLength assumes.
            child.pivotX = 0f
            child.pivotY = (child.height / 2f)
        }
    }

    /**
     * Animates the scroll-x offset, together with the scale.
     *
     * @param requestedScale the new zoom scale to animate towards.
     * @param offset the offset expressed as a ratio in the range 0f - 1f to use as x-offset
     * that the view should be animated towards. Whenever this value is left as null, the offset
     * of the current center will be used instead, calculated as raw pixel offset.
     */
    fun smoothZoomScaleTo(
        requestedScale: Float = zoomScale,
        offset: Float? = null
    ) {
        // Captured before cancelling, so an interrupted zoom continues from its mid-animation
        // scale and offset.
        val oldScale = zoomScale
        val oldScrollOffset = scrollX
        val newScrollOffset = computeRequiredScrollX(offset, requestedScale)
        // Cancelling stops the previous animator from applying updates alongside the new one.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                handleAnimatorUpdate(
                    valueAnimator = it,
                    fromZoomScale = oldScale,
                    toZoomScale = requestedScale,
                    fromScrollOffset = oldScrollOffset,
                    toScrollOffset = newScrollOffset
                )
            }
            interpolator = accelerateDecelerate
            duration = 400L
            start()
        }
    }

}
