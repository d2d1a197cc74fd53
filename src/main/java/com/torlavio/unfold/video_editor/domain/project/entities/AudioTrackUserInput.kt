/*
 * Holds one audio track's id, sync setting, start time and duration; both numbers default to zero.
 */
package com.torlavio.unfold.video_editor.domain.project.entities

data class AudioTrackUserInput(
    val id: String,
    val startTime: Long = 0L,
    val trackSync: TrackSync,
    val durationInMs: Long = 0L,
)
