/*
 * Preview UI state: Composed carries the loaded project with its playback position, total duration
 * and whether the player may run.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview

import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import kotlin.time.Duration

sealed interface VideoTimelineEditorProjectPreviewState {

    data class Composed(
        val project: VideoTimelineProject,
        val isPlaying: Boolean,
        val currentPlaybackTime: Duration,
        val totalPlaybackDuration: Duration,
        val isPlayerAllowed: Boolean
    ) : VideoTimelineEditorProjectPreviewState

    /**
     * Used when no project is loaded or the loaded project has zero duration.
     */
    data object Empty : VideoTimelineEditorProjectPreviewState
}
