/*
 * Routes touches on a floating media view through tap, scale, rotation and movement detectors, and
 * turns their callbacks into edits of the attached StoryItemField's margins and rotation. The
 * detectors call back into GestureManagerEventHandler, which reports every step through
 * Callback.onFieldLocationChanged. The shared State flags keep a drag from competing with a pinch
 * or twist, and record whether anything changed so that lifting or cancelling confirms the field
 * once. attachField must come before a modifying gesture ends, because confirmation requires a
 * field. prepare installs the listener and handler, and release removes the listener.
 */
package com.torlavio.unfold.views.floating_media

import android.content.Context
import android.graphics.Point
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.util.round
import com.torlavio.unfold.util.gesture.RotationGestureDetector
import com.torlavio.unfold.util.gesture.ScalingGestureDetector
import com.torlavio.unfold.views.UnfoldPageContainer
import com.torlavio.unfold.views.behaviour.ElementSnappingBehaviour
import kotlin.math.roundToLong

/**
 * Detectors is injectable, so the touch routing can run against detectors other than the default
 * framework-backed ones.
 */
internal class FloatingMediaGestureManager(
    private val context: Context,
    private val detectors: Detectors = DefaultDetectors(context),
    private val callback: Callback
) : View.OnTouchListener {

    /**
     * Null until prepare. handleMove uses requireNotNull and throws if a drag arrives earlier,
     * while the other paths tolerate null.
     */
    private var floatingMedia: FloatingMediaContainerView? = null
    internal val state = State()
    private val eventHandler = GestureManagerEventHandler()
    /**
     * Passed to ElementSnappingBehaviour on every move, together with the candidate position.
     */
    private val snapToGuideOffset = dimenResOf(context, R.dimen.size_3)

    /**
     * Any of these ends the current gesture round. Because POINTER_UP counts, lifting one finger
     * of a two-finger pinch also triggers confirmation and resets the flags.
     */
    private fun isCancelingEvent(event: MotionEvent) =
        event.actionMasked == MotionEvent.ACTION_POINTER_UP ||
            event.action == MotionEvent.ACTION_CANCEL ||
            event.action == MotionEvent.ACTION_UP

    fun attachField(field: StoryItemField) {
        state.field = field
    }

    /**
     * The tap detector sees every event before the selection check, so a tap on an unselected
     * component still reaches onCoverMenuChangeRequested. Returning true always keeps the view
     * receiving the rest of the stream.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        detectors.singleTapDetector.onTouchEvent(event)

        // A null floatingMedia gives null, not false, so processing continues in that case.
        if (floatingMedia?.isComponentSelected == false) return true

        // Only a fresh single-finger down clears the skip flag. After a pinch or twist, the
        // remaining finger cannot drag until the user touches down again.
        if (event.action == MotionEvent.ACTION_DOWN && event.pointerCount == 1) {
            state.skipMovingEvent = false
        }

        // These events return before the detectors are fed, so the scale and rotate flags are
        // cleared here rather than by the end callbacks.
        if (isCancelingEvent(event)) {
            // Captured before the did* flags are cleared below, which would otherwise always make
            // it false.
            val isModified = state.let { it.didScale || it.didRotate || it.didMove }

            state.isScaling = false
            state.isRotating = false
            state.didScale = false
            state.didRotate = false
            state.didMove = false

            // Passing null to both guide methods removes any guides shown while snapping.
            val parent = floatingMedia?.parent as? UnfoldPageContainer
            parent?.showVerticalGuide(null)
            parent?.showHorizontalGuide(null)

            floatingMedia?.renderRotationGuideLines = false

            // Throws if no field was attached but a gesture modified the view.
            if (isModified) callback.onFieldLocationConfirmed(
                requireNotNull(state.field)
            )

            return true
        }

        // Scaling and rotation are fed before movement, so a begin callback can set
        // skipMovingEvent before the same event reaches onScroll.
        detectors.scalingDetector.onTouchEvent(event)
        detectors.rotationDetector.onTouchEvent(event)
        detectors.movementDetector.onTouchEvent(event)

        return true
    }

    fun prepare(view: FloatingMediaContainerView) {
        this.floatingMedia = view
        detectors.attachEventHandler(eventHandler)
        view.setOnTouchListener(this)
    }

    fun release() {
        floatingMedia?.setOnTouchListener(null)
    }

    /**
     * Mutable state shared between onTouch and the handler. is* flags mark gestures in progress,
     * did* flags mark changes since the last end event.
     */
    data class State(
        var field: StoryItemField? = null,
        var isScaling: Boolean = false,
        var isRotating: Boolean = false,
        var didScale: Boolean = false,
        var didRotate: Boolean = false,
        var didMove: Boolean = false,
        var skipMovingEvent: Boolean = false
    )

    /**
     * onFieldLocationChanged fires on every step, while onFieldLocationConfirmed fires once per
     * gesture round and only if something changed.
     */
    interface Callback {
        fun onFieldLocationChanged(updatedField: StoryItemField)
        fun onFieldLocationConfirmed(updatedField: StoryItemField)
        fun onCoverMenuChangeRequested()
    }

    inner class GestureManagerEventHandler : EventHandler {

        override fun handleMove(
            e1: MotionEvent,
            e2: MotionEvent
        ): Boolean {
            if (state.isRotating || state.isScaling || state.skipMovingEvent) return true

            state.didMove = true

            val media = requireNotNull(floatingMedia)
            val parent = media.parent as UnfoldPageContainer

            // The delta is measured from the gesture's first down event to the current event, in
            // the view's own coordinates. mapVectors applies the view matrix without translation,
            // so a view rotated 90 degrees turns a local (10, 0) drag into roughly (0, 10) in the
            // parent.
            val point = floatArrayOf(
                e2.x - e1.x,
                e2.y - e1.y,
            )
            media.matrix.mapVectors(point)

            val x = media.x + point[0]
            val y = media.y + point[1]

            // Stored as margins from each parent edge. For example, parent width 1080, x 100 and
            // media width 300 give right = 680.
            state.field?.let {
                it.top = y
                it.left = x
                it.right = parent.width - x - media.width
                it.bottom = parent.height - y - media.height
            }

            // Runs after the raw margins are written, so any margin the snapping lambdas update
            // overrides the unsnapped value.
            ElementSnappingBehaviour.snapOnGestureLocationUpdated(
                Point(x.toInt(), y.toInt()),
                media,
                parent,
                snapToGuideOffset,
                updateLeft = { state.field?.left = it.toFloat() },
                updateTop = { state.field?.top = it.toFloat() },
                updateRight = { state.field?.right = it.toFloat() },
                updateBottom = { state.field?.bottom = it.toFloat() }
            )

            state.field?.let { callback.onFieldLocationChanged(it) }
            return true
        }

        override fun handleSingleTap() {
            callback.onCoverMenuChangeRequested()
        }

        override fun handlePreRotate() {
            state.isRotating = true
            state.skipMovingEvent = true
        }

        override fun handleRotate(angle: Float) {
            // Example: a stored 350 plus a 20-degree step gives 370 % 360 = 10. Negative results
            // stay negative, for example -10.
            val rotation = ((state.field?.rotation ?: 0f) + angle) % 360f
            var allowRotationGuide = false

            state.didRotate = true

            // Snap to the nearest multiple of 45 degrees when close enough to it.
            val offset = rotation.toInt() % 45
            // The negative range covers negative angles. For example, 87 gives an offset of 42 and
            // snaps to round(1.93) * 45 = 90. For -88, the offset is -43 and the result is -2 * 45
            // = -90. A rotation of 60 gives an offset of 15, so it does not snap.
            if (offset in -ROTATION_SNAP_OFFSET..ROTATION_SNAP_OFFSET ||
                offset in -44..-40 ||
                offset in 40..44) {

                allowRotationGuide = true
            }

            // Guide lines are shown only while the angle sits inside a snap window.
            floatingMedia?.renderRotationGuideLines = allowRotationGuide
            state.field?.rotation = if (allowRotationGuide) {
                (rotation / 45f).roundToLong() * 45f
            } else {
                rotation.round(0)
            }

            state.field?.let { callback.onFieldLocationChanged(it) }
        }

        override fun handlePostRotate() {
            state.isRotating = false
        }

        override fun handlePreScale() {
            state.isScaling = true
            state.skipMovingEvent = true
        }

        /**
         * Returns quietly when no view is attached. A missing field makes the bounds all zero, and
         * the writes below do nothing.
         */
        override fun handleScale(factor: Float) {
            val media = floatingMedia ?: return

            // Half the size change: for a width of 200 and a factor of 1.1, dx = 110 - 100 = 10. A
            // factor of 1 gives zero, and a factor below 1 gives a negative value.
            val dx = media.width.toFloat() * factor / 2f - media.width / 2f
            val dy = media.height.toFloat() * factor / 2f - media.height / 2f
            val bounds = RectF(
                state.field?.left ?: 0f,
                state.field?.top ?: 0f,
                state.field?.right ?: 0f,
                state.field?.bottom ?: 0f
            )

            // The same dx and dy are subtracted from opposite margins, so left and right both
            // shrink by 10 in the example above.
            state.field?.left = bounds.left - dx
            state.field?.top = bounds.top - dy
            state.field?.right = bounds.right - dx
            state.field?.bottom = bounds.bottom - dy

            state.didScale = true
            state.field?.let { callback.onFieldLocationChanged(it) }
        }

        override fun handlePostScale() {
            state.isScaling = false
        }
    }

    /**
     * Lets tests or other callers replace the detectors. attachEventHandler must be called before
     * they deliver callbacks.
     */
    interface Detectors {

        fun attachEventHandler(eventHandler: EventHandler)
        val singleTapDetector: GestureDetector
        val rotationDetector: RotationGestureDetector
        val scalingDetector: ScalingGestureDetector
        val movementDetector: GestureDetector
    }

    interface EventHandler {

        fun handleMove(e1: MotionEvent, e2: MotionEvent): Boolean
        fun handleSingleTap()
        fun handlePreRotate()
        fun handleRotate(angle: Float)
        fun handlePostRotate()
        fun handlePreScale()
        fun handleScale(factor: Float)
        fun handlePostScale()
    }

    /**
     * Detectors are created lazily on first use. Each listener reads eventHandler at callback time
     * and returns false while none is attached.
     */
    class DefaultDetectors(val context: Context) : Detectors {

        private var eventHandler: EventHandler? = null

        override fun attachEventHandler(eventHandler: EventHandler) {
            this.eventHandler = eventHandler
        }

        /**
         * Long press is disabled on both GestureDetectors, so holding a finger down never
         * interrupts tap or scroll detection.
         */
        override val singleTapDetector: GestureDetector by lazy {
            GestureDetector(context, SingleTapGestureListener()).apply {
                setIsLongpressEnabled(false)
            }
        }
        override val rotationDetector: RotationGestureDetector by lazy {
            RotationGestureDetector(RotationGestureListener())
        }
        override val scalingDetector: ScalingGestureDetector by lazy {
            ScalingGestureDetector(ScalingGestureListener())
        }
        override val movementDetector: GestureDetector by lazy {
            GestureDetector(context, MovementGestureListener()).apply {
                setIsLongpressEnabled(false)
            }
        }

        private inner class SingleTapGestureListener : GestureDetector.SimpleOnGestureListener() {

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val handler = eventHandler ?: return false
                handler.handleSingleTap()
                return true
            }
        }

        private inner class RotationGestureListener : RotationGestureDetector.SimpleOnRotationGestureListener() {

            override fun onRotationBegin(rotationDetector: RotationGestureDetector): Boolean {
                val handler = eventHandler ?: return false
                handler.handlePreRotate()
                return true
            }

            override fun onRotate(rotationDetector: RotationGestureDetector): Boolean {
                val handler = eventHandler ?: return false
                // The delta since the previous callback is added to the stored rotation in
                // handleRotate.
                handler.handleRotate(rotationDetector.rotationDegreesDelta)
                return true
            }

            override fun onRotationEnd(rotationDetector: RotationGestureDetector) {
                val handler = eventHandler ?: return
                handler.handlePostRotate()
            }
        }

        private inner class MovementGestureListener : GestureDetector.SimpleOnGestureListener() {

            /**
             * distanceX and distanceY are ignored. handleMove recomputes the displacement from the
             * origin and current events instead.
             */
            override fun onScroll(
                originEvent: MotionEvent?,
                movedEvent: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                val handler = eventHandler ?: return false
                handler.handleMove(originEvent ?: return false, movedEvent)
                return true
            }
        }

        private inner class ScalingGestureListener : ScalingGestureDetector.SimpleOnScaleGestureListener() {

            override fun onScaleBegin(detector: ScalingGestureDetector): Boolean {
                val handler = eventHandler ?: return false
                handler.handlePreScale()
                return true
            }

            override fun onScale(detector: ScalingGestureDetector): Boolean {
                val handler = eventHandler ?: return false
                // The incremental scale factor from the detector becomes the factor used in the
                // margin arithmetic of handleScale.
                handler.handleScale(detector.scaleFactor)
                return true
            }

            override fun onScaleEnd(detector: ScalingGestureDetector) {
                val handler = eventHandler ?: return
                handler.handlePostScale()
            }
        }
    }
}

/**
 * Width in whole degrees of the snap window on either side of a multiple of 45, checked together
 * with the 40..44 ranges in handleRotate.
 */
private const val ROTATION_SNAP_OFFSET = 5
