/*
 * Declares how media at the given paths is imported for a project and template, reported through a
 * Flow of State.
 */
package com.torlavio.unfold.video_editor.domain.project

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate

import kotlinx.coroutines.flow.Flow

interface VideoMediaImporter {
    /**
     * Collectors may see Progress updates, a Completed state with the imported items, or a Failure
     * carrying the exception.
     */
    sealed class State {
        data class Progress(
            val progress: Float,
            val currentMedia: Int,
            val overall: Int,
        ) : State()

        data class Completed(val importedMedias: List<MediaInfo>) : State()
        data class Failure(val reason: Exception) : State()
    }

    fun importMedias(
        project: VideoProject,
        template: VideoTemplate,
        originalPaths: List<String>
    ): Flow<State>
}
