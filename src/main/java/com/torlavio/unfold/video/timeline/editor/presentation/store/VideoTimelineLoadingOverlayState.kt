/*
 * Tracks whether the loading overlay is shown; every open variant exposes whether it can be
 * cancelled and its progress.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

sealed interface VideoTimelineLoadingOverlayState {

    data object Closed : VideoTimelineLoadingOverlayState

    sealed interface Open : VideoTimelineLoadingOverlayState {

        val isCancellable: Boolean
        val progress: Float

        /**
         * Loading state for media import, cancellable unless set otherwise; the position and count
         * place the current item within the import.
         */
        data class ForMediaImporting(
            override val isCancellable: Boolean = true,
            override val progress: Float,
            val importingMediaPosition: Int,
            val importingMediaCount: Int,
        ) : Open
    }
}
