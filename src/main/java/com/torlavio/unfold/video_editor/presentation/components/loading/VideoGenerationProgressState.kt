package com.torlavio.unfold.video_editor.presentation.components.loading

import androidx.annotation.FloatRange

/**
 * Holds the current state of video building.
 */
data class VideoGenerationProgressState(
    val taskState: VideoGenerationProgressTaskState,
    @FloatRange(from = 0.0, to = 1.0)
    val progressValue: Float
)
