package com.torlavio.unfold.projects.web.presentation

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.projects.domain.entities.ProjectInfo

sealed class ProjectWebOptionsInteraction : UserInteraction {
    /**
     * The options dialog opened on [project]: the panel shows its web state.
     */
    data class ScreenFirstOpen(val project: ProjectInfo) : ProjectWebOptionsInteraction()

    data class NewWebProjectEvent(val event: ProjectWebOptionsEvent) : ProjectWebOptionsInteraction()
}
