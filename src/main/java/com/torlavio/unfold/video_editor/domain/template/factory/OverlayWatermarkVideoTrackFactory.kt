/*
 * Appends a full-length overlay track of template-media type to a template that does not already
 * report one. The track starts at zero, lasts the template's duration and sits at the highest
 * z-index an Int allows.
 */
package com.torlavio.unfold.video_editor.domain.template.factory

import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackKnownType
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackMask

internal object OverlayWatermarkVideoTrackFactory {

    /**
     * Int.MAX_VALUE widened to Long, well above the fixed 8 given to transition tracks.
     */
    private const val Z_INDEX = Int.MAX_VALUE.toLong()

    private val defaultWatermarkTrackMask = VideoTemplateTrackMask(
        0.0f,
        0.0f,
        1.0f,
        0.15f,
    )

    /**
     * Injects watermark Track into the list of Video Tracks
     */
    fun createTemplate(videoTemplate: VideoTemplate): VideoTemplate {
        val alreadyContainsWatermarkTrack = videoTemplate.hasOverlayWatermarkTrack()
        if (alreadyContainsWatermarkTrack) {
            return videoTemplate
        }
        val newTrack = videoTemplate.createWatermarkTrack()
        return videoTemplate.copy(
            tracks = videoTemplate.tracks + newTrack,
        )
    }

    /**
     * Has no media, effect or transition and an empty track-id list, and its length is the
     * template's duration truncated to whole milliseconds at the time of the call.
     */
    fun VideoTemplate.createWatermarkTrack(): VideoTemplateTrack = VideoTemplateTrack(
        id = "template-media-overlay-watermark",
        type = VideoTemplateTrackKnownType.TemplateMedia.typeName,
        start = 0L,
        duration = duration.inWholeMilliseconds,
        zIndex = Z_INDEX,
        mask = defaultWatermarkTrackMask,
        media = null,
        repeatTrackId = null,
        trackIds = emptyList(),
        effect = null,
        transition = null,
    )
}
