/*
 * Bundles what one render run needs: project state, output file, frame size, frame rate and
 * length.
 */
package com.torlavio.unfold.video_template.core.models

import java.io.File
import kotlin.time.Duration

data class VideoTemplatePipelineInput(
    val projectState: VideoTemplateProjectState,
    val outputFile: File,
    val outputVideoResolution: VideoResolution,
    val outputVideoFps: Int = VIDEO_PIPELINE_DEFAULT_FPS,
    // Defaults to the latest end time among all video tracks
    val outputVideoDuration: Duration = run {
        /**
         * For example, windows of 0s+5s and 2s+4s end at 5s and 6s, so the default is 6s; an empty
         * track list makes max() throw NoSuchElementException.
         */
        projectState.videoTracks.map {
            it.playbackWindow.run { offset + duration }
        }.max()
    }
) {
    companion object {
        const val VIDEO_PIPELINE_DEFAULT_FPS = 30
    }
}
