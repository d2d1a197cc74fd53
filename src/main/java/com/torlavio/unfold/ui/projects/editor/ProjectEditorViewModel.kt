/*
 * Runs the project editor screen: each user interaction reaches handleUserInteraction, and the
 * matching handler loads or changes the Story and its StoryItem pages through the repositories,
 * then publishes the result through three LiveData states. The project and its list of pages are
 * held in memory and shared by all handlers. Each page change writes to the repositories and
 * updates the project's last-modified date. It then calls emitProjectUiState before
 * changeCurrentSelectedPage, so the selection is built against the new page count. Work runs on
 * the default dispatcher, and LiveData values are assigned only after switching to the main
 * dispatcher.
 */
package com.torlavio.unfold.ui.projects.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.data.project.ProjectPageRepository
import com.torlavio.unfold.data.project.ProjectRepository
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.library.design.color.orWhite
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction
import com.torlavio.unfold.util.type.AspectRatio
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Collections
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class ProjectEditorViewModel @Inject constructor(
  private val dispatchers: CoroutineDispatchers,
  private val projectRepository: ProjectRepository,
  private val projectPageRepository: ProjectPageRepository,
  private val projectTemplateRepository: TemplateRepository
) : BaseViewModel() {

  /**
   * Set only by loadProjectInteraction, and only when the project exists; until then every handler
   * that needs it returns early.
   */
  var currentProject: Story? = null
    private set
  /**
   * Kept sorted by orderNumber, so a list index is the pager position. Adding and removing pages
   * replace the whole list, but moving and duplicating change the pages' orderNumber in place.
   */
  private var currentPages: List<StoryItem> = emptyList()
  private val logger: Timber.Tree
    get() = Timber.tag(LOG_TAG)

  // LiveData to communicate with the UI
  private val _screenState = MutableLiveData(ProjectEditorState())
  val screenState: LiveData<ProjectEditorState> = _screenState

  private val _undoRedoState = MutableLiveData(ProjectEditorUndoRedoState())
  val undoRedoState: LiveData<ProjectEditorUndoRedoState> = _undoRedoState

  private val _editorManagerState = MutableLiveData(ProjectEditorManagerState())
  val editorManagerState: LiveData<ProjectEditorManagerState> = _editorManagerState

  // Helpful getters.
  val currentPage: StoryItem?
    get() = _editorManagerState.value?.currentShownPage?.page

  /**
   * Falls back to -1 while no project is loaded.
   */
  val openedProjectId: Int
    get() = currentProject?.id ?: -1

  val projectAspectRatio: AspectRatio
    get() = AspectRatio.from(currentProject?.aspectRatio ?: "")

  // -------------------------------------- //
  // Commands

  private suspend fun changeProjectTitleInteraction(title: String) {
    // The title is changed on the in-memory project before it is saved; no new screen state is
    // emitted, so the UI is expected to show the typed title already.
    currentProject?.title = title
    currentProject?.let {
      projectRepository.update(it)
      projectRepository.updateLastModifiedDate(it)
    }
  }

  private suspend fun changeSelectedPageInteraction(pagePosition: Int): Unit = withContext(dispatchers.default) {
    val hasChangeState = _editorManagerState.value ?: return@withContext

    // Selecting the page that is already shown does nothing, which avoids emitting the same state
    // again and clearing the element focus a second time.
    if (hasChangeState.currentShownPage.position == pagePosition) return@withContext

    changeCurrentSelectedPage(pagePosition)

    sendCommand(ProjectEditorCommand.ClearElementSelectionFocus)
  }

  private suspend fun createNewPageInteraction(
    productId: String,
    pageIndex: Int,
    aspectRatio: String
  ) = withContext(dispatchers.default) {
    val nextOrderNumber: Int
    val template = projectTemplateRepository.loadNotHiddenTemplateByIndex(productId, pageIndex)
    val story = currentProject

    // The template is checked before the project, so a missing template is reported even when no
    // project is loaded.
    if (template?.id == null) {
      showErrorToUser(RuntimeException("That was not possible to load template: $productId - $pageIndex"))
      return@withContext
    }

    if (story == null) {
      showErrorToUser(RuntimeException("That was not possible create page because story is null"))
      return@withContext
    }

    // New pages go after the highest stored order number, for example a stored maximum of 4 gives
    // order 5, even when earlier numbers have gaps.
    nextOrderNumber = projectPageRepository.maxPageOrderOnProject(story.id) + 1

    val page = StoryItem(
      nextOrderNumber,
      productId,
      template.id ?: "",
      template.themeColor.orWhite(),
      story,
      template.isAnimated
    )
    page.aspectRatio = aspectRatio
    page.projectType = story.projectType

    projectPageRepository.create(page)
    projectRepository.updateLastModifiedDate(story)

    // Appended at the end because its order number is the highest, which keeps the list sorted.
    currentPages = currentPages.toMutableList().apply { add(page) }

    emitProjectUiState()
    // Selects the new last page with an animated pager transition.
    changeCurrentSelectedPage(currentPages.size - 1, true)
  }

  private suspend fun duplicateCurrentPageInteraction(): Unit = withContext(dispatchers.default) {
    val hasState = _editorManagerState.value ?: return@withContext
    val project = currentProject ?: return@withContext
    val pageToDuplicate = hasState.currentShownPage.page
    val duplicatePosition = hasState.currentShownPage.position + 1

    try {
      val duplicatedPage = projectPageRepository.duplicatePage(pageToDuplicate)

      // Pages after the source page shift their order number up by one and are saved, which leaves
      // room for the copy directly after the source.
      currentPages
        .filter { it.orderNumber > pageToDuplicate.orderNumber }
        .forEach {
          it.orderNumber += 1
          projectPageRepository.update(it)
        }

      // The copy is inserted at the shown position plus one, so it appears right after the page it
      // was copied from.
      currentPages = currentPages.toMutableList().apply { add(duplicatePosition, duplicatedPage) }

      projectRepository.updateLastModifiedDate(project)
      emitProjectUiState()
      changeCurrentSelectedPage(duplicatePosition, true)
      // Duplicating is started from the context menu, so the menu is closed after success; on
      // failure it stays open and only a generic error is shown.
      hideProjectContextMenuInteraction()
    } catch (e: Exception) {
      showErrorToUser(RuntimeException("Error while duplicating project page!", e))
    }
  }

  private suspend fun exportProjectInteraction() = withContext(dispatchers.default) {
    sendCommand(
      ProjectEditorCommand.ShowExportOptionDialog(
        projectTitle = currentProject?.title ?: "",
        aspectRatio = projectAspectRatio
      )
    )
  }

  private suspend fun hideProjectContextMenuInteraction() {
    // Shows the editor buttons again before asking the UI to hide the menu;
    // showProjectContextMenuInteraction does the same steps in reverse.
    switchEditorContextMenuButtonsVisibility(showButtons = true)
    sendCommand(ProjectEditorCommand.HideProjectContextMenuOptions)
  }

  private suspend fun loadProjectInteraction(projectId: Int) = withContext(dispatchers.default) {
    val project = projectRepository.byId(projectId)

    if (project != null) {
      currentProject = project
      // Sorting here sets up the rule that list index equals display order, which the move and
      // selection code rely on.
      currentPages = project.storyItemsList().sortedBy { it.orderNumber }
    }

    when (project) {
      null -> {
        logger.e(IllegalArgumentException("Project not found on Editor Screen"))
        sendCommand(ProjectEditorCommand.ShowError.ProjectNotFound)
        return@withContext
      }
      else -> {
        emitProjectUiState()
        // With no pages, position 0 becomes -1 after clamping, and createPageState turns that into
        // an empty StoryItem at position 0.
        changeCurrentSelectedPage(0)
      }
    }
  }

  private suspend fun movePageToLeftInteraction() {
    internalPageMoveInteraction(-1)
  }

  private suspend fun movePageToRightInteraction() {
    internalPageMoveInteraction(1)
  }

  private suspend fun removeCurrentPageInteraction() = withContext(dispatchers.default) {
    val hasState = _editorManagerState.value ?: return@withContext
    val project = currentProject ?: return@withContext
    val pageToRemove = hasState.currentShownPage.page

    // Removes by id from the in-memory list before deleting from storage, so the next emitted
    // state no longer holds the page.
    currentPages = currentPages.filter { it.id != pageToRemove.id }
    projectPageRepository.delete(pageToRemove)
    projectRepository.updateLastModifiedDate(project)

    hideProjectContextMenuInteraction()
    emitProjectUiState()
    // Keeps the same position, which now shows the page that followed. If the last page was
    // removed, the clamp in changeCurrentSelectedPage selects the new last page, for example
    // removing position 2 of 3 pages selects position 1.
    changeCurrentSelectedPage(hasState.currentShownPage.position)
  }

  private fun swapPageTemplateInteraction() {
  }

  private suspend fun showProjectContextMenuInteraction() {
    sendCommand(ProjectEditorCommand.ShowProjectContextMenuOptions)
    switchEditorContextMenuButtonsVisibility(showButtons = false)
  }

  private suspend fun showProjectPreviewInteraction() {
    sendCommand(ProjectEditorCommand.ShowProjectPreview)
  }

  // -------------------------------------- //

  override suspend fun handleUserInteraction(interaction: UserInteraction) {
    // Routes each interaction to its handler; the two bottom-menu cases only hide or restore the
    // editor buttons.
    when (interaction) {
      is ProjectEditorInteraction.LoadProject -> loadProjectInteraction(interaction.projectId)
      is ProjectEditorInteraction.ChangeProjectTitle -> changeProjectTitleInteraction(interaction.title)
      is ProjectEditorInteraction.ShowProjectContextMenuOptions -> showProjectContextMenuInteraction()
      is ProjectEditorInteraction.HideProjectContextMenuOptions -> hideProjectContextMenuInteraction()
      is ProjectEditorInteraction.OnPreviewProjectClicked -> showProjectPreviewInteraction()

      // Pager interaction
      is ProjectEditorInteraction.SelectedPageChanged -> changeSelectedPageInteraction(interaction.pagePosition)
      is ProjectEditorInteraction.CreateNewPage -> createNewPageInteraction(interaction.productId, interaction.pageIndex, interaction.aspectRatio)
      is ProjectEditorInteraction.RemoveCurrentPage -> removeCurrentPageInteraction()
      is ProjectEditorInteraction.MoveCurrentPageToLeft -> movePageToLeftInteraction()
      is ProjectEditorInteraction.MoveCurrentPageToRight -> movePageToRightInteraction()
      is ProjectEditorInteraction.SwapCurrentPageTemplate -> swapPageTemplateInteraction()
      is ProjectEditorInteraction.DuplicateCurrentPage -> duplicateCurrentPageInteraction()
      is ProjectEditorInteraction.StartExportProcess -> exportProjectInteraction()

      is ProjectEditorInteraction.ClearElementSelectionFocus -> sendCommand(ProjectEditorCommand.ClearElementSelectionFocus)

      is ProjectBottomButtonMenuInteraction.OnVideoSelected -> {
        switchEditorContextMenuButtonsVisibility(false)
      }

      is ProjectBottomButtonMenuInteraction.RestorePreviousState -> {
        switchEditorContextMenuButtonsVisibility(true)
      }
    }
  }

  // -------------------------------------- //

  private suspend fun internalPageMoveInteraction(indexToAdd: Int) = withContext(dispatchers.default) {
    val hasState = _editorManagerState.value ?: return@withContext
    val project = currentProject ?: return@withContext
    val selectedPage = hasState.currentShownPage.page
    // If the shown page is not in the list, the index is -1, getOrNull returns null and the move
    // is skipped.
    val selectedPageIndex = currentPages.indexOfFirst { it.id == selectedPage.id }
    // The step is -1 for left and 1 for right.
    val targetPageIndex = selectedPageIndex + indexToAdd

    val movedPage = currentPages.getOrNull(selectedPageIndex) ?: return@withContext
    // At the first or last page the target index is out of range, so the move does nothing.
    val targetPage = currentPages.getOrNull(targetPageIndex) ?: return@withContext

    // Only the two pages' order numbers are exchanged. For example, with orders 1, 2, 3 and the
    // middle page moved right, the orders become 1, 3, 2 and both pages are saved.
    val temp = movedPage.orderNumber
    movedPage.orderNumber = targetPage.orderNumber
    targetPage.orderNumber = temp

    projectPageRepository.update(movedPage)
    projectPageRepository.update(targetPage)
    projectRepository.updateLastModifiedDate(project)

    // Swaps the list entries as well, so the list index still matches the order numbers.
    Collections.swap(currentPages, selectedPageIndex, targetPageIndex)

    // The add-page button and the page buttons stay hidden after a move, and the selection follows
    // the moved page without animation.
    emitProjectUiState(showingAddPageButton = false)
    changeCurrentSelectedPage(
      position = targetPageIndex,
      animateTransition = false,
      showPageButtons = false
    )
  }

  /**
   * A position outside the list gives an empty StoryItem, and a negative position is reported as
   * 0.
   */
  private fun createPageState(position: Int, showPageButtons: Boolean): ProjectSelectedPageState =
    ProjectSelectedPageState(
      page = currentPages.getOrNull(position) ?: StoryItem(),
      position = max(position, 0),
      arePageContextMenuButtonsVisible = showPageButtons
    )

  /**
   * The error details are only logged; the user sees the generic error command.
   */
  private suspend fun showErrorToUser(error: Exception): Unit = withContext(dispatchers.main) {
    logger.e(error)
    sendCommand(ProjectEditorCommand.ShowError.GenericError)
  }

  private suspend fun changeCurrentSelectedPage(
    position: Int,
    animateTransition: Boolean = false,
    showPageButtons: Boolean = true
  ) {
    // Copies the previous manager state so fields not set here are kept, and refreshes
    // countOfPages on every selection.
    val hasOldState = _editorManagerState.value ?: return
    // The position is clamped to the last index; with an empty list the clamp gives -1, which
    // createPageState maps to 0.
    val newState = hasOldState.copy(
      countOfPages = currentPages.size,
      currentShownPage = createPageState(
        position = min(currentPages.size - 1, position),
        showPageButtons = showPageButtons
      ),
      animateTransition = animateTransition
    )

    withContext(dispatchers.main) {
      _editorManagerState.value = newState
    }
  }

  /**
   * Rebuilds the screen state from the current pages: loading is always hidden, and the empty
   * container, pager and action buttons depend on whether any page exists.
   */
  private suspend fun emitProjectUiState(showingAddPageButton: Boolean = true) {
    withContext(dispatchers.default) {
      // Build the new screen state from the current one.
      val oldState = _screenState.value ?: return@withContext
      val pageCount = currentPages.size
      val hasPages = pageCount > 0
      // Returns without emitting when no project is loaded, so the loading container stays shown.
      val title = (currentProject ?: return@withContext).title ?: ""

      // The page list is copied into a new ArrayList, so later adds or removals on currentPages do
      // not change the emitted list, though the StoryItem objects are shared.
      val state = oldState.copy(
        projectState = oldState.projectState.copy(
          projectTitle = title,
          projectPages = ArrayList(currentPages)
        ),
        containerState = oldState.containerState.copy(
          showLoadingContainer = false,
          showEmptyContainer = !hasPages,
          showPagesContainer = hasPages,
          aspectRatio = projectAspectRatio
        ),
        actionButtonsState = oldState.actionButtonsState.copy(
          exportButtonEnabled = hasPages,
          editButtonEnabled = hasPages,
          previewButtonEnabled = hasPages,
          isAddPageButtonVisible = hasPages && showingAddPageButton
        )
      )

      withContext(dispatchers.main) {
        _screenState.value = state
      }
    }
  }

  /**
   * Changes only button visibility in both states. The add-page button is never shown for an empty
   * project, whatever showButtons is.
   */
  private suspend fun switchEditorContextMenuButtonsVisibility(showButtons: Boolean) {
    val oldState = _screenState.value ?: return
    val managerState = _editorManagerState.value ?: return
    val newState = oldState.copy(
      actionButtonsState = oldState.actionButtonsState.copy(
        isAddPageButtonVisible = showButtons && currentPages.isNotEmpty()
      )
    )
    val newManagerState = managerState.copy(
      countOfPages = currentPages.size,
      currentShownPage = managerState.currentShownPage.copy(
        arePageContextMenuButtonsVisible = showButtons
      )
    )

    // Both LiveData values are set in one main-thread block, manager state first.
    withContext(dispatchers.main) {
      _editorManagerState.value = newManagerState
      _screenState.value = newState
    }
  }

  companion object {
    private const val LOG_TAG = "ProjectEditorViewModel"
  }

}
