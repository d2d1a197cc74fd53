/*
 * Holds one immutable snapshot of trimmer screen data, pairing the launch parameters with preview
 * state, selection window, presets, video duration and resolution.
 */
package com.torlavio.unfold.video.trimmer

import android.util.Size
import com.torlavio.unfold.duration_picker.components.preset.DurationPreset
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowState
import kotlin.time.Duration

/**
 * As a data class, changes are made through copy, which keeps every field not named.
 */
data class VideoTrimmerState(
    val parameters: VideoTrimmerParams,
    val videoPreviewState: VideoPreviewState,
    val selectionWindowState: VideoSegmentWindowState,
    val presets: List<DurationPreset>,
    val videoDuration: Duration,
    val videoResolution: Size,
)
