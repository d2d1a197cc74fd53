/*
 * Declares suspending persistence for video projects, along with file cleanup, music purging and a
 * Flow that follows changes to a single project.
 */
package com.torlavio.unfold.video_editor.domain.project

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject

import kotlinx.coroutines.flow.Flow

interface VideoProjectRepository {
    suspend fun loadProjects(): List<VideoProject>
    /**
     * The result is nullable, so callers must handle the case where no project has the id.
     */
    suspend fun loadProjectById(id: String): VideoProject?
    suspend fun generateNewUniqueId(): String
    suspend fun saveProject(project: VideoProject)
    suspend fun deleteProject(project: VideoProject)
    suspend fun duplicateProject(project: VideoProject)
    suspend fun deleteAbandonedFiles()

    /**
     * Purges unlicensed music
     * @param allowlist Music entries that are kept
     */
    suspend fun purgeUnlicensedMusic(allowlist: List<String>)

    fun observerProjectChanges(project: VideoProject): Flow<VideoProject>
}
