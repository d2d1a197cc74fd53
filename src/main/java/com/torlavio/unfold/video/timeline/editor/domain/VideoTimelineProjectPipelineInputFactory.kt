/*
 * Builds the video template pipeline's input from a timeline project at a given viewport size;
 * create suspends, so callers need a coroutine.
 */
package com.torlavio.unfold.video.timeline.editor.domain

import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.domain.entity.ViewportSize
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput

interface VideoTimelineProjectPipelineInputFactory {

    suspend fun create(project: VideoTimelineProject, viewportSize: ViewportSize): VideoTemplatePipelineInput
}
