/*
 * Backs the projects screen: each ProjectsInteraction is routed to a handler that updates one of
 * two LiveData states or sends a command. The project list is loaded on a cancellable job into
 * projectState, and the focus interactions start or stop that load and an optional thumbnail
 * observer. Clicking a project's options or web link stores it in projectOptionsState. Later
 * dialog actions (cancel, delete, rename, duplicate) read their target project from that stored
 * state, so they do nothing until it has been set.
 */
package com.torlavio.unfold.projects.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.architecture.extensions.emitSuccess
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.usecases.DeleteProjectUseCase
import com.torlavio.unfold.projects.domain.usecases.DuplicateProjectUseCase
import com.torlavio.unfold.projects.domain.usecases.IsWebProjectAvailableUseCase
import com.torlavio.unfold.projects.domain.usecases.LoadProjectsUseCase
import com.torlavio.unfold.projects.domain.usecases.ObserveIsGeneratingProjectThumbnailUseCase
import com.torlavio.unfold.projects.domain.usecases.ProjectExistsUseCase
import com.torlavio.unfold.projects.domain.usecases.RenameProjectUseCase
import com.torlavio.unfold.projects.presentation.adapter.ProjectsAdapterEvent
import com.torlavio.unfold.projects.presentation.dialog.ProjectOptionsDialogMode
import com.torlavio.unfold.projects.presentation.dialog.ProjectOptionsDialogState
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.StoryTracker
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.launch

