package com.torlavio.unfold.ui.cropmediaview.export

import android.util.Size
import kotlin.time.Duration

/**
 * The limits an exported picture or video must keep: its size, file size, bitrate, frame rate
 * and duration. A size of -1 leaves that side unbounded.
 */
abstract class MediaRequirements {
    abstract val minSize: Size
    abstract val maxSize: Size
    abstract val maxFileSizeInBytes: Long
    abstract val maxBitrate: Int
    abstract val minFps: Int
    abstract val maxFps: Int
    abstract val minDuration: Duration
    abstract val maxDuration: Duration
}
