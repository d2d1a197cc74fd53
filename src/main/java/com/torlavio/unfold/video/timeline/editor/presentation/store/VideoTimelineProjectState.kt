package com.torlavio.unfold.video.timeline.editor.presentation.store

import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject

/**
 * Represents the high-level state of a video timeline project within the editor.
 *
 * These states describe where the project is in its lifecycle
 * (initial, loading, loaded, or failed).
 */
sealed interface VideoTimelineProjectState {

    /**
     * Initial state before any project has been requested.
     */
    data object Unloaded : VideoTimelineProjectState

    /**
     * The project with the given id is currently being loaded.
     */
    data class Loading(
        val projectId: String?,
    ) : VideoTimelineProjectState

    /**
     * The project was successfully loaded, optionally with a selected track.
     */
    data class Loaded(
        val project: VideoTimelineProject,
        val selectedTrack: Track? = null,
    ) : VideoTimelineProjectState

    /**
     * A fatal error occurred for the project.
     */
    data class Error(
        val cause: Throwable,
    ) : VideoTimelineProjectState
}
