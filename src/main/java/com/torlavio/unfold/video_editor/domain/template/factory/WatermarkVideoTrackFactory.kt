/*
 * Ensures a video template has a watermark track. When one is missing, it appends a new track that
 * spans the whole template duration, with the highest zIndex an Int can hold.
 */
package com.torlavio.unfold.video_editor.domain.template.factory

import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackKnownType
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackMask

import org.jetbrains.annotations.VisibleForTesting

object WatermarkVideoTrackFactory {

    /**
     * This is Int.MAX_VALUE widened to Long. The watermark's zIndex is therefore at least that of
     * any track whose zIndex fits in an Int.
     */
    private const val Z_INDEX = Int.MAX_VALUE.toLong()

    /**
     * The mask starts at the top-left corner with width 1 and height 0.15. Read as frame
     * fractions, that is a full-width band covering the top 15%.
     */
    private val defaultWatermarkTrackMask = VideoTemplateTrackMask(
        top = 0f,
        left = 0f,
        width = 1f,
        height = 0.15f
    )

    /**
     * Returns the same instance when hasWatermarkTrack() is true. Otherwise the watermark is
     * appended as the last element of tracks.
     */
    fun recreateVideoTemplate(videoTemplate: VideoTemplate): VideoTemplate {
        if (videoTemplate.hasWatermarkTrack().not()) {
            val watermarkTemplate = videoTemplate.createWatermarkTrack()
            return videoTemplate.copy(
                tracks = videoTemplate.tracks + watermarkTemplate
            )
        }
        return videoTemplate
    }

    @VisibleForTesting
    fun VideoTemplate.createWatermarkTrack(): VideoTemplateTrack {
        // The id is fixed and start is 0. Duration is truncated to whole milliseconds, so a 2500.9
        // ms template gives 2500. Media and all linking fields stay null.
        return VideoTemplateTrack(
            id = "template-media-watermark",
            type = VideoTemplateTrackKnownType.TemplateMedia.typeName,
            start = 0L,
            duration = duration.inWholeMilliseconds,
            zIndex = Z_INDEX,
            mask = defaultWatermarkTrackMask,
            media = null,
            repeatTrackId = null,
            trackIds = null,
            effect = null,
            transition = null,
        )
    }
}
