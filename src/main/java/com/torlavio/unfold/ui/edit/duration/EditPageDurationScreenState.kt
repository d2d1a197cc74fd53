package com.torlavio.unfold.ui.edit.duration

import kotlin.time.Duration

/**
 * What the page-duration sheet shows: the duration picked so far, the range the slider covers and
 * whether the precision hint above the sheet shows (while the slider is dragged).
 */
data class EditPageDurationScreenState(
    val currentDuration: Duration,
    val durationRange: ClosedRange<Duration>,
    val isHintVisible: Boolean = false
)
