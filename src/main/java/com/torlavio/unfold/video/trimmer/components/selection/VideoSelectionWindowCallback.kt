/*
 * Callbacks for gestures on the selection window: trimming reports which component moves, with
 * start and end, and seeking reports a single position.
 */
package com.torlavio.unfold.video.trimmer.components.selection

import kotlin.time.Duration

internal interface VideoSelectionWindowCallback {

    fun onStartTrimming(component: VideoSelectionWindowComponent)

    fun onTrimming(
        component: VideoSelectionWindowComponent,
        start: Duration,
        end: Duration
    )

    fun onStopTrimming(
        component: VideoSelectionWindowComponent,
        start: Duration,
        end: Duration
    )

    fun onStartSeeking()

    fun onSeeking(at: Duration)

    fun onStopSeeking(at: Duration)
}
