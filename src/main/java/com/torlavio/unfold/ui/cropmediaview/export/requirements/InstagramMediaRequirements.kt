/*
 * Offers two fixed requirement sets, for image and video posts, as data objects of a sealed class,
 * so a `when` over them is exhaustive. They differ only in width bounds: 320 to 1440 for images
 * and 320 to 1920 for videos, each with height -1. Duration, file size, bitrate and fps come from
 * shared companion constants, so the image variant carries the same video limits.
 */
package com.torlavio.unfold.ui.cropmediaview.export.requirements

import android.util.Size
import com.torlavio.unfold.ui.cropmediaview.export.MediaRequirements
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

sealed class InstagramMediaRequirements(
    override val minSize: Size,
    override val maxSize: Size,
) : MediaRequirements() {

    /**
     * These are set in the class body rather than the constructor, so neither subtype can change
     * them.
     */
    override val minDuration: Duration = MIN_VIDEO_DURATION
    override val maxDuration: Duration = MAX_VIDEO_DURATION
    override val maxFileSizeInBytes: Long = MAX_VIDEO_DISK_SIZE_BYTES
    override val maxBitrate: Int = MAX_VIDEO_BITRATE
    override val minFps: Int = MIN_VIDEO_FPS
    override val maxFps: Int = MAX_VIDEO_FPS

    companion object {

        private const val MAX_IMAGE_POST_WIDTH = 1440
        private const val MIN_IMAGE_POST_WIDTH = 320

        private const val MIN_VIDEO_POST_WIDTH = 320
        private const val MAX_VIDEO_POST_WIDTH = 1920
        private val MIN_VIDEO_DURATION: Duration = 3.seconds
        private val MAX_VIDEO_DURATION: Duration = 59.seconds
        private const val MIN_VIDEO_FPS = 23
        private const val MAX_VIDEO_FPS = 60
        private const val MAX_VIDEO_BITRATE = 24_872_000
        private const val MAX_VIDEO_DISK_SIZE_BYTES: Long = 99_614_720L // 95 MiB
    }

    data object ForImage : InstagramMediaRequirements(
        minSize = Size(MIN_IMAGE_POST_WIDTH, -1),
        maxSize = Size(MAX_IMAGE_POST_WIDTH, -1)
    )

    data object ForVideo : InstagramMediaRequirements(
        minSize = Size(MIN_VIDEO_POST_WIDTH, -1),
        maxSize = Size(MAX_VIDEO_POST_WIDTH, -1)
    )
}