class ProjectsViewModel @Inject constructor(
    private val projectsTracker: StoryTracker,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val loadProjectsUseCase: LoadProjectsUseCase,
    private val deleteProjectUseCase: DeleteProjectUseCase,
    private val renameProjectUseCase: RenameProjectUseCase,
    private val duplicateProjectUseCase: DuplicateProjectUseCase,
    private val isWebProjectAvailableUseCase: IsWebProjectAvailableUseCase,
    private val observeIsGeneratingProjectThumbnailUseCase: ObserveIsGeneratingProjectThumbnailUseCase,
    private val projectExistsUseCase: ProjectExistsUseCase,
) : BaseViewModel() {

    // Jobs
    private var loadingProjectsJob: Job? = null
    /**
     * Both jobs are kept so each restart can cancel the previous run and ScreenLostFocus can stop
     * them together.
     */
    private var thumbnailGenerationObserverJob: Job? = null

    // States
    private val _projectState = MutableLiveData<ComponentState<ProjectsState>>(ComponentState.Loading.FromEmpty)
    /**
     * Starts as Loading.FromEmpty and changes only when loadProjectsInteraction calls emitSuccess
     * with a freshly loaded list.
     */
    val projectState: LiveData<ComponentState<ProjectsState>> = _projectState
    /**
     * Has no initial value, so it stays null until prepareProjectDetailsInteraction runs, and
     * every dialog action returns early before then.
     */
    private val _projectOptionsState = MutableLiveData<ProjectOptionsDialogState>()
    val projectOptionsState: LiveData<ProjectOptionsDialogState> = _projectOptionsState

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored without error.
        if (interaction !is ProjectsInteraction) return
        when (interaction) {
            is ProjectsInteraction.ScreenOnFocus -> screenGotFocusedInteraction()
            is ProjectsInteraction.ScreenLostFocus -> screenLostFocusInteraction()
            is ProjectsInteraction.ProjectOption.CancelClicked -> cancelClickedInteraction()
            is ProjectsInteraction.ProjectOption.DeleteClicked -> deleteClickedInteraction()
            is ProjectsInteraction.ProjectOption.DeleteConfirmationClicked -> deleteProjectInteraction()
            is ProjectsInteraction.ProjectOption.EditTitleClicked -> editTitleClickedInteraction()
            is ProjectsInteraction.ProjectOption.RenameClicked -> renameProjectInteraction(interaction.title)
            is ProjectsInteraction.ProjectOption.DuplicateClicked -> duplicateProjectInteraction()
            is ProjectsInteraction.ProjectsAdapterEventReceived -> handleProjectsAdapterEvent(interaction.event)
        }
    }

    private suspend fun handleProjectsAdapterEvent(event: ProjectsAdapterEvent) {
        // Do not proceed if project does not exist anymore
        if (projectExistsUseCase(event.project).not()) {
            return
        }
        // A plain click opens the project directly; the two option clicks fill the dialog state,
        // differing only in whether the web-only mode is used.
        when (event) {
            is ProjectsAdapterEvent.ProjectClicked -> coSendCommand(ProjectsCommands.OpenProject(event.project))
            is ProjectsAdapterEvent.ProjectOptionsClicked -> prepareProjectDetailsInteraction(event.project, onlyWebOptions = false)
            is ProjectsAdapterEvent.ProjectWebLinkClicked -> prepareProjectDetailsInteraction(event.project, onlyWebOptions = true)
        }
    }

    private suspend fun screenGotFocusedInteraction() {
        // loadProjectsInteraction only starts its job and returns, so thumbnail observation begins
        // without waiting for the list to load.
        loadProjectsInteraction()
        observeThumbnailGeneration()
    }

    private fun screenLostFocusInteraction() {
        // Safe-call cancels make this a no-op if focus is lost before either job was started.
        loadingProjectsJob?.cancel()
        thumbnailGenerationObserverJob?.cancel()
    }

    private suspend fun cancelClickedInteraction() {
        // Returning to DEFAULT also recomputes whether the web panel shows, since only DEFAULT can
        // enable it.
        updateOptionDialogState(ProjectOptionsDialogMode.DEFAULT)
    }

    private suspend fun deleteClickedInteraction() {
        updateOptionDialogState(ProjectOptionsDialogMode.CONFIRM_DELETE)
    }

    private suspend fun deleteProjectInteraction() {
        // The project is deleted, then tracked, then the shared helper reloads the list and closes
        // the dialog.
        optionProjectChangeAction { project ->
            deleteProjectUseCase(project)
            sendDeleteProjectEvent(project)
        }
    }

    private suspend fun duplicateProjectInteraction() {
        optionProjectChangeAction { project ->
            duplicateProjectUseCase(project)
            sendDuplicateProjectEvent(project)
        }
    }

    private suspend fun editTitleClickedInteraction() {
        // Tracking runs as a postAction, so it fires only after the RENAMING state was stored, and
        // not at all when no project is set.
        updateOptionDialogState(ProjectOptionsDialogMode.RENAMING, postAction = ::sendRenameProjectEvent)
    }

    private suspend fun renameProjectInteraction(title: String) {
        optionProjectChangeAction { project ->
            renameProjectUseCase(project.copy(title = title))
        }
    }

    private fun sendDeleteProjectEvent(project: ProjectInfo) {
        projectsTracker.userDeleteProject(project.id)
    }

    private fun sendDuplicateProjectEvent(project: ProjectInfo) {
        projectsTracker.userDuplicateProject(project.id)
    }

    private fun sendRenameProjectEvent() {
        // Reads the public projectOptionsState, which holds the same value just written to
        // _projectOptionsState.
        val projectId = projectOptionsState.value?.project?.id ?: return
        projectsTracker.userRenamedProject(projectId, ProductArea.Projects, ProductPage.Projects)
    }

    /**
     * Shared by delete, duplicate and rename. It runs the action, then reloads, then closes the
     * details. If the action throws, the reload and close are skipped.
     */
    private suspend fun optionProjectChangeAction(actionBlock: suspend (project: ProjectInfo) -> Unit) {
        val project = _projectOptionsState.value?.project ?: return
        actionBlock(project)
        loadProjectsInteraction()
        sendCommand(ProjectsCommands.CloseProjectDetails)
    }

    private suspend fun prepareProjectDetailsInteraction(project: ProjectInfo, onlyWebOptions: Boolean) {
        val mode = if (onlyWebOptions) ProjectOptionsDialogMode.ONLY_WEB_PROJECT else ProjectOptionsDialogMode.DEFAULT
        // Checked for every mode here, unlike updateOptionDialogState, where only DEFAULT may
        // enable the web panel; e.g. a web-link click on an available web project shows it as
        // true.
        val shouldShowExportOption = isWebProjectAvailableUseCase(project)
        // State is stored before ShowProjectDetails is sent, so the dialog opens with this project
        // already in place.
        _projectOptionsState.value = ProjectOptionsDialogState(project, mode, shouldShowExportOption)
        sendCommand(ProjectsCommands.ShowProjectDetails(onlyWebProjectOptions = onlyWebOptions))
    }

    internal suspend fun loadProjectsInteraction() {
        // Cancelling first means only the most recent load can emit; an older, slower load cannot
        // overwrite newer results.
        loadingProjectsJob?.cancel()
        loadingProjectsJob = viewModelScope.async {
            val projects = loadProjectsUseCase()
            _projectState.emitSuccess(ProjectsState(projects))
        }
    }

    private fun observeThumbnailGeneration() {
        // With the remote flag off, no observer is started and projects reload only on focus or
        // after a dialog action.
        if (remoteFeatureConfigProvider.isUnfoldProjectThumbnailGenerationV2Enabled().not()) return

        thumbnailGenerationObserverJob?.cancel()
        thumbnailGenerationObserverJob = viewModelScope.launch {
            observeIsGeneratingProjectThumbnailUseCase()
                .reduce { isPreviewGenerationFinished, isGeneratingProjectThumbnail ->
                    if (isPreviewGenerationFinished && !isGeneratingProjectThumbnail) {
                        // Reload projects if preview generation was active but it finished, so preview can be reloaded
                        loadProjectsInteraction()
                    }
                    // Passing the current value forward makes the next step compare against it, so
                    // only a true-to-false change triggers a reload.
                    isGeneratingProjectThumbnail
                }
        }
    }

    private suspend fun updateOptionDialogState(
        newDisplayMode: ProjectOptionsDialogMode,
        postAction: () -> Unit = {},
    ) {
        val currentModel = _projectOptionsState.value ?: return
        val project = currentModel.project ?: return
        // The && short-circuits, so for CONFIRM_DELETE or RENAMING the availability use case is
        // not called and the panel stays hidden.
        val shouldEnableWebFeatures = newDisplayMode == ProjectOptionsDialogMode.DEFAULT &&
                isWebProjectAvailableUseCase(project)
        _projectOptionsState.value = ProjectOptionsDialogState(
            project = project,
            displayMode = newDisplayMode,
            isWebProjectPanelVisible = shouldEnableWebFeatures,
        )
        // Runs only after the new state is stored, so a postAction reading projectOptionsState
        // sees the updated mode.
        postAction()
    }
}
