package com.torlavio.unfold.video_editor.presentation.states

import kotlin.time.Duration

/**
 * The preview's playback position and length, whether the player is buffering, and whether a new
 * preview is being prepared.
 */
data class VideoEditorPreviewPlaybackState(
    val currentPlayingTime: Duration = Duration.ZERO,
    val totalPlayingTime: Duration = Duration.ZERO,
    val buffering: Boolean = false,
    val isPreparingVideo: Boolean = false,
)
