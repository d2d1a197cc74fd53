/*
 * Tracks whether the error overlay is closed or open, and when open, which kind of failure it
 * reports.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

sealed interface VideoTimelineErrorOverlayState {

    data object Closed : VideoTimelineErrorOverlayState

    sealed interface Open : VideoTimelineErrorOverlayState {

        data object ForMediaImportingFailure : Open

        /**
         * This is the only open variant that carries data: the number of failed media and the
         * total media count.
         */
        data class ForPartialMediaImportingFailure(
            val failureCount: Int,
            val totalMediaCount: Int,
        ) : Open

        data object ForProjectExportingFailure : Open
    }
}
