/*
 * Suspending contract for listing, deleting, checking, renaming and duplicating ProjectInfo
 * records and for managing their thumbnails; only the thumbnail-generating state is exposed, as a
 * non-suspending Flow.
 */
package com.torlavio.unfold.projects.domain

import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import kotlinx.coroutines.flow.Flow

interface ProjectInfoRepository {
    suspend fun loadProjects(): List<ProjectInfo>
    suspend fun deleteProject(project: ProjectInfo)
    suspend fun exists(project: ProjectInfo): Boolean
    suspend fun renameProject(project: ProjectInfo)
    suspend fun duplicateProject(project: ProjectInfo)
    suspend fun deleteOutdatedProjectThumbnails()
    suspend fun generateProjectThumbnail(projectId: String): Boolean
    fun observeIsGeneratingProjectThumbnail(): Flow<Boolean>
}
