/*
 * Receives seek gestures as start, ongoing and stop events with a position, and trim gestures with
 * the dragged component and its current start and end.
 */
package com.torlavio.unfold.duration_picker.components.selection

import kotlin.time.Duration

interface VideoSegmentCallback {
    fun onSeeking(at: Duration)

    fun onStartSeeking()

    fun onStopSeeking(at: Duration)

    fun onStartTrimming(component: VideoSegmentWindowComponent)
    fun onStopTrimming(component: VideoSegmentWindowComponent, start: Duration, end: Duration)
    fun onTrimming(component: VideoSegmentWindowComponent, start: Duration, end: Duration)
}
