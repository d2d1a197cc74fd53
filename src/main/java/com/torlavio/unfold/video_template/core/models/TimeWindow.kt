/*
 * Models a time span as a start offset and a length.
 */
package com.torlavio.unfold.video_template.core.models

import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange
import kotlin.time.Duration

data class TimeWindow(
    val offset: Duration,
    val duration: Duration
) {
    /**
     * Offset 2s, duration 3s: this range includes 5s; exclusiveRange stops just before it.
     */
    val inclusiveRange: ClosedRange<Duration> = offset..(offset + duration)
    val exclusiveRange: OpenEndRange<Duration> = offset..<(offset + duration)
}
