/*
 * Holds the editor's pager bookkeeping: the page count, the shown page and whether moves animate,
 * plus position checks over them.
 */
package com.torlavio.unfold.ui.projects.editor

data class ProjectEditorManagerState(
  val countOfPages: Int = 0,
  val currentShownPage: ProjectSelectedPageState = ProjectSelectedPageState(),
  val animateTransition: Boolean = false
) {

  fun isShowingFirst() =
    this.currentShownPage.position == 0

  /**
   * With no pages and position 0, the check is 0 >= -1, so both this and isShowingFirst report
   * true.
   */
  fun isShowingLast() =
    this.currentShownPage.position >= this.countOfPages - 1

  fun hasPages() =
    this.countOfPages > 0

}
