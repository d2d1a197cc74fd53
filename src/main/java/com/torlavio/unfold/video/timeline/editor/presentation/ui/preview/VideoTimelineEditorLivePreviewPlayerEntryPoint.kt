/*
 * Exposes singleton-scoped bindings to code that Hilt does not inject, such as the composable that
 * builds the live preview player.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview

import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectPipelineInputFactory
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

@EntryPoint
@InstallIn(SingletonComponent::class)
interface VideoTimelineEditorLivePreviewPlayerEntryPoint {
    /**
     * Turns a project and viewport size into pipeline input.
     */
    fun pipelineInputFactory(): VideoTimelineProjectPipelineInputFactory
    /**
     * Returned as a Provider, so callers can get a compiler per use.
     */
    fun rendererCompilerProvider(): Provider<RendererCompiler<VideoTemplateCompilerInput>>
}
