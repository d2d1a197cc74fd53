/*
 * A playback snapshot: whether it is playing, whether playback is shown, and the current time.
 */
package com.torlavio.unfold.video.trimmer

import kotlin.time.Duration

internal data class VideoPlaybackStreamState(
    val isPlaying: Boolean,
    val isShowingPlayback: Boolean,
    val currentPlayingTime: Duration
)
