package com.torlavio.unfold.sdui.presentation.nodes.recent_projects

import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsState.BigPictureProjectPreview
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsState.SmallPictureProjectPreview

private const val MAX_RECENT_PROJECTS = 4
private val BIG_PICTURE_MODE_PROJECT_COUNTS = arrayOf(
    1,
    MAX_RECENT_PROJECTS,
)

/**
 * Maps the [List<ProjectInfo>] to [SduiRecentProjectsState.ProjectPreview], max 4 projects.
 *
 * This mapper takes in the entire recent projects list and decides for each from one of these:
 * [BigPictureProjectPreview], [SmallPictureProjectPreview] how it should be displayed based on
 * the number of recent projects.
 *
 * If there are exactly one or 4 projects, the first one is shown as a big picture project,
 * and the remaining projects, if any, will be shown as small picture projects.
 */
fun List<ProjectInfo>.takeRecentProjectPreviews(): List<SduiRecentProjectsState.ProjectPreview> {
    // Items past the fourth are dropped before sizing, so seven projects map like four: one big,
    // three small.
    val recentProjects = this
        .take(MAX_RECENT_PROJECTS)
        .toMutableList()

    // Only sizes 1 and 4 qualify; 2 or 3 projects all become small, and an empty list maps to an
    // empty list.
    val hasBigPictureProjects = BIG_PICTURE_MODE_PROJECT_COUNTS.contains(recentProjects.size)

    return recentProjects.mapIndexed { index, projectInfo ->
        if (hasBigPictureProjects && index == 0) {
            BigPictureProjectPreview(info = projectInfo)
        } else {
            SmallPictureProjectPreview(info = projectInfo)
        }
    }
}
