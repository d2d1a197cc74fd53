/*
 * One timeline media clip with its stacking order, timing, placement frame and source file
 * segment.
 */
package com.torlavio.unfold.video.timeline.editor.domain.entity

import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class UserMediaTrack(
    override val id: String,
    val zIndex: Int,
    val start: Long,
    val duration: Long,
    val frame: Frame,
    val mediaPath: String,
    val mediaType: UserMediaType,
    val mediaOffset: Long,
    val mediaDuration: Long
) : Track() {

    /**
     * Start plus duration; the project reads this as milliseconds, so 1000 plus 4000 ends at 5000.
     */
    val end: Long
        get() = start + duration

    companion object {
        val DEFAULT_IMAGE_DURATION = 4.toDuration(DurationUnit.SECONDS)
        val MAX_IMAGE_DURATION = 30.toDuration(DurationUnit.SECONDS)
    }
}
