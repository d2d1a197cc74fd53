package com.torlavio.unfold.util.export.slideshow

import android.util.Size

/**
 * What a slideshow exporter encodes: [slides] placed in time over a video of
 * [outputVideoDurationMs], [outputVideoResolution] and [outputVideoFps].
 */
data class SlideshowVideoExportParameters(
    val outputVideoDurationMs: Long,
    val outputVideoResolution: Size,
    val outputVideoFps: Int,
    val slides: List<SlideExportData>,
)

/**
 * One slide: its content file, drawn from [offsetMs] for [durationMs]; a higher [orderNumber] is
 * drawn over a lower one.
 */
data class SlideExportData(
    val contentPath: String,
    val orderNumber: Int,
    val offsetMs: Long,
    val durationMs: Long,
    val contentType: SlideContentType,
    val originalContentResolution: Size,
)

enum class SlideContentType {
    Image, Video
}
