package com.torlavio.unfold.video.timeline.editor.domain

import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.domain.entity.ViewportSize
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Renders a timeline project into a video file, reporting progress until it completes or fails.
 */
interface VideoTimelineProjectExporter {

    fun export(project: VideoTimelineProject, settings: Settings): Flow<State>

    data class Settings(
        val outputResolution: ViewportSize,
    )

    sealed interface State {
        data class Progress(val progressValue: Float) : State
        data class Failure(val throwable: Throwable) : State
        data class Completed(val resultMediaFile: File) : State
    }
}
