/*
 * Bundles the editor's project data, container and action-button states, each default-constructed
 * unless given.
 */
package com.torlavio.unfold.ui.projects.editor

data class ProjectEditorState(
  val projectState: ProjectDataState = ProjectDataState(),
  val containerState: ProjectContainerState = ProjectContainerState(),
  val actionButtonsState: ProjectActionButtonState = ProjectActionButtonState()
)
