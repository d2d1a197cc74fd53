/*
 * Holds the editor's playback status, which starts paused at a current time of zero.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class VideoTimelinePlaybackState(
    val isPlaying: Boolean = false,
    val currentTime: Duration = 0.toDuration(DurationUnit.SECONDS),
)
