package com.torlavio.unfold.video.trimmer.components.selection

import kotlin.time.Duration

/**
 * Start, ongoing and stop events for dragging the window or a handle, and for seeking; all times
 * are Durations.
 */
internal interface VideoSelectionWindowCallback {

    fun onStartTrimming(component: VideoSelectionWindowComponent)

    fun onTrimming(
        component: VideoSelectionWindowComponent,
        startTimeMillis: Duration,
        endTimeMillis: Duration
    )

    fun onStopTrimming(
        component: VideoSelectionWindowComponent,
        startTimeMillis: Duration,
        endTimeMillis: Duration
    )

    fun onStartSeeking()

    fun onSeeking(timeMillis: Duration)

    fun onStopSeeking(timeMillis: Duration)
}
