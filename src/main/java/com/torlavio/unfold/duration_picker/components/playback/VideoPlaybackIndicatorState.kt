package com.torlavio.unfold.duration_picker.components.playback

import kotlin.time.Duration

/**
 * Whether the playback indicator shows, and the time of the video it marks.
 */
data class VideoPlaybackIndicatorState(
    val isShowingPlayback: Boolean,
    val currentPlayingTime: Duration,
)
