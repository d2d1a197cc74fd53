/*
 * Lists every user action the project editor can raise, as a sealed set of UserInteraction
 * subtypes. Actions that need input carry it as data-class fields, such as a project id, a title,
 * a page position or the product, index and aspect ratio of a new page. Actions without arguments
 * are singleton objects that apply to the current page or editor.
 */
package com.torlavio.unfold.ui.projects.editor

import com.torlavio.unfold.architecture.UserInteraction

sealed class ProjectEditorInteraction: UserInteraction {

  data class LoadProject(val projectId: Int): ProjectEditorInteraction()
  object OnPreviewProjectClicked: ProjectEditorInteraction()
  object StartExportProcess: ProjectEditorInteraction()
  object ClearElementSelectionFocus: ProjectEditorInteraction()
  object SwapCurrentPageTemplate: ProjectEditorInteraction()
  object DuplicateCurrentPage: ProjectEditorInteraction()
  object RemoveCurrentPage: ProjectEditorInteraction()
  object MoveCurrentPageToLeft: ProjectEditorInteraction()
  object MoveCurrentPageToRight: ProjectEditorInteraction()
  data class CreateNewPage(val productId: String, val pageIndex: Int, val aspectRatio: String): ProjectEditorInteraction()
  object ShowProjectContextMenuOptions: ProjectEditorInteraction()
  object HideProjectContextMenuOptions: ProjectEditorInteraction()
  data class ChangeProjectTitle(val title: String): ProjectEditorInteraction()
  data class SelectedPageChanged(val pagePosition: Int): ProjectEditorInteraction()

}
