/*
 * Adapts editor pipeline input for a renderer-backed player source. Every ContentSource member is
 * delegated to the wrapped renderer source, while changeInput converts a
 * VideoTemplatePipelineInput into a VideoTemplateCompilerInput and passes it on. Nothing is stored
 * here, so all playback state lives in the wrapped source.
 */
package com.torlavio.unfold.video_editor.presentation

import android.util.Size
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.player.ContentSource
import com.torlavio.unfold.video_template.player.RendererCompilerContentSource
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput

class VideoEditorPlayerContentSource(
    private val rendererContentSource: RendererCompilerContentSource<VideoTemplateCompilerInput>
) : ContentSource by rendererContentSource {

    private fun createRendererCompilerInput(
        pipelineInput: VideoTemplatePipelineInput
    ): VideoTemplateCompilerInput {
        // The resolution is rebuilt as a new Size from its width and height, while the project
        // state and the duration pass through unchanged.
        return VideoTemplateCompilerInput(
            projectState = pipelineInput.projectState,
            outputResolution = Size(
                pipelineInput.outputVideoResolution.width,
                pipelineInput.outputVideoResolution.height
            ),
            outputDuration = pipelineInput.outputVideoDuration,
            false
        )
    }

    suspend fun changeInput(pipelineInput: VideoTemplatePipelineInput) {
        rendererContentSource.changeCompilerInput(createRendererCompilerInput(pipelineInput))
    }

    /** Releases the renderer that the source compiled. */
    suspend fun release() = rendererContentSource.release()
}
