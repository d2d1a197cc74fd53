/*
 * Defines the one-off commands the projects screen's logic sends to its view: open a given
 * project, show the project details sheet, or close that sheet.
 */
package com.torlavio.unfold.projects.presentation

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.projects.domain.entities.ProjectInfo

sealed class ProjectsCommands : ViewCommand {

   data class OpenProject(val project: ProjectInfo) : ProjectsCommands()

   data class ShowProjectDetails(val onlyWebProjectOptions: Boolean) : ProjectsCommands()

   object CloseProjectDetails : ProjectsCommands()
}
