/*
 * Tracks whether the exporter is shown; when open, it holds the output resolution.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

import android.util.Size

sealed interface VideoTimelineExporterState {

    data object Closed : VideoTimelineExporterState

    data class Open(
        val outputResolution: Size = DEFAULT_EXPORT_RESOLUTION,
    ) : VideoTimelineExporterState

    companion object {

        /**
         * Portrait, 1080 wide by 1920 high, since Size takes width then height.
         */
        val DEFAULT_EXPORT_RESOLUTION = Size(1080, 1920)
    }
}
