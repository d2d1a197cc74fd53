/*
 * Lets the user drag targetView along one axis, then dismisses it or snaps it back when the finger
 * lifts. ACTION_DOWN records the start point and obtains a VelocityTracker. ACTION_MOVE locks the
 * drag to one axis, moves the view and claims the gesture. ACTION_UP reports a short movement as a
 * click, dismisses after a long enough drag or a fling, and otherwise snaps back. A dismiss plays
 * a slide animation picked from the locked axis and calls onDismiss when it ends, and release()
 * clears the gesture state after each decision.
 */
package com.torlavio.unfold.library.design.gesture

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.animation.AnimationListenerAdapter

import kotlin.math.abs
import kotlin.math.pow

class SwipeDismissTouchListener(
        var targetView: View,
        var callbacks: SwipeDismissTouchListener.DismissCallbacks? = null)
    : View.OnTouchListener {

    companion object {
        /**
         * Units for computeCurrentVelocity, so velocities come out in pixels per second.
         */
        private const val PIXELS_PER_SECOND = 1000
    }

    /**
     * Callbacks are optional: with none set, both horizontal directions are allowed and nothing is
     * reported.
     */
    interface DismissCallbacks {

        /**
         * Called after an animation to dismiss the [view] triggered by a successful swipe
         * gesture is completed. Upon notification, the callee should remove the view from
         * the view hierarchy.
         */
        fun onDismiss(view: View, token: Any?)

        /**
         * Called to determine whether the view can be dismissed to the right.
         *
         * @return true if the view can be dismissed
         */
        fun canSwipeRight() = true

        /**
         * Called to determine whether the view can be dismissed to the left.
         *
         * @return True if the view can be dismissed
         */
        fun canSwipeLeft() = true

        /**
         * Called when the user makes a simple tap on the view, not a swipe gesture.
         *
         * @param downX Raw touch x coordinate
         */
        fun onClick(downX: Float) {}

    }

    @Suppress("JoinDeclarationAndAssignment")
    private val slop: Int

    @Suppress("JoinDeclarationAndAssignment")
    private var slopSquare: Int

    /**
     * Set to sixteen times the platform minimum, so only a fast flick counts as a fling, and
     * speeds above maxFlingVelocity are rejected too.
     */
    private val minFlingVelocity: Int

    @Suppress("JoinDeclarationAndAssignment")
    private val maxFlingVelocity: Int

    private val animationTime = 150L

    // Cached view width to compute the dismiss distance
    private var viewWidth = 1

    // Cached view height to compute the dismiss distance
    private var viewHeight = 1

    // Transient properties
    private var downX = 0f
    private var downY = 0f

    /**
     * Raw finger offsets from the down point, which run one slop ahead of the view's drawn offset;
     * a non-zero value marks the axis the drag is locked to.
     */
    private var translationX = 0f
    private var translationY = 0f

    private var swiping = false
    private var swipingSlop = 0
    private var velocityTracker: VelocityTracker? = null

    /**
     * Set by the first performDismiss and never cleared in this class, so the view is dismissed at
     * most once.
     */
    private var isDismissed = false

    private val token: Any? = null

    init {
        val vc = ViewConfiguration.get(targetView.context)
        slop = vc.scaledTouchSlop
        slopSquare = slop * slop
        minFlingVelocity = vc.scaledMinimumFlingVelocity * 16
        maxFlingVelocity = vc.scaledMaximumFlingVelocity
    }

    /**
     * With no vertical drag, the sign of deltaX picks left or right; otherwise, with no horizontal
     * drag, deltaY picks up or down. E.g. translationY 0 and deltaX -120 give slide_left. Returns
     * -1 when no case matches, and performDismiss then does nothing.
     */
    private fun animationForDelta(deltaX: Float, deltaY: Float): Int {
        if ((translationY == 0f) && deltaX < 0f) return R.anim.slide_left
        if ((translationY == 0f) && deltaX > 0f) return R.anim.slide_right
        if ((translationX == 0f) && deltaY < 0f) return R.anim.slide_up
        if ((translationX == 0f) && deltaY > 0f) return R.anim.slide_down
        return -1
    }

    private fun isEnoughVelocity(absVelocityValue: Float) =
            absVelocityValue >= minFlingVelocity && absVelocityValue <= maxFlingVelocity

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun performDismiss(dismissResourceId: Int) {
        if (dismissResourceId == -1 || isDismissed) return
        isDismissed = true

        val dismissAnimation = AnimationUtils.loadAnimation(targetView.context, dismissResourceId)
        dismissAnimation.setAnimationListener(object : AnimationListenerAdapter() {

            override fun onAnimationEnd(animation: Animation) {
                callbacks?.onDismiss(targetView, token)
            }

        })

        targetView.startAnimation(dismissAnimation)
    }

    @Suppress("USELESS_ELVIS_RIGHT_IS_NULL")
    private fun performSwipeCancel() {
        // Animates both axes back to zero with a decelerating curve and drops any listener left on
        // the view's animator.
        targetView.animate().translationY(0f).translationX(0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(animationTime)
                .setListener(null)
    }

    /**
     * The UP, CANCEL and MOVE branches all return early on a null tracker, so later events are
     * ignored until the next touch down. The view's own translation is not reset here.
     */
    private fun release() {
        velocityTracker?.recycle()
        velocityTracker = null
        translationX = 0f
        translationY = 0f
        downX = 0f
        downY = 0f
        swiping = false
    }

    /**
     * Offsets the view by one slop less than the drag, so it starts from zero where the drag was
     * recognised. E.g. with slop 16 and deltaX -40, the view gets -24 while translationX keeps
     * -40.
     */
    private fun updateTranslationX(deltaX: Float) {
        swipingSlop = Math.signum(deltaX).toInt() * slop
        translationX = deltaX
        targetView.translationX = deltaX - swipingSlop
    }

    private fun updateTranslationY(deltaY: Float) {
        swipingSlop = Math.signum(deltaY).toInt() * slop
        translationY = deltaY
        targetView.translationY = deltaY - swipingSlop
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        motionEvent.offsetLocation(0f, translationY)
        // Reads the size lazily on the first event after layout; the initial value 1 forces the
        // read, and a width below 2 is read again on the next event.
        if (viewWidth < 2) {
            viewWidth = targetView.width
            viewHeight = targetView.height
        }

        when (motionEvent.actionMasked) {

            MotionEvent.ACTION_UP -> {
                velocityTracker ?: return false
                val rawX = motionEvent.rawX - downX
                val rawY = motionEvent.rawY - downY

                // A release within one slop radius counts as a tap. E.g. with slop 16, a move of
                // (10, 10) gives 200 < 256, so onClick gets the raw x and no dismiss is tried.
                if (rawX.pow(2) + rawY.pow(2) < slopSquare) {
                    callbacks?.onClick(motionEvent.rawX)
                    release()
                    return false
                }

                velocityTracker?.addMovement(motionEvent)
                velocityTracker?.computeCurrentVelocity(PIXELS_PER_SECOND)
                val velocityX = velocityTracker?.xVelocity ?: 0f
                val velocityY = velocityTracker?.yVelocity ?: 0f
                val absVelocityX = abs(velocityX)
                val absVelocityY = abs(velocityY)
                var dismiss = false

                // A recognised drag dismisses past half the height vertically, or else past a
                // quarter of the width; e.g. a width of 400 needs |rawX| > 100.
                if (abs(rawY) > viewHeight / 2) {
                    dismiss = swiping
                } else if (abs(rawX) > viewWidth * 0.25f) {
                    dismiss = swiping
                }

                // Failing the distance test, a fling dismisses only if the dominant axis speed
                // lies within the fling limits and points the same way as the offset; a recognised
                // drag that passes neither test snaps back.
                if (dismiss) {
                    performDismiss(animationForDelta(rawX, rawY))
                } else if (isEnoughVelocity(absVelocityY) // checks if vertical velocity is within threshold
                        && absVelocityX < absVelocityY // checks if there is more up/down velocity then left/right
                        && swiping
                        && // checks if the velocity goes the same way as the move
                        ((velocityY < 0) == (rawY < 0))) {
                    performDismiss(animationForDelta(rawX, rawY))
                } else if (isEnoughVelocity(absVelocityX) // checks if horizontal velocity is within threshold
                        && absVelocityX > absVelocityY // checks if there is more left/right velocity then up/down
                        && swiping
                        && // checks if the velocity goes the same way as the move
                        ((velocityX < 0) == (rawX < 0))) {
                    performDismiss(animationForDelta(rawX, rawY))
                } else if (swiping) {
                    // cancel
                    performSwipeCancel()
                }

                // Runs after animationForDelta has read the translation fields, which it clears.
                release()
            }

            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.rawX
                downY = motionEvent.rawY
                velocityTracker = VelocityTracker.obtain()
                velocityTracker?.addMovement(motionEvent)
            }

            MotionEvent.ACTION_CANCEL -> {
                velocityTracker ?: return false
                performSwipeCancel()
                release()
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker ?: return false
                velocityTracker?.addMovement(motionEvent)
                val rawX = motionEvent.rawX - downX
                val rawY = motionEvent.rawY - downY
                val swipingRight = rawX > 0 && (callbacks?.canSwipeRight() ?: true)
                val swipingLeft = rawX < 0 && (callbacks?.canSwipeLeft() ?: true)
                val canSwipeX = swipingRight || swipingLeft
                // Vertical needs more than one slop of travel, sideways travel under half of it
                // unless already dragging vertically, and no horizontal drag. Horizontal mirrors
                // this and also needs an allowed direction. E.g. with slop 16, rawX 10 and rawY
                // 30: 10 < 15, so the drag is vertical.
                val swipingVertically = abs(rawY) > slop
                        && (abs(rawX) < abs(rawY) / 2 || translationY != 0f)
                        && translationX == 0f
                val swipingHorizontally = abs(rawX) > slop
                        && (abs(rawY) < abs(rawX) / 2 || translationX != 0f)
                        && canSwipeX
                        && translationY == 0f

                if (swipingVertically || swipingHorizontally) {
                    swiping = true
                    // Stops ancestors from intercepting the rest of this gesture.
                    targetView.parent.requestDisallowInterceptTouchEvent(true)

                    if (swipingVertically) {
                        updateTranslationY(rawY)
                    } else {
                        updateTranslationX(rawX)
                    }

                    return true
                }

                // A drag that no longer qualifies snaps back and resets.
                if (translationX != 0f || translationY != 0f) {
                    performSwipeCancel()
                    release()
                }

                swiping = false
                return translationX != 0f || translationY != 0f
            }

        }

        return false
    }

    /**
     * Dismisses from code in a fixed direction, under the same single-dismiss guard, and ends any
     * drag in progress.
     */
    fun performDismissLeft() {
        performDismiss(R.anim.slide_left)
        release()
    }

    fun performDismissRight() {
        performDismiss(R.anim.slide_right)
        release()
    }

    fun performDismissDown() {
        performDismiss(R.anim.slide_down)
        release()
    }

    fun performDismissUp() {
        performDismiss(R.anim.slide_up)
        release()
    }

}
