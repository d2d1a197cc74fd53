/*
 * Describes one track's new timing; zIndex and mediaOffset default to zero.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.model

data class TrackTimelineChange(
    val trackId: String,
    val start: Long,
    val duration: Long,
    val zIndex: Int = 0,
    val mediaOffset: Long = 0
)
