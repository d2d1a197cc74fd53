/*
 * Holds the recent-projects node state and keeps its project previews current. updateState stores
 * a new state, then restarts two lifecycle-scoped coroutines: one reloads previews each time the
 * lifecycle reaches RESUMED, the other reloads them when thumbnail generation goes from running to
 * finished. Both reload through refreshRecentProjects, which only replaces the projects of an
 * existing state.
 */
package com.torlavio.unfold.sdui.presentation.nodes.recent_projects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import com.torlavio.unfold.projects.domain.usecases.ObserveIsGeneratingProjectThumbnailUseCase
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.flow.update

class SduiRecentProjectsRelay @Inject constructor(
    private val projectsRepository: ProjectInfoRepository,
    private val observeIsGeneratingProjectThumbnailUseCase: ObserveIsGeneratingProjectThumbnailUseCase,
    eventBus: SduiEventBus,
) : SduiNodeRelay<SduiRecentProjectsState>(eventBus) {

    private val _state: MutableStateFlow<SduiRecentProjectsState?> = MutableStateFlow(null)
    override val state: StateFlow<SduiRecentProjectsState?> = _state.asStateFlow()

    private var refreshProjectsOnNewThumbnailsJob: Job? = null
    private var refreshProjectsOnResumeJob: Job? = null

    /**
     * With a null state the safe call skips copy, so nothing is loaded and the state stays null.
     * update may rerun the lambda, and the load with it, if another write lands meanwhile.
     */
    suspend fun refreshRecentProjects() = _state.update { previous ->
        previous?.copy(
            projects = projectsRepository.loadProjects().takeRecentProjectPreviews(),
        )
    }

    override val currentState: SduiRecentProjectsState?
        get() = _state.value

    override fun updateState(state: SduiRecentProjectsState) {
        _state.value = state
        startRefreshProjectsOnResumeJob()
        startRefreshProjectsOnNewThumbnailsJob()
    }

    override suspend fun handleEvent(event: SduiEvent) {}

    private fun startRefreshProjectsOnResumeJob() {
        // Cancelling the old job first keeps repeated updateState calls from stacking parallel
        // refresh loops.
        refreshProjectsOnResumeJob?.cancel()
        refreshProjectsOnResumeJob = lifecycle.coroutineScope.launch {
            // The block runs again on every entry into RESUMED, not just the first one.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                refreshRecentProjects()
            }
        }
    }

    private fun startRefreshProjectsOnNewThumbnailsJob() {
        refreshProjectsOnNewThumbnailsJob?.cancel()
        refreshProjectsOnNewThumbnailsJob = lifecycle.coroutineScope.launch {
            observeIsGeneratingProjectThumbnailUseCase()
                .reduce { previous, current ->
                    // Thumbnail generation just finished: reload the previews
                    if (previous && !current) {
                        refreshRecentProjects()
                    }
                    // Returning current makes it the next previous, so for emissions true, true,
                    // false only the last step refreshes.
                    current
                }
        }
    }
}
