/*
 * Holds export limits for MediaRequirements, each with a default: up to 1920 by 1920, 8,000,000
 * bitrate, exactly 30 fps, and durations from Videos. The 1024L factors make the
 * megabytes-to-bytes size product a Long.
 */
package com.torlavio.unfold.ui.cropmediaview.export.requirements

import android.util.Size
import com.torlavio.unfold.ui.cropmediaview.export.MediaRequirements
import com.torlavio.unfold.video_engine.util.Videos
import kotlin.time.Duration

data class CustomMediaRequirements(
    override val minSize: Size = Size(-1, -1),
    override val maxSize: Size = Size(1920, 1920),
    override val maxFileSizeInBytes: Long = Videos.getMaxFileSizeInMb() * 1024L * 1024L,
    override val maxBitrate: Int = 8_000_000,
    override val minFps: Int = 30,
    override val maxFps: Int = 30,
    override val minDuration: Duration = Videos.minDuration,
    override val maxDuration: Duration = Videos.maxDuration,
): MediaRequirements()
