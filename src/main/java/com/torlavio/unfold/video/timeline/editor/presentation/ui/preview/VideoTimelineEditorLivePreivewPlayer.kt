/*
 * Creates and remembers a live preview player for timeline projects. The Hilt entry point is
 * resolved from the application context. The player gets a renderer compiler factory and a
 * converter from project and viewport to compiler input. It also gets the current lifecycle.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview

import android.util.Size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.domain.entity.ViewportSize
import com.torlavio.unfold.video.timeline.editor.presentation.component.livepreview.LivePreviewPlayer
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import dagger.hilt.android.EntryPointAccessors

@Composable
internal fun rememberTimelineProjectLivePreviewPlayer(): LivePreviewPlayer<VideoTimelineProject> {
    // Taken from the composition's lifecycle owner, so the player follows that owner's lifecycle.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val applicationContext = LocalContext.current.applicationContext
    // Entry point lookup is repeated only when the application context changes.
    val entryPoint = remember(applicationContext) {
        EntryPointAccessors.fromApplication(
            applicationContext,
            VideoTimelineEditorLivePreviewPlayerEntryPoint::class.java
        )
    }
    // Has no keys, so the player is built once for as long as this call stays in composition. A
    // later lifecycle or entry point is not passed to it.
    return remember {
        val rendererCompilerProvider = entryPoint.rendererCompilerProvider()
        val pipelineInputFactory = entryPoint.pipelineInputFactory()
        LivePreviewPlayer(
            rendererCompilerFactory = rendererCompilerProvider::get,
            pipelineInputFactory = { videoTimelineProject: VideoTimelineProject, viewportSize: ViewportSize ->
                val pipelineInput = pipelineInputFactory
                    .create(videoTimelineProject, viewportSize)
                VideoTemplateCompilerInput(
                    projectState = pipelineInput.projectState,
                    outputResolution = Size(
                        pipelineInput.outputVideoResolution.width,
                        pipelineInput.outputVideoResolution.height
                    ),
                    outputDuration = pipelineInput.outputVideoDuration,
                    recordable = false
                )
            },
            lifecycle = lifecycle
        )
    }
}
