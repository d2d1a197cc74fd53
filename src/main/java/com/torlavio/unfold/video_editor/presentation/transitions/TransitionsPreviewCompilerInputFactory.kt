/*
 * Builds renderer input for a small throwaway project: one full-frame user-media track per input
 * laid end to end, a free template and a one-page project sharing a fixed id, then hands both to
 * the pipeline input factory as a live preview at the target resolution.
 */
package com.torlavio.unfold.video_editor.presentation.transitions

import android.util.Size
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectMetadata
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateMediaRange
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackKnownType
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackMask
import com.torlavio.unfold.video_editor.domain.template.factory.InjectTransitionsVideoTemplateFactory
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The live preview of a transition sheet: the given media side by side, full frame, each for its
 * own length (half the preview where it has none), with the transition between them as the
 * editor places it, rendered at the given size.
 */
class TransitionsPreviewCompilerInputFactory @Inject constructor(
    private val pipelineInputFactory: VideoTemplatePipelineInputFactory,
) {

    suspend fun createRendererInput(
        transitionUserInput: TransitionTrackUserInput?,
        userMediaInputs: List<VideoTrackUserInput>,
        targetPreviewDuration: Duration,
        targetResolution: Size,
    ): VideoTemplatePipelineInput {
        // Running start time of the next track; it grows as tracks are mapped in order, so each
        // track starts where the previous one ends.
        var start = 0L
        // Example: lengths of 3000 ms and 0 with a 4000 ms preview give tracks at 0 to 3000 and
        // 3000 to 5000 ms, since a non-positive length becomes half the preview; zIndex follows
        // list order, 0 then 1.
        val tracks = userMediaInputs.mapIndexed { index, input ->
            val length = input.trackDurationMs.takeIf { it > 0 } ?: (targetPreviewDuration / 2).inWholeMilliseconds
            VideoTemplateTrack(
                id = input.trackId,
                type = VideoTemplateTrackKnownType.UserMedia.typeName,
                start = start,
                duration = length,
                zIndex = index.toLong(),
                mask = VideoTemplateTrackMask(top = 0f, left = 0f, width = 1f, height = 1f),
                media = null,
                repeatTrackId = null,
                trackIds = null,
                effect = null,
                transition = null,
            ).also { start += length }
        }
        // Minimum and maximum media count both equal the number of tracks, so the template takes
        // exactly the given media.
        val template = VideoTemplate(
            id = PREVIEW_ID,
            costType = ProductType.FREE,
            mediaRange = VideoTemplateMediaRange(tracks.size, tracks.size),
            durationInMs = targetPreviewDuration.inWholeMilliseconds,
            tracks = tracks,
        )
        // The page holds the user media and, when one is given, the single transition; a null
        // transition leaves transitionTracks empty.
        val project = VideoProject(
            id = PREVIEW_ID,
            metadata = VideoProjectMetadata(PREVIEW_ID, targetPreviewDuration.inWholeMilliseconds, null, null),
            content = VideoProjectContent(
                listOf(VideoProjectPageContent(PREVIEW_ID, userMediaInputs, transitionTracks = listOfNotNull(transitionUserInput))),
            ),
            lastUpdatedInMs = 0,
        )
        // The template is first passed through
        // InjectTransitionsVideoTemplateFactory.createTemplate together with the project, always
        // with variable slot lengths enabled, whatever the editor's own setting.
        return pipelineInputFactory.create(
            project = project,
            template = InjectTransitionsVideoTemplateFactory.createTemplate(template, project, isVariableSlotLengthEnabled = true),
            exportType = VideoProjectPipelineType.LivePreview(targetResolution.width, targetResolution.height),
        )
    }

    private companion object {
        /**
         * One id names the template, the project, its metadata and its page.
         */
        const val PREVIEW_ID = "transitions-preview"
    }
}
