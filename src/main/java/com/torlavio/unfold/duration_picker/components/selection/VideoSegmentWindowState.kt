/*
 * Immutable snapshot of a segment window, with its bounds in milliseconds next to the video length
 * and the allowed Duration limits.
 */
package com.torlavio.unfold.duration_picker.components.selection

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class VideoSegmentWindowState(
    val showResizerHandler: Boolean,
    val windowStartDurationInMs: Long,
    val windowEndDurationInMs: Long,
    val videoDuration: Duration,
    val minDuration: Duration,
    val maxDuration: Duration,
) {
    /**
     * End minus start in milliseconds, e.g. 1500 to 4000 gives 2.5 seconds.
     */
    fun windowDuration(): Duration =
        (windowEndDurationInMs - windowStartDurationInMs).toDuration(DurationUnit.MILLISECONDS)
}
