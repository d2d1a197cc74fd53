/*
 * Drives one page of the project editor: loading a page fetches the page, its template and the
 * template's elements at the same time, publishes them as screen state and sends a PageLoaded
 * command with the user's input keyed by field id. Saving and deleting input write through the
 * page repository and then update the project's last-modified date. The pageId and the screen
 * state set by loading are what the later save and delete steps read. Both of those steps return
 * without doing anything while the current page has no story.
 */
package com.torlavio.unfold.ui.projects.editor.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.data.element.ElementRepository
import com.torlavio.unfold.data.project.ProjectPageRepository
import com.torlavio.unfold.data.project.ProjectRepository
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.type.AspectRatio
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ProjectEditorPageViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val projectRepository: ProjectRepository,
    private val elementRepository: ElementRepository,
    private val templateRepository: TemplateRepository,
    private val projectPageRepository: ProjectPageRepository,
) : BaseViewModel() {

    /**
     * Stays 0 until a LoadProjectPage interaction arrives. Delete uses this value, not an id
     * carried by the interaction.
     */
    var pageId: Int = 0
        private set

    private val _screenState = MutableLiveData(ProjectEditorPageState())
    val screenState: LiveData<ProjectEditorPageState> = _screenState

    // region Interactions

    private suspend fun deleteUserInputInteraction(
        interaction: ProjectEditorPageInteraction.DeleteUserInput
    ) {
        // With no state or no story, nothing is deleted or updated. The story is what
        // updateLastModifiedDate receives.
        val state = _screenState.value ?: return
        val story = state.page.story ?: return
        projectPageRepository.deletePageElementById(
            pageId = pageId,
            elementId = interaction.elementId
        )

        projectRepository.updateLastModifiedDate(story)
    }

    private suspend fun loadPageComponentInteraction(
        interaction: ProjectEditorPageInteraction.LoadProjectPage
    ) {
        // Set before any lookup, so pageId changes even if loading stops early because the page or
        // template is missing.
        pageId = interaction.pageId
        val initialState = _screenState.value ?: return

        // The three lookups run at the same time in viewModelScope. Awaiting them one after
        // another still waits for all of them.
        val pageDataAsync = viewModelScope.async { projectPageRepository.byId(pageId) }
        val templateAsync = viewModelScope.async { templateRepository.byId(interaction.template) }
        val elementsAsync = viewModelScope.async {
            elementRepository.elementsByTemplateId(interaction.template)
        }

        // A missing page or template returns silently, so no state update and no PageLoaded
        // command are sent.
        val page = pageDataAsync.await() ?: return
        val template = templateAsync.await() ?: return
        val elements = elementsAsync.await().orEmpty()

        // associateBy keeps the last field for a repeated key. For example, two fields with id "a"
        // give one entry, the later field. Fields with null ids all share one key.
        val pagedMap = withContext(dispatchers.default) {
            page.fields.orEmpty().associateBy { field -> field.fieldId.orEmpty() }
        }

        // Built from the state captured before the lookups, so any change made to the state in the
        // meantime is overwritten.
        val newState = withContext(dispatchers.default) {
            initialState.copy(
                page = page,
                template = template,
                templateElements = elements,
                showingProgress = false,
                showingPage = true,
                aspectRatio = AspectRatio.from(interaction.aspectRatio)
            )
        }
        // LiveData's value setter must run on the main thread.
        _screenState.value = newState

        sendCommand(
            ProjectEditorPageCommand.PageLoaded(
                page = page,
                template = template,
                templateElements = elements,
                userInput = pagedMap
            )
        )
    }

    private suspend fun saveUserInputInteraction(
        interaction: ProjectEditorPageInteraction.SaveUserInput
    ) {
        val state = _screenState.value ?: return
        val story = state.page.story ?: return
        projectPageRepository.savePageElement(interaction.input)
        projectRepository.updateLastModifiedDate(story)
    }

    /**
     * Any other interaction type falls through the when and is ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is ProjectEditorPageInteraction.LoadProjectPage -> loadPageComponentInteraction(
                interaction
            )
            is ProjectEditorPageInteraction.SaveUserInput -> saveUserInputInteraction(interaction)
            is ProjectEditorPageInteraction.DeleteUserInput -> deleteUserInputInteraction(
                interaction
            )
        }
    }

    // endregion
}
