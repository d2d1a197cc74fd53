/*
 * Turns vertical drags on target into height changes for a resizable panel. ACTION_DOWN snapshots
 * the height, keeps the first height ever seen as initialHeight and turns off the layout
 * transition. ACTION_MOVE turns the offset into a height for onHeightChanged and, with autoResize,
 * applies it by translating the target. On UP or CANCEL the panel closes if too short or flung
 * downward, otherwise onTouchUp gets the direction; release() restores the transition.
 */
package com.torlavio.unfold.library.design.gesture

import android.annotation.SuppressLint
import android.animation.LayoutTransition
import android.app.Application
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.core.math.MathUtils

import com.torlavio.unfold.library.design.extension.getStatusBarHeight

import kotlin.math.abs

class SwipeToResizeListener(val target: ViewGroup, val autoResize: Boolean = false) : View.OnTouchListener {

    companion object {
        private const val PIXELS_PER_SECOND = 1000
    }

    var onHeightChanged: (Int) -> Unit = { /* Ignored by default */ }
    var onClose: () -> Unit = { /* Ignored by default */}
    var onTouchUp: (isGoingUp: Boolean) -> Unit = { /* Ignored by default */ }
    /**
     * Evaluated on every check; e.g. an initialHeight of 900 gives 300.
     */
    var minHeightThreshold: () -> Int = { initialHeight / 3 }

    private val screenHeight by lazy {
        (target.context.applicationContext as Application).resources.displayMetrics.heightPixels
    }
    private val statusBarHeight by lazy {
        (target.context.applicationContext as Application).getStatusBarHeight()
    }
    /**
     * At or above this height, upward drags are not handled.
     */
    private val maxHeightThreshold by lazy { screenHeight - statusBarHeight }
    /**
     * Put back by release(), since ACTION_DOWN removes it for the drag.
     */
    private val cachedTransition: LayoutTransition? = target.layoutTransition

    private val slop = ViewConfiguration.get(target.context).run {
        scaledTouchSlop
    }
    @Suppress("JoinDeclarationAndAssignment")
    private val slopSquare: Int = slop * slop
    private val minFlingVelocity = ViewConfiguration.get(target.context).run {
        scaledMinimumFlingVelocity * 16
    }
    private val maxFlingVelocity = ViewConfiguration.get(target.context).run {
        scaledMaximumFlingVelocity
    }

    private var downX = 0f
    private var downY = 0f

    private var swipingSlop = 0
    private var distanceY = 0f
    private var viewHeight = 0
    private var initialHeight = 0

    private var velocityTracker: VelocityTracker? = null

    /**
     * Translates the target down by its shortfall from the height at touch down; e.g. viewHeight
     * 800 and nextHeight 600 give translationY 200. A resulting height below minHeightThreshold
     * ends the gesture with onClose.
     */
    private fun changeHeight(nextHeight: Int) {
        val newTranslationY = viewHeight - nextHeight
        target.translationY = newTranslationY.toFloat()

        val originalHeight = viewHeight - newTranslationY

        if (originalHeight < minHeightThreshold()) {
            release()
            onClose()
        }
    }

    private fun isEnoughVelocity(absVelocityValue: Float) =
            absVelocityValue >= minFlingVelocity && absVelocityValue <= maxFlingVelocity

    private fun release() {
        velocityTracker?.recycle()
        velocityTracker = null
        target.layoutTransition = cachedTransition
        distanceY = 0f
        downX = 0f
        downY = 0f
        viewHeight = 0
    }

    /**
     * The first slop of travel is ignored: with viewHeight 800 and slop 16, deltaY 116 gives 700
     * and deltaY -116 gives 900, which autoResize clamps to initialHeight.
     */
    private fun updateHeight(deltaY: Float) {
        swipingSlop = Math.signum(deltaY).toInt() * slop
        distanceY = deltaY

        val height = viewHeight - (deltaY - swipingSlop).toInt()
        onHeightChanged(height)

        if (autoResize) changeHeight(MathUtils.clamp(height, 0, initialHeight))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        motionEvent.offsetLocation(0f, distanceY)

        when (motionEvent.actionMasked) {

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A null tracker means the gesture already ended, e.g. by closing in changeHeight.
                velocityTracker ?: return false
                val rawY = motionEvent.rawY - downY

                if (rawY * rawY < slopSquare) {
                    release()
                    return false
                }

                velocityTracker?.addMovement(motionEvent)
                velocityTracker?.computeCurrentVelocity(PIXELS_PER_SECOND)
                val velocityY = velocityTracker?.yVelocity ?: 0f
                val absVelocityY = abs(velocityY)

                // Closes when the laid-out height is below the threshold, or on an in-range fling
                // whose velocity and offset both point down.
                if (target.height < minHeightThreshold()
                        || (isEnoughVelocity(absVelocityY) &&
                        velocityY > 0 && rawY > 0)) {
                    release()
                    onClose()
                    return false
                }

                onTouchUp(velocityY < 0f)
                release()
            }

            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.rawX
                downY = motionEvent.rawY
                velocityTracker = VelocityTracker.obtain()
                velocityTracker?.addMovement(motionEvent)

                //We don't allow auto resizing while swiping
                viewHeight = target.height
                // Kept from the first touch down only.
                initialHeight = viewHeight.takeIf { initialHeight == 0 } ?: initialHeight
                target.layoutTransition = null
                // Consumes the down so the following moves arrive here.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker ?: return false
                velocityTracker?.addMovement(motionEvent)
                val rawY = motionEvent.rawY - downY
                val isSwipingVertically = abs(rawY) > slop

                when {

                    //Do we want to ignore swipes when panel is at status bar
                    (target.height == maxHeightThreshold ||
                            target.height > maxHeightThreshold) &&
                            rawY < 0 -> return false

                    // Past one slop the drag resizes; within it, the event is consumed only if a
                    // resize already moved distanceY off zero.
                    isSwipingVertically -> updateHeight(rawY)

                    else -> return distanceY != 0f
                }

                return true
            }
        }

        return false
    }
}
