/*
 * Holds an audio file with optional playback and trim time windows.
 */
package com.torlavio.unfold.video_template.core.models

import java.io.File

data class AudioTrackState(
    val audioFile: File,
    val playbackWindow: TimeWindow? = null,
    val trimSegment: TimeWindow? = null
)
