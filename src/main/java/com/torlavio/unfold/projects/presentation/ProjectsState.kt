/*
 * Holds the state the projects screen renders, which is its current list of projects.
 */
package com.torlavio.unfold.projects.presentation

import com.torlavio.unfold.projects.domain.entities.ProjectInfo

data class ProjectsState(
   val projects: List<ProjectInfo>
)
