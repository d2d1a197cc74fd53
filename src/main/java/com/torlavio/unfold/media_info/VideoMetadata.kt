package com.torlavio.unfold.media_info

import android.util.Size
import kotlin.time.Duration

/**
 * The metadata of a video: its length and its frame size as shown, width and height swapped for a rotation of a
 * quarter or three quarters of a turn.
 */
data class VideoMetadata(
    override val duration: Duration,
    val rotationAdjustedResolution: Size,
) : MediaMetadata
