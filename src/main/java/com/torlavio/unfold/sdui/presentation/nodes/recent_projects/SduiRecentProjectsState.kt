/*
 * Holds the render-ready data for a recent-projects block: a translated title, a list of project
 * previews and two buttons, each pairing a label with a deep link path.
 */
package com.torlavio.unfold.sdui.presentation.nodes.recent_projects

import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import unnamed.GeneralHelpers

data class SduiRecentProjectsState(
    override val id: String = GeneralHelpers.randomUuidString(),
    val title: String,
    val projects: List<ProjectPreview>,
    val leftButton: Button,
    val rightButton: Button,
) : SduiNodeState {
    data class Button(val title: String, val deepLink: String)

    /**
     * Sealed, so a when over previews covers exactly the big and small picture cases.
     */
    sealed interface ProjectPreview {
        val info: ProjectInfo
    }

    data class BigPictureProjectPreview(
        override val info: ProjectInfo,
    ) : ProjectPreview

    data class SmallPictureProjectPreview(
        override val info: ProjectInfo,
    ) : ProjectPreview
}
