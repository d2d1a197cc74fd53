/*
 * Drives a screen of web publishing options for one project, keeping the whole screen in a single
 * LiveData state and turning user interactions into new states, one-off commands and tracking
 * events. ScreenFirstOpen seeds the state from a ProjectInfo. Every later event builds its next
 * state from renderedState. The Publish event, a change of privacy option and, once a web id
 * exists, the page switch all go through startPublishing. It checks the network, applies a
 * candidate state, calls the publish use case and, on failure, restores the option saved in
 * previousOptionStateBeforePublishing. Publishing needs ScreenFirstOpen to have run first, or it
 * fails with "Project not found".
 */
package com.torlavio.unfold.projects.web.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.domain.device.interaction.CheckDeviceNetworkStatusUseCase
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.WebProjectVisibility
import com.torlavio.unfold.projects.web.domain.usecase.PublishWebProjectUseCase
import com.torlavio.unfold.projects.web.presentation.privacy.ProjectWebOptionsPrivacy
import com.torlavio.unfold.projects.web.presentation.privacy.ProjectWebOptionsPrivacyState
import com.torlavio.unfold.tracker.BrandsTracker
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.StoryPrivacy
import javax.inject.Inject
import timber.log.Timber

internal class ProjectWebOptionsViewModel @Inject constructor(
    private val webProjectTracker: BrandsTracker,
    private val publishWebProjectUseCase: PublishWebProjectUseCase,
    private val checkDeviceNetworkStatusUseCase: CheckDeviceNetworkStatusUseCase,
) : BaseViewModel() {

    /**
     * Starts with a non-null default state, and every assignment shown stores a copy, so the
     * non-null assertion in renderedState holds.
     */
    private val _webProjectState: MutableLiveData<ProjectOptionsWebViewState> = MutableLiveData(ProjectOptionsWebViewState())

    val webProjectState: LiveData<ProjectOptionsWebViewState> = _webProjectState

    /**
     * Reads the current state synchronously, so each handler derives its next state from what was
     * last set rather than from what observers have seen.
     */
    val renderedState: ProjectOptionsWebViewState
        get() = _webProjectState.value!!

    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    /**
     * Holds the option that was selected when the last publish attempt began. cancelPublishing
     * selects it again, and while it is still null a cancel leaves no option selected.
     */
    var previousOptionStateBeforePublishing: ProjectWebOptionsPrivacyState? = null

    /**
     * Only PRIVATE is reported as private; PUBLISHED, UNPUBLISHED and a missing visibility are all
     * reported as public.
     */
    private fun asAnalyticsPrivacy(
        visibility: WebProjectVisibility?,
    ): StoryPrivacy {
        return when (visibility) {
            WebProjectVisibility.PRIVATE -> StoryPrivacy.Private
            else -> StoryPrivacy.Public
        }
    }

    private fun asWebVisibility(privacy: ProjectWebOptionsPrivacy): WebProjectVisibility? {
        return when (privacy) {
            ProjectWebOptionsPrivacy.PUBLIC -> WebProjectVisibility.PUBLISHED
            ProjectWebOptionsPrivacy.PRIVATE -> WebProjectVisibility.PRIVATE
            ProjectWebOptionsPrivacy.UNPUBLISHED -> WebProjectVisibility.UNPUBLISHED
        }
    }

    /**
     * Selects the saved option again and returns to NORMAL mode; it is used by the Cancel event
     * and after a failed publish.
     */
    private fun cancelPublishing() {
        _webProjectState.value = renderedState.copy(
            options = renderedState.options.map {
                it.copy(isSelected = it.option == previousOptionStateBeforePublishing?.option)
            },
            displayMode = ProjectOptionsWebViewDisplayMode.NORMAL,
        )
    }

    /**
     * The new switch value is stored at once. It is published only when the project already has a
     * web id; otherwise it just waits for the next publish. The publishing block copies
     * renderedState, so it already carries the new value.
     */
    private suspend fun changeMadeWithUnfoldSwitcher(isChecked: Boolean) {
        _webProjectState.value = renderedState.copy(isMadeWithUnfoldSwitched = isChecked)

        if (renderedState.projectInfo?.webProject?.webId != null) {
            startPublishing {
                renderedState.copy(
                    displayMode = ProjectOptionsWebViewDisplayMode.PUBLISHING,
                )
            }
        }
    }

    private suspend fun changeSelectedPrivacyOption(option: ProjectWebOptionsPrivacy) {
        // Selections made while a publish is in flight are ignored.
        if (renderedState.displayMode == ProjectOptionsWebViewDisplayMode.PUBLISHING) return

        val currentPrivacyOption = renderedState.options.firstOrNull { it.isSelected }
        // Tapping the option that is already selected does nothing, so no publish starts.
        if (currentPrivacyOption?.option == option) return

        startPublishing {
            renderedState.copy(
                options = renderedState.options.map {
                    it.copy(
                        isSelected = it.option == option,
                    )
                },
                displayMode = ProjectOptionsWebViewDisplayMode.PUBLISHING,
            )
        }
    }

    private suspend fun consumeWebProjectEvent(event: ProjectWebOptionsEvent) {
        when (event) {
            is ProjectWebOptionsEvent.Copy -> copyWebProjectUrl()
            is ProjectWebOptionsEvent.Cancel -> cancelPublishing()
            is ProjectWebOptionsEvent.Publish -> publishWebProject()
            is ProjectWebOptionsEvent.OpenWebProject -> openProjectUrl()
            is ProjectWebOptionsEvent.OpenMadeWithUnfoldExample -> openMadeWithUnfoldDialog()
            is ProjectWebOptionsEvent.UnfoldPageSwitched -> changeMadeWithUnfoldSwitcher(event.isChecked)
            is ProjectWebOptionsEvent.PrivacyItemSelected -> changeSelectedPrivacyOption(event.privacy.option)
        }
    }

    private suspend fun copyWebProjectUrl() {
        // COPIED mode is set before the copy command is sent, and tracking runs last.
        _webProjectState.value = renderedState.copy(displayMode = ProjectOptionsWebViewDisplayMode.COPIED)
        sendCommand(ProjectWebOptionsCommands.CopyUrl)

        logWebProjectUrlCopiedEvent()
    }

    private fun logWebProjectMadeWithUnfoldToggledEvent() {
        // Nothing is tracked until a project with an id has been loaded.
        webProjectState.value?.projectInfo?.id?.let {
            webProjectTracker.userToggledMadeWithUnfoldPage(
                catalog = ProductArea.Projects,
                openedFrom = it,
                privacySettings = asAnalyticsPrivacy(webProjectState.value?.projectInfo?.webProject?.visibility),
            )
        }
    }

    private fun logWebProjectUrlCopiedEvent() {
        webProjectState.value?.projectInfo?.id?.let {
            webProjectTracker.userCopiedWebStoryLink(
                catalog = ProductArea.Projects,
                openedFrom = it,
                privacySettings = asAnalyticsPrivacy(webProjectState.value?.projectInfo?.webProject?.visibility),
            )
        }
    }

    private suspend fun openMadeWithUnfoldDialog() {
        sendCommand(ProjectWebOptionsCommands.OpenMadeWithUnfold)
        logWebProjectMadeWithUnfoldToggledEvent()
    }

    private suspend fun openProjectUrl() {
        sendCommand(ProjectWebOptionsCommands.OpenUrl)
    }

    private fun prepareSelectedProjectInteraction(project: ProjectInfo) {
        // For example, visibility PRIVATE selects PRIVATE and UNPUBLISHED selects UNPUBLISHED. Any
        // other web project selects PUBLIC, and a project with no web project also selects
        // UNPUBLISHED.
        val selectedPrivacy = when {
            // An existing web project is shown with the option matching its visibility.
            project.webProject?.visibility == WebProjectVisibility.PRIVATE -> ProjectWebOptionsPrivacy.PRIVATE
            project.webProject?.visibility == WebProjectVisibility.UNPUBLISHED -> ProjectWebOptionsPrivacy.UNPUBLISHED
            project.webProject != null -> ProjectWebOptionsPrivacy.PUBLIC
            else -> ProjectWebOptionsPrivacy.UNPUBLISHED
        }

        _webProjectState.value = renderedState.copy(
            projectInfo = project,
            options = renderedState.options.map {
                it.copy(isSelected = it.option == selectedPrivacy)
            },
            displayMode = when {
                // Any existing web project, even an unpublished one, opens in PUBLISHED mode.
                project.webProject != null -> ProjectOptionsWebViewDisplayMode.PUBLISHED
                else -> ProjectOptionsWebViewDisplayMode.NORMAL
            },
            isMadeWithUnfoldSwitched = project.webProject?.withUnfoldPage ?: true,
        )
    }

    /**
     * The Publish event always targets PUBLIC, whatever option was selected before.
     */
    private suspend fun publishWebProject() = startPublishing {
        renderedState.copy(
            options = renderedState.options.map {
                it.copy(
                    isSelected = it.option == ProjectWebOptionsPrivacy.PUBLIC,
                )
            },
            displayMode = ProjectOptionsWebViewDisplayMode.PUBLISHING,
        )
    }

    private suspend fun startPublishing(publishingStateBlock: () -> ProjectOptionsWebViewState) {
        // The network check runs before the block, so going offline leaves the state untouched and
        // only shows the error.
        if (!checkDeviceNetworkStatusUseCase.isDeviceConnectedToTheNetwork()) {
            sendCommand(ProjectWebOptionsCommands.ShowInternetIssueError)
            return
        }

        val publishingState = publishingStateBlock()

        // Both failures here throw outside the try block, so they are not turned into the generic
        // error.
        val project = renderedState.projectInfo ?: error("Project not found")
        val privacy = publishingState.options
            .firstOrNull { it.isSelected }
            ?.option
            ?.let(::asWebVisibility)
            ?: error("Privacy not found")

        val withUnfoldPages = publishingState.isMadeWithUnfoldSwitched

        // Nothing to publish when neither the visibility nor the page switch changed
        if (project.webProject?.visibility == privacy && project.webProject?.withUnfoldPage == withUnfoldPages) return

        // This must be captured before the publishing state replaces the current one, or the
        // option the user just chose would be saved instead.
        previousOptionStateBeforePublishing = renderedState.options.firstOrNull { it.isSelected }

        _webProjectState.value = publishingState

        try {
            val updatedProject = publishWebProjectUseCase(project, privacy, withUnfoldPages)
            // Copying renderedState keeps the selection from the publishing state, while the mode
            // follows the returned project.
            _webProjectState.value = renderedState.copy(
                projectInfo = updatedProject,
                displayMode = when {
                    updatedProject.webProject != null -> ProjectOptionsWebViewDisplayMode.PUBLISHED
                    else -> ProjectOptionsWebViewDisplayMode.NORMAL
                },
            )
            sendCommand(ProjectWebOptionsCommands.RefreshScreen)
            // Returning here skips the rollback below, which runs only after the catch.
            return
        } catch (exception: Exception) {
            logger.e(exception)
            sendCommand(ProjectWebOptionsCommands.ShowGenericError)
        }

        // A failed publish falls through to here, restoring the earlier selection and leaving
        // PUBLISHING mode.
        cancelPublishing()
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Entry point for interactions delivered by BaseViewModel; each one is routed either to
        // first-open setup or to the event dispatcher.
        when (interaction) {
            is ProjectWebOptionsInteraction.ScreenFirstOpen -> prepareSelectedProjectInteraction(interaction.project)
            is ProjectWebOptionsInteraction.NewWebProjectEvent -> consumeWebProjectEvent(interaction.event)
        }
    }

    companion object {

        /**
         * Tag applied to every Timber log line from this ViewModel.
         */
        private const val LOG_TAG = "ProjectWebOptionsViewModel"
    }
}
