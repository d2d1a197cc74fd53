/*
 * Preview composables that render the project preview in its empty state and in a composed state.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview

import androidx.compose.runtime.Composable
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

@Composable
internal fun emptyPreview() {
    // Shows the preview with nothing loaded.
    VideoTimelineEditorProjectPreview(state = VideoTimelineEditorProjectPreviewState.Empty)
}

/**
 * Shows a composed, paused project with the playback values below.
 */
@Composable
internal fun composedPreview() {
    // Playback sits at 30 s of 2 min, a quarter of the way through, with the player allowed.
    VideoTimelineEditorProjectPreview(
        state = VideoTimelineEditorProjectPreviewState.Composed(
            project = VideoTimelineProject(""),
            isPlaying = false,
            currentPlaybackTime = 30.seconds,
            totalPlaybackDuration = 2.minutes,
            isPlayerAllowed = true,
        )
    )
}
