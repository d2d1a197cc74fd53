/*
 * Turns a drag on a view into a swipe-to-dismiss gesture. onTouch records the down point and
 * starts a VelocityTracker, then on each move decides whether the drag is vertical or horizontal
 * and moves the view along that one axis. On up it treats a short movement as a tap, plays a
 * slide-out animation chosen from the drag direction, or animates the view back. release resets
 * the per-gesture state after every gesture, and the performDismiss* methods start the same
 * slide-out from code. A dismissal is reported once its animation ends, and each listener runs at
 * most one.
 */
package com.torlavio.unfold.views

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import com.torlavio.unfold.library.design.R

@SuppressLint("ClickableViewAccessibility")
/**
 * A [View.OnTouchListener] that lets the user swipe [targetView] away horizontally or
 * vertically. Taps and finished dismissals are reported through [DismissCallbacks].
 */
class SwipeDismissTouchListener
(var targetView: View, var callbacks: DismissCallbacks? = null) : View.OnTouchListener {
    private val slop: Int
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    private val animationTime: Long

    // Cached ViewConfiguration and system-wide constant values
    private var slopSquare: Int = 0

    // Fixed properties
    private var viewWidth = 1
    private var viewHeight = 1

    // Transient properties
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    private var swiping: Boolean = false
    private var velocityTracker: VelocityTracker? = null

    // Set by the first performDismiss and never cleared, so this listener plays at most one
    // dismiss animation in its lifetime.
    private var isDismissed = false

    private var translationX = 0f
    private var translationY = 0f
    private var swipingSlop: Int = 0
    private val token: Any? = null

    init {
        val vc = ViewConfiguration.get(targetView.context)
        slop = vc.scaledTouchSlop
        // Squared so the tap test in ACTION_UP can compare squared distance without a square root;
        // a slop of 8 gives 64.
        slopSquare = slop * slop
        // A fling must reach 16 times the system minimum fling speed, measured in the pixels per
        // second that computeCurrentVelocity(1000) produces.
        minFlingVelocity = vc.scaledMinimumFlingVelocity * 16
        maxFlingVelocity = vc.scaledMaximumFlingVelocity
        animationTime = 150L
    }

    // Picks the slide-out for the axis the view was dragged on, reading translationX/Y left over
    // from the drag, so it must run before release. A leftward drag (translationY 0, deltaX -120)
    // gives slide_left; -1 means nothing matched, and performDismiss ignores it.
    private fun animationForDelta(deltaX: Float, deltaY: Float): Int {
        if (translationY == 0f && deltaX < 0)
            return R.anim.slide_left
        else if (translationY == 0f && deltaX > 0)
            return R.anim.slide_right
        else if (translationX == 0f && deltaY < 0)
            return R.anim.slide_up
        else if (translationX == 0f && deltaY > 0)
            return R.anim.slide_down

        return -1
    }

    private fun isEnoughVelocity(absVelocityValue: Float): Boolean {
        return minFlingVelocity <= absVelocityValue && absVelocityValue <= maxFlingVelocity
    }

    // Dismisses from code; release afterwards drops the tracker, so the rest of any gesture in
    // progress is ignored until the next ACTION_DOWN.
    fun performDismissLeft() {
        performDismiss(R.anim.slide_left)
        release()
    }

    fun performDismissRight() {
        performDismiss(R.anim.slide_right)
        release()
    }

    fun performDismissUp() {
        performDismiss(R.anim.slide_up)
        release()
    }

    fun performDismissDown() {
        performDismiss(R.anim.slide_down)
        release()
    }

    private fun performDismiss(anim: Int) {
        if(anim != -1) {

            if(isDismissed)
                return

            isDismissed = true
            val animation = AnimationUtils.loadAnimation(targetView.context, anim)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                // onDismiss receives token, which starts as null and is never assigned.
                override fun onAnimationEnd(animation: Animation) {
                    callbacks?.onDismiss(targetView, token)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
            targetView.startAnimation(animation)
        }

    }

    // Slides the view back to its rest position over animationTime (150 ms), easing out.
    private fun performSwipeCancel() {
        targetView.animate()
                .translationY(0f)
                .translationX(0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(animationTime)
                .setListener(null)
    }

    private fun release() {
        if (velocityTracker != null) {
            velocityTracker!!.recycle()
            velocityTracker = null
        }
        translationX = 0f
        translationY = 0f
        downX = 0f
        downY = 0f
        swiping = false
    }

    private fun updateTranslationX(deltaX: Float) {
        // The view trails the finger by slop, so it starts moving from 0 once the drag crosses the
        // threshold: with slop 8, deltaX -30 gives swipingSlop -8 and a translation of -22.
        // translationX keeps the raw delta.
        swipingSlop = (slop * Math.signum(deltaX)).toInt()
        translationX = deltaX
        targetView.translationX = deltaX - swipingSlop
    }

    private fun updateTranslationY(deltaY: Float) {
        swipingSlop = (slop * Math.signum(deltaY)).toInt()
        translationY = deltaY
        targetView.translationY = deltaY - swipingSlop
    }


    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        motionEvent.offsetLocation(0f, translationY)

        // Measured on the first touch rather than in init, since the view may not be laid out yet;
        // it is measured again on later touches while the width stays below 2.
        if (viewWidth < 2) {
            viewWidth = targetView.width
            viewHeight = targetView.height
        }

        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.rawX
                downY = motionEvent.rawY
                // Returning true claims the gesture so later MOVE and UP events arrive here; those
                // events are ignored whenever no tracker exists.
                velocityTracker = VelocityTracker.obtain()
                velocityTracker?.addMovement(motionEvent)
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker == null) {
                    return false
                }

                performSwipeCancel()
                release()
            }

            MotionEvent.ACTION_UP -> {
                if (velocityTracker == null) {
                    return false
                }

                val deltaX = motionEvent.rawX - downX
                val deltaY = motionEvent.rawY - downY


                // Total movement under the slop counts as a tap: with slop 8, a move of (3, 5)
                // gives 34 < 64, so onClick gets the release x and no swipe happens.
                if ((deltaX * deltaX + deltaY * deltaY) < slopSquare) {
                    callbacks?.onClick(motionEvent.rawX)
                    release()
                    return false
                }

                velocityTracker?.addMovement(motionEvent)
                // A unit of 1000 yields velocities in pixels per second.
                velocityTracker?.computeCurrentVelocity(1000)

                val velocityX = velocityTracker?.xVelocity ?: 0f
                val velocityY = velocityTracker?.yVelocity ?: 0f

                val absVelocityX = Math.abs(velocityX)
                val absVelocityY = Math.abs(velocityY)

                var dismiss = false

                // Distance alone dismisses a drag past half the height or a quarter of the width,
                // e.g. deltaX 120 on a 400-wide view (limit 100). Otherwise a fling along the
                // faster axis dismisses only if its speed lies in the fling range and its sign
                // matches the drag's.
                if (((Math.abs(deltaY) > viewHeight / 2) || (Math.abs(deltaX) > viewWidth * .25f ) ) && swiping) {
                    dismiss = true
                } else if (isEnoughVelocity(absVelocityY)
                        && absVelocityX < absVelocityY && swiping) {
                    dismiss = velocityY < 0 == deltaY < 0 // same direction
                } else if (isEnoughVelocity(absVelocityX)
                        && absVelocityX > absVelocityY && swiping) {
                    dismiss = velocityX < 0 == deltaX < 0 // same direction
                }
                if (dismiss) {
                    val anim = animationForDelta(deltaX, deltaY)
                    performDismiss(anim)
                } else if (swiping) {
                    performSwipeCancel()
                }
                release()
            }
            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker == null) {
                    return false
                }

                velocityTracker?.addMovement(motionEvent)
                val deltaX = motionEvent.rawX - downX
                val deltaY = motionEvent.rawY - downY


                // Without a callbacks object both directions are allowed; a direction counts only
                // when the drag actually goes that way.
                val canRight = if(deltaX > 0) callbacks?.canSwipeRight() ?: true else false
                val canLeft = if(deltaX < 0) callbacks?.canSwipeLeft() ?: true else false

                // Verify swipe direction
                val swipeDown = Math.abs(deltaY) > slop
                        && (Math.abs(deltaX) < Math.abs(deltaY) / 2 || translationY != 0f)
                        && translationX == 0f
                // A drag locks to one axis. It turns vertical when |deltaY| exceeds slop and
                // |deltaX| is under half of it (deltaX 10, deltaY 30 with slop 8), and stays
                // vertical while translationY is nonzero. Horizontal needs the mirrored test plus
                // an allowed direction, and neither axis can start while the other is translated.
                val swipeHorizontal = Math.abs(deltaX) > slop
                        && (Math.abs(deltaY) < Math.abs(deltaX) / 2 || translationX != 0f)
                        && (canLeft || canRight)
                        && translationY == 0f

                // The return value is read after release, so a cancelled drag returns
                // false.
                if (!swipeDown && !swipeHorizontal) {
                    if (translationX != 0f || translationY != 0f) {
                        performSwipeCancel()
                        release()
                    }
                    swiping = false
                    return translationX != 0f || translationY != 0f
                }

                swiping = true
                // Keeps ancestor views from intercepting the rest of this gesture once a swipe has
                // begun.
                targetView.parent.requestDisallowInterceptTouchEvent(true)

                if (swipeDown) {
                    updateTranslationY(deltaY)
                    return true
                } else if (swipeHorizontal) {
                    updateTranslationX(deltaX)
                    return true
                }
            }
        }
        return false
    }

    // canSwipeLeft and canSwipeRight are asked on every move in that direction; onClick gets the
    // raw x where a tap was released.
    interface DismissCallbacks {
        fun canSwipeLeft(): Boolean

        fun canSwipeRight(): Boolean

        fun onClick(downX: Float)

        /**
         * Called when the dismiss animation of [view] has finished.
         */
        fun onDismiss(view: View, token: Any?)
    }

    companion object {

        private val PIXELS_PER_SECOND = 1000
    }
}
