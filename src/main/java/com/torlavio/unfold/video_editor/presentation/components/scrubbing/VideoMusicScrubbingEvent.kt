/*
 * Models what the scrubbing screen reports: ScreenShown, or ScreenDismissed, which comes either
 * unchanged or with the updated VideoProject.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject

sealed interface VideoMusicScrubbingEvent {
    /**
     * @param requestTrackReplacement: whether a replacement of the current sound was requested.
     */
    sealed interface ScreenDismissed: VideoMusicScrubbingEvent {
        /**
         * Declared on the parent, so any dismissal can be read for it without matching the
         * subtype; both subtypes default it to false.
         */
        val requestTrackReplacement: Boolean
        data class WithNoChanges(
            override val requestTrackReplacement: Boolean = false
        ): ScreenDismissed
        data class WithUpdatedProject(
            val project: VideoProject,
            override val requestTrackReplacement: Boolean = false
        ): ScreenDismissed
    }
    data object ScreenShown: VideoMusicScrubbingEvent
}
