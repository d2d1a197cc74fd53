/*
 * Holds the last chosen trim start and end, and whether the video should play again after
 * trimming.
 */
package com.torlavio.unfold.video.trimmer

import kotlin.time.Duration

internal data class TrimmingInteractionState(
    val resumeVideoAfterTrimmingCompleted: Boolean,
    val lastStartingTime: Duration,
    val lastEndingTime: Duration
)
