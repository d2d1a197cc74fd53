package com.torlavio.unfold.duration_picker.components.selection

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.transition.TransitionManager
import com.torlavio.unfold.duration_picker.components.playback.VideoPlaybackIndicatorState
import com.torlavio.unfold.duration_picker.components.playback.VideoPlaybackIndicatorView
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.extension.dpF
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.roundedview.RoundCornerView
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.ranges.coerceIn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.Duration.Companion.seconds

class VideoSegmentWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Callback used to notify component actions.
     */
    var callback: VideoSegmentCallback? = null
        set(value) {
            field = value
            // Forwarded so the indicator reports through the same callback. The indicator already
            // exists, since init runs before any outside assignment.
            playbackIndicator.callback = value
        }

    /**
     * Playback Indicator UI component which shows the video selection playback.
     *
     * Its start and end boundaries are the trimming start and end.
     */
    private lateinit var playbackIndicator: VideoPlaybackIndicatorView

    /**
     * Transparent view at the center of the selection, used as the touch area to move the window.
     */
    private lateinit var selectionWindow: View

    /**
     * UI Component which displays the stroked background around the selection window.
     */
    private lateinit var selectionWindowBackground: View

    /**
     * The selection window background should be an overlay on top of each shadow corner view.
     */
    private val selectionWindowBackgroundDrawable by lazy {
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.dpF(6f)
            setStroke(selectionWindowBackgroundStrokeWidth, Color.WHITE)
        }
    }

    /**
     * The selection window background (see [selectionWindowBackground]) stroke width.
     */
    private val selectionWindowBackgroundStrokeWidth: Int by lazy {
        context.dp(3)
    }

    /**
     * Once the resizer handlers are "visible", we animate them gong from 0 to the size we want.
     */
    private val selectionWindowResizerSize: Float by lazy {
        context.dpF(18f)
    }

    /**
     * Left shadow view used to highlight the trimming starting boundary.
     */
    private lateinit var leftShadow: RoundCornerView

    /**
     * Right shadow view used to highlight the trimming end boundary.
     */
    private lateinit var rightShadow: RoundCornerView

    /**
     * Right resizer view which will allow user to manipulate the selection width.
     */
    private lateinit var rightResizer: AppCompatImageView

    /**
     * Right resizer background needed so we can have the rounded corner background drawable next
     * to the resizer.
     */
    private lateinit var rightResizerCornerBackground: View

    /**
     * Left resizer view which will allow user to manipulate the selection width.
     */
    private lateinit var leftResizer: AppCompatImageView

    /**
     * Left resizer background needed so we can have the rounded corner background drawable next
     * to the resizer.
     */
    private lateinit var leftResizerCornerBackground: View

    /**
     * Horizontal chain weights of the left shadow, right shadow and selection window.
     */
    private var leftShadowWeight = 0f
    /**
     * The defaults let the right shadow fill the whole width until the first render.
     */
    private var rightShadowWeight = 1f
    private var selectionWindowWeight = 0f

    /**
     * Maximum and minimum allowed percentage (as a ratio direct to [selectionWindowWeight]) that
     * the video could be trimmed.
     */
    private var maxSelectionWeightAllowed = 0f
    private var minSelectionWeightAllowed = 0f

    private var currentRenderedState: VideoSegmentWindowState? = null

    /**
     * These listeners must stay declared above the init block: property initializers run in
     * declaration order, and setupGestures() would otherwise read them before they are assigned.
     */
    private val moveWindowGesture = createGestureListener(
        component = VideoSegmentWindowComponent.WINDOW,
        doNotConsumeEvent = { currentRenderedState?.showResizerHandler == true },
        onMovementDetected = ::computeSelectionWindowLocation
    )

    private val leftResizerGesture = createGestureListener(
        component = VideoSegmentWindowComponent.LEFT_HANDLE,
        doNotConsumeEvent = { currentRenderedState?.showResizerHandler == false },
        onMovementDetected = ::computeLeftResizerSize
    )

    private val rightResizerGesture = createGestureListener(
        component = VideoSegmentWindowComponent.RIGHT_HANDLE,
        doNotConsumeEvent = { currentRenderedState?.showResizerHandler == false },
        onMovementDetected = ::computeRightResizerSize
    )

    /**
     * setupPreviewDevelopmentMode() must run before setupView(), which copies the weights into the
     * constraint set. renderViewDevelopmentMode() needs the views that setupView() creates.
     */
    init {
        setupPreviewDevelopmentMode()
        setupView()
        setupGestures()
        renderViewDevelopmentMode()
    }

    private fun animateSelectionWindowBackground(showingResizer: Boolean) {
        val cornerBackgroundAlpha = if (showingResizer) 1f else 0f
        // If animation already executed, just cancel the request
        if (cornerBackgroundAlpha == leftResizerCornerBackground.alpha) {
            return
        }

        val startResizerSize = if (showingResizer) 0f else selectionWindowResizerSize
        val endResizerSize = if (showingResizer) selectionWindowResizerSize else 0f
        val startResizerAlpha = if (showingResizer) 0f else 1f
        val endResizerAlpha = if (showingResizer) 1f else 0f

        // Handles grow from 0 to 18 dp wide, or shrink back. The width is truncated to whole
        // pixels per frame.
        animateRange(from = startResizerSize, to = endResizerSize) { size ->
            leftResizer.updateLayoutParams {
                width = size.toInt()
            }

            rightResizer.updateLayoutParams {
                width = size.toInt()
            }
        }
        animateRange(from = startResizerAlpha, to = endResizerAlpha) { progress ->
            leftResizerCornerBackground.alpha = progress
            leftResizer.alpha = progress
            rightResizerCornerBackground.alpha = progress
            rightResizer.alpha = progress
        }
    }

    private fun animateRange(
        animationDuration: Long = 300,
        from: Float,
        to: Float,
        onFrame: (Float) -> Unit
    ) {
        // A new animator is started on each call. Running ones are not cancelled.
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = animationDuration
        animator.interpolator = decelerate
        animator.addUpdateListener {
            onFrame(it.animatedValue as Float)
        }
        animator.start()
    }

    fun render(state: VideoSegmentWindowState) {
        currentRenderedState = state
        val durationInMs = state.videoDuration.inWholeMilliseconds
        // Duration / Duration yields a plain ratio: 15 s max of a 60 s video gives 0.25.
        // videoDuration must be non-zero, otherwise every weight becomes NaN or infinite.
        maxSelectionWeightAllowed = (state.maxDuration / state.videoDuration).toFloat()
        minSelectionWeightAllowed = (state.minDuration / state.videoDuration).toFloat()
        // Example: 60 000 ms video with window 15 000 to 30 000 ms gives left 0.25, window 0.25,
        // right 0.5.
        leftShadowWeight = state.windowStartDurationInMs / durationInMs.toFloat()
        selectionWindowWeight =
            (state.windowEndDurationInMs - state.windowStartDurationInMs) / durationInMs.toFloat()
        // The right weight is derived so the three chain weights always sum to 1.
        rightShadowWeight = 1f - leftShadowWeight - selectionWindowWeight

        // Width in pixels is the window share of the content width. It is 0 until the view has
        // been laid out.
        playbackIndicator.prepare(
            state.windowStartDurationInMs,
            state.windowEndDurationInMs,
            selectionWindowWeight * getRenderViewSizePx()
        )

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.setHorizontalWeight(leftShadow.id, leftShadowWeight)
        constraintSet.setHorizontalWeight(rightShadow.id, rightShadowWeight)
        constraintSet.setHorizontalWeight(selectionWindow.id, selectionWindowWeight)

        // Make sure to draw the selection window and its background
        constraintSet.setVisibility(selectionWindow.id, View.VISIBLE)
        constraintSet.setVisibility(selectionWindowBackground.id, View.VISIBLE)

        // Render changes are animated. The drag path applies weights without a transition so the
        // layout follows the finger directly.
        TransitionManager.beginDelayedTransition(this)
        constraintSet.applyTo(this)

        animateSelectionWindowBackground(showingResizer = state.showResizerHandler)
        setupDynamicGestures(state.showResizerHandler)

    }

    /**
     * When the resizers are shown, touching the left/right shadow resizes the selection window,
     * otherwise touching a shadow moves the whole window.
     */
    private fun setupDynamicGestures(showingResizer: Boolean) {
        if (showingResizer) {
            // setOnTouchListener replaces the previous listener, so each shadow has exactly one
            // active gesture.
            leftShadow.setOnTouchListener(leftResizerGesture)
            rightShadow.setOnTouchListener(rightResizerGesture)
        } else {
            leftShadow.setOnTouchListener(moveWindowGesture)
            rightShadow.setOnTouchListener(moveWindowGesture)
        }
    }

    private fun computeNewSelectionWindowDefinedDuration(): Pair<Duration, Duration> {
        // Before any render there is no video duration, so a zero-length window is reported.
        val state = currentRenderedState ?: return (0.seconds to 0.seconds)
        val microsecondsTotal = state.videoDuration.inWholeMicroseconds
        val windowStart = microsecondsTotal * leftShadowWeight
        val windowEnd = windowStart + microsecondsTotal * selectionWindowWeight
        // Positions are computed as Float microseconds and returned through Long.
        return windowStart.roundToLong().microseconds to windowEnd.roundToLong().microseconds
    }

    /**
     * Since selection window is at its middle, when computing the left resizer new location, we also
     * have to include the selection window weight and the maximum and minimum allowed available for
     * left shadow.
     *
     * We compute the new left weight first, then bound it by the maximum and minimum selection
     * allowed:
     *
     * [selectionWindowWeight] -= (boundedLeftWeight - [leftShadowWeight])
     * [leftShadowWeight] += (boundedLeftWeight - [leftShadowWeight])
     */
    private fun computeLeftResizerSize(movementDeltaPx: Float) {
        // We avoid the user to extends outside the maximum selection allowed
        val minValue = max(0f, leftShadowWeight - (maxSelectionWeightAllowed - selectionWindowWeight))
        // We avoid the user to reduce the selection smaller than the minimum allowed
        val maxValue =
            (leftShadowWeight + selectionWindowWeight - minSelectionWeightAllowed)
        val leftWeight = (leftShadow.width + movementDeltaPx) / getRenderViewSizePx().toFloat()
        // coerceIn throws if minValue > maxValue. This needs minDuration <= maxDuration and a
        // window end at or after minDuration. Example: 60 s video, max 30 s (0.5), min 5 s (about
        // 0.083), L = W = 0.25 gives a start range of 0 to about 0.417, with the end fixed at 0.5.
        val boundedLeftWeight = leftWeight.coerceIn(minValue, maxValue)

        // Only the left shadow and the window trade weight, so the right edge stays put and the
        // three weights still sum to 1.
        selectionWindowWeight -= boundedLeftWeight - leftShadowWeight
        leftShadowWeight += boundedLeftWeight - leftShadowWeight

        computeNewSelectionWindowDefinedDuration().let { (windowStart, windowEnd) ->
            callback?.onTrimming(
                VideoSegmentWindowComponent.LEFT_HANDLE,
                windowStart,
                windowEnd
            )
        }
    }

    private fun computeRightResizerSize(movementDeltaPx: Float) {
        // We avoid the user to extends outside the maximum selection allowed
        val minValue = max(0f, rightShadowWeight - (maxSelectionWeightAllowed - selectionWindowWeight))
        // We avoid the user to reduce the selection smaller than the minimum allowed
        val maxValue =
            (rightShadowWeight + selectionWindowWeight - minSelectionWeightAllowed)
        // A positive delta (dragging right) shrinks the right shadow, which is why the delta is
        // subtracted here.
        val rightWeight = (rightShadow.width - movementDeltaPx) / getRenderViewSizePx().toFloat()
        val boundedRightWeight = rightWeight.coerceIn(minValue, maxValue)

        selectionWindowWeight -= boundedRightWeight - rightShadowWeight
        rightShadowWeight += boundedRightWeight - rightShadowWeight

        computeNewSelectionWindowDefinedDuration().let { (windowStart, windowEnd) ->
            callback?.onTrimming(
                VideoSegmentWindowComponent.RIGHT_HANDLE,
                windowStart,
                windowEnd
            )
        }
    }

    private fun computeSelectionWindowLocation(movementDeltaPx: Float) {
        val state = currentRenderedState ?: return
        // This is the largest weight either shadow may take: 1 minus the window's share. Example:
        // 15 s window in a 60 s video gives 0.75. The window weight is left untouched, so moving
        // never changes the window length.
        val minSelectionWindowWeightAllowed =
            1f - (state.windowDuration().inWholeMicroseconds / state.videoDuration.inWholeMicroseconds.toFloat())

        val leftWeight = (leftShadow.width + movementDeltaPx) / getRenderViewSizePx().toFloat()
        val rightWeight = (rightShadow.width - movementDeltaPx) / getRenderViewSizePx().toFloat()
        leftShadowWeight = leftWeight.coerceIn(0f, minSelectionWindowWeightAllowed)
        rightShadowWeight = rightWeight.coerceIn(0f, minSelectionWindowWeightAllowed)

        computeNewSelectionWindowDefinedDuration().let { (windowStart, windowEnd) ->
            callback?.onTrimming(
                VideoSegmentWindowComponent.WINDOW,
                windowStart,
                windowEnd
            )
        }
    }

    /**
     * Create the related gesture listener for a specific [component] view. There are functions which
     * allow the motion event to set [doNotConsumeEvent] and lambda [onMovementDetected] responsible
     * to compute the new weight given a diff passed if moving to left or right.
     */
    private fun createGestureListener(
        component: VideoSegmentWindowComponent,
        doNotConsumeEvent: () -> Boolean = { false },
        onMovementDetected: (movementDiff: Float) -> Unit
    ): View.OnTouchListener {
        var startX = 0f
        return View.OnTouchListener { view: View, event: MotionEvent ->
            if (view.width == this@VideoSegmentWindowView.width) return@OnTouchListener true
            // Ignore the gesture while this component shouldn't handle it
            if (doNotConsumeEvent()) return@OnTouchListener true
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    callback?.onStartTrimming(component)
                }
                MotionEvent.ACTION_MOVE -> {
                    val movementDiff = event.x - startX
                    // Only the left shadow updates its touch origin on every move
                    if (view.id == leftShadow.id) {
                        // The left shadow is pinned to the parent start, so its local event.x
                        // grows with the finger and must be re-based each move to give a per-move
                        // delta. The other touched views move their left edge along with the
                        // finger, so their local x already yields the offset since the last
                        // layout.
                        startX = event.x
                    }
                    onMovementDetected(movementDiff)

                    val constraintSet = ConstraintSet()
                    constraintSet.clone(this@VideoSegmentWindowView)
                    constraintSet.setHorizontalWeight(leftShadow.id, leftShadowWeight)
                    constraintSet.setHorizontalWeight(rightShadow.id, rightShadowWeight)
                    constraintSet.setHorizontalWeight(selectionWindow.id, selectionWindowWeight)
                    // Inside this lambda `this` is the enclosing layout, since a SAM lambda has no
                    // receiver of its own.
                    constraintSet.applyTo(this)
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    // Up and cancel both reset the indicator and report the final window, so an
                    // interrupted drag still ends the trimming session.
                    computeNewSelectionWindowDefinedDuration().let { (windowStart, windowEnd) ->
                        playbackIndicator.resetIndicator()
                        callback?.onStopTrimming(
                            component,
                            windowStart,
                            windowEnd
                        )
                    }
                }
                else -> {
                    // Do nothing
                }
            }
            // Every touch is consumed so it never falls through to views underneath.
            return@OnTouchListener true
        }
    }

    private fun renderViewDevelopmentMode() {
        if (isInEditMode) {
            leftResizer.isVisible = true
            rightResizer.isVisible = true
            selectionWindow.isVisible = true
            selectionWindowBackground.isVisible = true
        }
    }

    private fun setupPreviewDevelopmentMode() {
        if (isInEditMode) {
            leftShadowWeight = 0f
            // Editor preview only: a window covering the first 75 %.
            rightShadowWeight = 0.25f
            selectionWindowWeight = 0.75f
        }
    }

    private fun setupView() {
        playbackIndicator = VideoPlaybackIndicatorView(context).apply {
            id = generateViewId()
        }.apply {
            // Fixed 75 dp height; the width comes from the window constraints.
            layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT_SPREAD, context.dp(75))
        }

        selectionWindow = View(context).apply {
            id = generateViewId()
            // Stays invisible until the first render makes it visible.
            visibility = View.INVISIBLE
        }.apply {
            layoutParams =
                LayoutParams(
                    LayoutParams.MATCH_CONSTRAINT_SPREAD,
                    LayoutParams.MATCH_PARENT
                )
        }

        selectionWindowBackground = View(context).apply {
            id = generateViewId()
            visibility = View.INVISIBLE
            background = selectionWindowBackgroundDrawable
        }.apply {
            layoutParams =
                LayoutParams(
                    LayoutParams.MATCH_CONSTRAINT_SPREAD,
                    LayoutParams.MATCH_PARENT
                )
        }

        leftShadow = RoundCornerView(context).apply {
            id = generateViewId()
            setBackgroundColor(context.colorResOf(R.color.color_black_alpha_35))
            updateCorners(4f, 0f, 4f, 0f)
        }.apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_CONSTRAINT_SPREAD,
                LayoutParams.MATCH_CONSTRAINT_SPREAD,
            )
        }

        rightShadow = RoundCornerView(context).apply {
            id = generateViewId()
            setBackgroundColor(context.colorResOf(R.color.color_black_alpha_35))
            updateCorners(0f, 4f, 0f, 4f)
        }.apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_CONSTRAINT_SPREAD,
                LayoutParams.MATCH_CONSTRAINT_SPREAD,
            )
        }

        leftResizer = AppCompatImageView(context).apply {
            id = generateViewId()
            setImageResource(com.torlavio.unfold.duration_picker.R.drawable.ic_timeline_left_resizer)
            scaleType = ImageView.ScaleType.FIT_XY
        }.apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_CONSTRAINT_SPREAD
            )
        }

        rightResizer = AppCompatImageView(context).apply {
            id = generateViewId()
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(com.torlavio.unfold.duration_picker.R.drawable.ic_timeline_right_resizer)
        }.apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_CONSTRAINT_SPREAD
            )
        }

        leftResizerCornerBackground = View(context).apply {
            id = generateViewId()
            setBackgroundResource(com.torlavio.unfold.duration_picker.R.drawable.ic_timeline_left_resizer_corner_background)
        }.apply {
            layoutParams = LayoutParams(context.dp(4), LayoutParams.MATCH_CONSTRAINT_SPREAD)
        }

        rightResizerCornerBackground = View(context).apply {
            id = generateViewId()
            setBackgroundResource(com.torlavio.unfold.duration_picker.R.drawable.ic_timeline_right_resizer_corner_background)
        }.apply {
            layoutParams = LayoutParams(context.dp(4), LayoutParams.MATCH_CONSTRAINT_SPREAD)
        }

        // Add order sets the z-order: the window is at the bottom, shadows over it, the stroked
        // background over the shadows, and the playback indicator on top. Touches reach the
        // topmost child first.
        addView(selectionWindow)
        addView(leftShadow)
        addView(rightShadow)
        addView(selectionWindowBackground)
        addView(leftResizer)
        addView(rightResizer)
        addView(leftResizerCornerBackground)
        addView(rightResizerCornerBackground)
        addView(playbackIndicator)

        ConstraintSet().apply {
            clone(this@VideoSegmentWindowView)

            // Timeline window view constraint, it should be between shadow left and right shadow
            connect(selectionWindow.id, START, leftShadow.id, END)
            connect(selectionWindow.id, END, rightShadow.id, START)
            setHorizontalWeight(selectionWindow.id, selectionWindowWeight)

            // Timeline window background constraint, inflating start and end with selection window stroke
            // thus it will enclose window view at its middle...
            connect(selectionWindowBackground.id, START, selectionWindow.id, START, -selectionWindowBackgroundStrokeWidth)
            connect(selectionWindowBackground.id, END, selectionWindow.id, END, -selectionWindowBackgroundStrokeWidth)

            // Playback indicator should be positioned into the center of the selection view
            connect(playbackIndicator.id, START, selectionWindow.id, START)
            connect(playbackIndicator.id, END, selectionWindow.id, END)
            connect(playbackIndicator.id, TOP, selectionWindow.id, TOP)
            connect(playbackIndicator.id, BOTTOM, selectionWindow.id, BOTTOM)

            // Timeline left shadow view constraint, start to the layout start, end to the selection window
            // start, and both, top and bottom, to the layout with the stroke width as margin
            connect(leftShadow.id, START, PARENT_ID, START)
            connect(leftShadow.id, END, selectionWindow.id, START)
            // The stroke-width margin keeps the shadows inside the stroke's vertical extent.
            connect(
                leftShadow.id,
                TOP,
                PARENT_ID,
                TOP,
                selectionWindowBackgroundStrokeWidth
            )
            connect(
                leftShadow.id,
                BOTTOM,
                PARENT_ID,
                BOTTOM,
                selectionWindowBackgroundStrokeWidth
            )
            setHorizontalWeight(leftShadow.id, leftShadowWeight)

            // Timeline right shadow view constraint, end to the layout end, start to the selection window
            // end, and both, top and bottom, to the layout with the stroke width as margin
            connect(rightShadow.id, END, PARENT_ID, END)
            connect(rightShadow.id, START, selectionWindow.id, END)
            connect(
                rightShadow.id,
                TOP,
                PARENT_ID,
                TOP,
                selectionWindowBackgroundStrokeWidth
            )
            connect(
                rightShadow.id,
                BOTTOM,
                PARENT_ID,
                BOTTOM,
                selectionWindowBackgroundStrokeWidth
            )
            setHorizontalWeight(rightShadow.id, rightShadowWeight)

            // Each handle sits just outside the window, overlapping the shadow on its side.
            connect(leftResizer.id, END, selectionWindow.id, START)
            connect(leftResizer.id, TOP, selectionWindowBackground.id, TOP)
            connect(leftResizer.id, BOTTOM, selectionWindowBackground.id, BOTTOM)

            // The 4 dp corner pieces sit on the window-facing side of each handle.
            connect(leftResizerCornerBackground.id, START, leftResizer.id, END)
            connect(leftResizerCornerBackground.id, TOP, leftResizer.id, TOP)
            connect(leftResizerCornerBackground.id, BOTTOM, leftResizer.id, BOTTOM)

            connect(rightResizer.id, START, selectionWindow.id, END)
            connect(rightResizer.id, TOP, selectionWindowBackground.id, TOP)
            connect(rightResizer.id, BOTTOM, selectionWindowBackground.id, BOTTOM)

            connect(rightResizerCornerBackground.id, END, rightResizer.id, START)
            connect(rightResizerCornerBackground.id, TOP, rightResizer.id, TOP)
            connect(rightResizerCornerBackground.id, BOTTOM, rightResizer.id, BOTTOM)

        }.applyTo(this)
    }

    private fun setupGestures() {
        selectionWindow.setOnTouchListener(moveWindowGesture)
        leftResizer.setOnTouchListener(leftResizerGesture)
        rightResizer.setOnTouchListener(rightResizerGesture)
    }

    /**
     * Content width excluding padding. It is 0 before layout.
     */
    private fun getRenderViewSizePx() = width - paddingStart - paddingEnd

    /**
     * Render the [VideoPlaybackIndicatorState] on the [VideoPlaybackIndicatorView].
     */
    fun renderPlayback(state: VideoPlaybackIndicatorState) {
        playbackIndicator.render(state)
    }

}
