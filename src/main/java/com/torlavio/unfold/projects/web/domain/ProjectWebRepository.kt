/*
 * Declares three suspending operations, each taking a ProjectInfo and returning a ProjectInfo;
 * publish and update also take a visibility and an unfold-page flag, while delete takes only the
 * project.
 */
package com.torlavio.unfold.projects.web.domain

import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.WebProjectVisibility

interface ProjectWebRepository {

    suspend fun publish(
        projectInfo: ProjectInfo,
        visibility: WebProjectVisibility,
        withUnfoldPage: Boolean
    ): ProjectInfo

    suspend fun delete(projectInfo: ProjectInfo): ProjectInfo

    suspend fun update(
        projectInfo: ProjectInfo,
        visibility: WebProjectVisibility,
        withUnfoldPage: Boolean
    ): ProjectInfo
}
