/*
 * Turns pinch gestures on the timeline into time-scale changes while the pinned time stays in
 * place. Gesture start disables plane scrolling and pins the current scroll-derived time. Each
 * zoom step divides the scale by the zoom factor, clamps it, and scrolls the plane to the pinned
 * time's pixel position under the new scale. Gesture end restores scrolling, clears the pin and
 * reports the scale. While the pin is set, TimelinePositionCollector drops position updates, so
 * scale-driven scrolling is not reported as user movement.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.torlavio.unfold.video.timeline.editor.presentation.component.detectTransformGestures
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneState

import kotlin.ranges.coerceIn
import kotlin.time.Duration

import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimelineScaleHandler(
    private val planeState: LazyPlaneState,
    private val onTimelineScalingStarted: () -> Unit,
    private val scrollDerivedTime: State<Duration>,
    private val pinnedTime: MutableState<Duration?>,
    private val onTimelineScalingStopped: (Duration) -> Unit,
    private val timeScale: MutableState<Duration>,
    private val scope: CoroutineScope,
    private val viewportSizePx: IntSize
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures(
            onGestureStart = onScaleStart(
                planeState = planeState,
                onTimelineScalingStarted = onTimelineScalingStarted,
                scrollDerivedTime = scrollDerivedTime,
                pinnedTime = pinnedTime
            ),
            onGestureEnd = onScaleEnd(
                planeState = planeState,
                onTimelineScalingStopped = onTimelineScalingStopped,
                pinnedTime = pinnedTime,
                timeScale = timeScale
            ),
            onGesture = { _, _, zoom, _ ->
                val centroidTime = requireNotNull(pinnedTime.value)
                val newTimeScale = (timeScale.value / zoom.toDouble()).coerceIn(
                    minimumValue = minTimeScale,
                    maximumValue = maxTimeScale
                )

                scope.launch {
                    // For example, a 10s scale pinched with zoom 2 becomes 5s before clamping. The
                    // requireNotNull above relies on onGestureStart having set pinnedTime first.
                    // The scroll target is computed from newTimeScale itself rather than by
                    // reading the state back.
                    timeScale.value = newTimeScale
                    //center to origin time
                    planeState.scrollTo(centroidTime.toPx(newTimeScale, viewportSizePx))
                }
            }
        )
    }

    companion object {
        /**
         * Returns a lambda that captures the given states, so the start action is built once when
         * the gesture detector is set up.
         */
        fun onScaleStart(
            planeState: LazyPlaneState,
            onTimelineScalingStarted: () -> Unit,
            scrollDerivedTime: State<Duration>,
            pinnedTime: MutableState<Duration?>
        ): () -> Unit {
            return {
                // Plane scrolling stays disabled for the whole pinch and is switched back on in
                // onScaleEnd.
                planeState.scrollEnabled = false
                //Set pinnedTime to center time
                pinnedTime.value = scrollDerivedTime.value
                // The pin is set before the callback runs, so the callback already sees the pinned
                // time.
                onTimelineScalingStarted()
            }
        }

        fun onScaleEnd(
            planeState: LazyPlaneState,
            onTimelineScalingStopped: (Duration) -> Unit,
            pinnedTime: MutableState<Duration?>,
            timeScale: MutableState<Duration>
        ): () -> Unit {
            return {
                // Clearing pinnedTime lets TimelinePositionCollector resume forwarding positions.
                // The scale passed on is whatever value timeScale holds at the moment the gesture
                // ends.
                planeState.scrollEnabled = true
                //Release pinned time
                pinnedTime.value = null
                //Save new timescale
                onTimelineScalingStopped(timeScale.value)
            }
        }
    }
}
