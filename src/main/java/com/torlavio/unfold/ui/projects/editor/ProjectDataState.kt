/*
 * Project title and pages, which start empty, and whether the user may change pages.
 */
package com.torlavio.unfold.ui.projects.editor

import com.torlavio.unfold.models.StoryItem

data class ProjectDataState(
    val projectTitle: String = "",
    val projectPages: List<StoryItem> = emptyList(),
    val canUserChangePage: Boolean = true
)
