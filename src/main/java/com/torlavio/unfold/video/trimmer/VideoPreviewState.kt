/*
 * Holds a preview's uri string, its resolution, and its startingTimeUs and endingTimeUs bounds.
 */
package com.torlavio.unfold.video.trimmer

import android.util.Size

data class VideoPreviewState(
    val uri: String,
    val resolution: Size,
    val startingTimeUs: Long,
    val endingTimeUs: Long
)
