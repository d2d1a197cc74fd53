/*
 * A prompt is either Closed or Open; every open kind nests under Open, so one check matches them
 * all.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

sealed interface VideoTimelinePromptState {

    data object Closed : VideoTimelinePromptState

    sealed interface Open : VideoTimelinePromptState {

        data class ConfirmTrackDeletion(
            val trackId: String,
        ) : Open
    }
}
