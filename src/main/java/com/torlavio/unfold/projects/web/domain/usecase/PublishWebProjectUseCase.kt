/*
 * Routes a publish request by visibility. UNPUBLISHED deletes the web project. Otherwise the
 * repository updates an existing page or publishes a new one, and the ProjectInfo it returns is
 * passed back.
 */
package com.torlavio.unfold.projects.web.domain.usecase

import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.WebProjectVisibility
import com.torlavio.unfold.projects.web.domain.ProjectWebRepository

import javax.inject.Inject

/**
 * Publish a project to the web.
 */
class PublishWebProjectUseCase @Inject constructor(
    private val repository: ProjectWebRepository,
) {

    suspend operator fun invoke(
        project: ProjectInfo,
        visibility: WebProjectVisibility,
        withUnfoldPage: Boolean,
    ): ProjectInfo {
        return if (visibility == WebProjectVisibility.UNPUBLISHED) {
            repository.delete(project)
        } else {
            // A non-null webId is the only sign that a page already exists; withUnfoldPage is
            // passed through unchanged.
            val id = project.webProject?.webId
            if (id != null) {
                repository.update(project, visibility, withUnfoldPage)
            } else {
                repository.publish(project, visibility, withUnfoldPage)
            }
        }
    }

}
