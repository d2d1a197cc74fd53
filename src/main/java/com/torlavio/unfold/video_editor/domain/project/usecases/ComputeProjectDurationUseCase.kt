/*
 * Works out a project's total duration as the template's filled-slot duration for the first page's
 * inputs, plus the end-of-reel watermark track's duration when the template has one.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ComputeProjectDurationUseCase @Inject constructor() {

    operator fun invoke(project: VideoProject, template: VideoTemplate): Duration {
        val trackInputs = project.firstPage().tracks
            .associateBy { it.trackId }

        // Only the first watermark track counts. Its millisecond duration is converted, and a
        // missing track or missing duration adds zero.
        val watermarkDuration = template.tracks
            .firstOrNull { it.isEndOfReelWatermarkTrack() }
            ?.duration
            ?.toDuration(DurationUnit.MILLISECONDS)
            ?: Duration.ZERO

        return template.getFilledSlotDuration(trackInputs) + watermarkDuration
    }
}
