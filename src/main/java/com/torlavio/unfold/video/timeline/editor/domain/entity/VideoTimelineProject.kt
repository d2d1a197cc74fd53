/*
 * A timeline project holding a title, an optional thumbnail, an update time and tracks, and
 * deriving its length.
 */
package com.torlavio.unfold.video.timeline.editor.domain.entity

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class VideoTimelineProject(
    val id: String,
    val title: String = "",
    val thumbnailPath: String? = null,
    val lastUpdatedAt: Long = 0,
    val tracks: List<Track> = emptyList()
) {

    /**
     * The latest end among user media tracks, read as milliseconds; with none it is zero. For
     * example, ends of 5000 and 3000 give 5 s.
     */
    val duration: Duration
        get() = tracks
            .filterIsInstance<UserMediaTrack>()
            .map { it.end.toDuration(DurationUnit.MILLISECONDS) }
            .maxOrNull()
            ?: 0.toDuration(DurationUnit.SECONDS)
}
