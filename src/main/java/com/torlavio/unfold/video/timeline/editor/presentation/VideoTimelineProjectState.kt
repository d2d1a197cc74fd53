/*
 * Models the stages of a timeline project in the editor: waiting on a load for an id, loaded,
 * failed with a cause, or unloaded.
 */
package com.torlavio.unfold.video.timeline.editor.presentation

import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject

sealed interface VideoTimelineProjectState {

    data class Loading(val projectId: String) : VideoTimelineProjectState

    data object Unloaded : VideoTimelineProjectState

    /**
     * Keeps the loaded project together with the currently selected track, which may be null.
     */
    data class Loaded(
        val project: VideoTimelineProject,
        val selectedTrack: Track? = null,
    ) : VideoTimelineProjectState

    data class Error(val cause: Throwable) : VideoTimelineProjectState

}
