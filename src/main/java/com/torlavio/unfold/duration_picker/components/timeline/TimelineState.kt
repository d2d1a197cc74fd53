/*
 * Carries the ordered thumbnail states that one timeline render displays.
 */
package com.torlavio.unfold.duration_picker.components.timeline

data class TimelineState(
    val thumbnails: List<VideoFrameThumbnailState>,
)
