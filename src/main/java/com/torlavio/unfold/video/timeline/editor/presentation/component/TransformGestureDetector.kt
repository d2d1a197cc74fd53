package com.torlavio.unfold.video.timeline.editor.presentation.component

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.PI
import kotlin.math.abs

/**
 * Detects transform gestures (pan, zoom and rotation) made with more than one pressed pointer.
 *
 *
 * @param panZoomLock When `true`, rotation is reported as zero if the touch slop was passed
 * without the rotation motion reaching it.
 * @param onGestureStart Called once, when more than one pointer is first pressed during the gesture.
 * @param onGestureEnd Called when all pointers are raised after the gesture has started.
 * @param onGestureCancel Called when all pointers are raised without the gesture having started.
 * @param onGesture Called on each touch event with the centroid of all pointers, the pan change,
 * the zoom change, and the rotation change.
 */
suspend fun PointerInputScope.detectTransformGestures(
    panZoomLock: Boolean = false,
    onGestureStart: () -> Unit = {},
    onGestureEnd: () -> Unit = {},
    onGestureCancel: () -> Unit = {},
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit
) {
    awaitEachGesture {
        var rotation = 0f
        var zoom = 1f
        var pan = Offset.Zero
        // The accumulated values are only used before the slop is passed; after that, each event's
        // own changes are reported directly.
        var pastTouchSlop = false
        var lockedToPanZoom = false
        var gestureStarted = false
        val touchSlop = viewConfiguration.touchSlop

        // requireUnconsumed = false lets a down already consumed by another handler still start
        // tracking.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            val pointerCount = pressedPointerCount()
            // Single-pointer events are ignored, so a one-finger drag never reaches onGesture but
            // keeps the loop running until release.
            if (pointerCount > 1) {
                if (!gestureStarted) {
                    onGestureStart()
                    gestureStarted = true
                }

                val panChange = event.calculatePan()
                val zoomChange = event.calculateZoom()
                var rotationChange = event.calculateRotation()
                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan += panChange
                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    // Turns the accumulated degrees into arc length at the centroid size: 90
                    // degrees with a 100 px centroid size gives about 157 px.
                    val rotateMotion = abs(PI.toFloat() * rotation * centroidSize / 180f)
                    val panMotion = pan.getDistance()
                    if (
                        zoomMotion > touchSlop ||
                        rotateMotion > touchSlop ||
                        panMotion > touchSlop
                    ) {
                        pastTouchSlop = true
                        // Decided once per gesture, so rotation stays suppressed until every
                        // pointer is raised, even if it grows later.
                        lockedToPanZoom = panZoomLock && rotateMotion < touchSlop
                    }
                }
                if (pastTouchSlop) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    if (lockedToPanZoom) {
                        rotationChange = 0f
                    }
                    // Events with no change are skipped, so onGesture never receives an identity
                    // transform.
                    if (
                        rotationChange != 0f ||
                        zoomChange != 1f ||
                        panChange != Offset.Zero
                    ) {
                        onGesture(centroid, panChange, zoomChange, rotationChange)
                    }
                    event.changes.forEach {
                        if (it.positionChanged()) {
                            // Keep the event from passing to underlying handlers, which commonly cause jumpy pinching.
                            it.consume()
                        }
                    }
                }
            }
        } while (event.changes.any { it.pressed })

        // End or cancel depends only on whether two pointers were ever pressed together, not on
        // passing the slop.
        if (gestureStarted) {
            onGestureEnd()
        } else {
            onGestureCancel()
        }
    }
}

/**
 * Returns the number of pointers pressed in the current event.
 */
fun AwaitPointerEventScope.pressedPointerCount(): Int = currentEvent.changes.count { it.pressed }
