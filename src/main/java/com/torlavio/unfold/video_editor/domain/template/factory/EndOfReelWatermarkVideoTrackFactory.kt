/*
 * Adds one fixed-length watermark media track to a template, starting after the duration computed
 * from the tracks on the project's first page. createTemplate returns the template unchanged if it
 * already reports such a track or if no project is given. Otherwise createWatermarkTrack builds
 * the track, and createTemplate returns a copy of the template with the track appended to the end
 * of its track list.
 */
package com.torlavio.unfold.video_editor.domain.template.factory

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackKnownType
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackMask
import kotlin.time.Duration.Companion.milliseconds

internal object EndOfReelWatermarkVideoTrackFactory {

    private val defaultWatermarkTrackMask = VideoTemplateTrackMask(
        left = 0f,
        top = 0f,
        width = 1f,
        height = 1f
    )

    /**
     * Int.MAX_VALUE widened to Long, so the watermark's z-index is at or above any z-index that
     * fits in an Int.
     */
    private const val Z_INDEX = Int.MAX_VALUE.toLong()

    private val END_OF_REEL_WATERMARK_TRACK_LENGTH = 1533.milliseconds

    /**
     * Start is the filled-slot duration in whole milliseconds. For example, 10 s of filled slots
     * places the track from 10000 to 11533 ms.
     */
    private fun VideoTemplate.createWatermarkTrack(videoProject: VideoProject): VideoTemplateTrack {
        val lastPage = videoProject.firstPage()
        val trackById = lastPage.tracks.associateBy { it.trackId }
        val filledSlotDuration = getFilledSlotDuration(trackById)

        // The watermark starts right after the filled slots end
        return VideoTemplateTrack(
            id = "template-media-end-of-reel-watermark",
            type = VideoTemplateTrackKnownType.TemplateMedia.typeName,
            start = filledSlotDuration.inWholeMilliseconds,
            duration = END_OF_REEL_WATERMARK_TRACK_LENGTH.inWholeMilliseconds,
            zIndex = Z_INDEX,
            mask = defaultWatermarkTrackMask,
            null,
            null,
            emptyList(),
            null,
            null
        )
    }

    fun createTemplate(videoTemplate: VideoTemplate,
                       videoProject: VideoProject?): VideoTemplate {
        if (videoTemplate.hasEndOfReelWatermarkTrack()) {
            return videoTemplate
        }

        val projectForTemplate = videoProject ?: return videoTemplate

        val newTrack = videoTemplate.createWatermarkTrack(
            videoProject = projectForTemplate
        )
        val newTracks = videoTemplate.tracks + newTrack

        return videoTemplate.copy(tracks = newTracks)
    }
}
