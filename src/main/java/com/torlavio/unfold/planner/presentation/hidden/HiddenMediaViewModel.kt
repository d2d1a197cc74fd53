/*
 * Shows the hidden media of the last accessed account and lets the user pick some to unhide. Each
 * emitted account restarts a hidden-media observation. A non-empty hidden list is published, then
 * a scheduled-media observation starts and republishes the list merged with schedules. An empty
 * list cancels that observation and sends a placeholder command instead. Clicks toggle a selection
 * matched by id. Unhiding passes the selection to the use case on the io dispatcher, then clears
 * it and closes the dialog.
 */
package com.torlavio.unfold.planner.presentation.hidden

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.architecture.extensions.emitSuccess
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.media.interaction.ObserverHiddenMediaCase
import com.torlavio.unfold.planner.domain.media.interaction.UnhideMediaUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.GetUserScheduledMediasUseCase
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaListEntity
import com.torlavio.unfold.planner.presentation.media.entity.toPlannerMediaListEntity
import com.torlavio.unfold.threading.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.LinkedList
import javax.inject.Inject

/**
 * Contains all business logic present inside hidden media screen.
 * Gets hidden medias from [ObserverHiddenMediaCase] and merges with user schedules.
 */
internal class HiddenMediaViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val getLastAccessedAccountUseCase: GetLastAccessedAccountUseCase,
    private val unhideMediaUseCase: UnhideMediaUseCase,
    private val observerHiddenMediaCase: ObserverHiddenMediaCase,
    private val getUserScheduledMediasUseCase: GetUserScheduledMediasUseCase,
): BaseViewModel() {

    /**
     * [mediaComponent] holds list of hidden media; when the user has no hidden media a placeholder command is sent instead.
     */
    val mediaComponent: LiveData<ComponentState<List<PlannerMediaListEntity>>>
        get() = _mediaComponent
    /**
     * Stays in Loading.FromEmpty until the first non-empty hidden list arrives, because an empty
     * list only sends a command.
     */
    private val _mediaComponent: MutableLiveData<ComponentState<List<PlannerMediaListEntity>>> =
        MutableLiveData(ComponentState.Loading.FromEmpty)

    val showButtonComponent: LiveData<Boolean>
        get() = _showButtonComponent
    /**
     * False until the first media is selected.
     */
    private val _showButtonComponent: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Kept so each restart can cancel the previous collector first. Without this, collectors for
     * an old account would keep writing to _mediaComponent.
     */
    private var hiddenMediaComponentJob: Job? = null
    private var scheduledMediaComponentJob: Job? = null

    /**
     * Holds the selection in click order. Entries are matched by id, not by equality.
     */
    val selectedPlannerMedias = LinkedList<PlannerMedia>()
    /**
     * Replaced in full on every hidden emission and read later by the schedule collector, which
     * merges schedules into whatever list is current at that moment.
     */
    private val hiddenMedias: MutableList<PlannerMedia> =
        Collections.synchronizedList(mutableListOf())

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is HiddenMediaInteraction.MediaClicked -> handleMediaClickInteraction(interaction.media)
            is HiddenMediaInteraction.UnHideMedia -> unHideSelectedMediaInteraction()
        }
    }

    private fun handleMediaClickInteraction(media: PlannerMedia) {
        // Toggles the media by id: an existing entry is removed, a missing one is added.
        val selectedIndex = selectedPlannerMedias.indexOfFirst { it.id == media.id }
        if (selectedIndex >= 0) {
            selectedPlannerMedias.removeAt(selectedIndex)
        } else {
            selectedPlannerMedias.add(media)
        }

        // Only the edge cases set the value. For example, selecting a second item leaves it true,
        // and going from two items back to one sets true again.
        if (selectedPlannerMedias.isEmpty()) {
            _showButtonComponent.value = false
        }else if (selectedPlannerMedias.size == 1) {
            _showButtonComponent.value = true
        }
    }

    override suspend fun initializeComponents() {
        initConnectedUserComponent()
    }

    private suspend fun initConnectedUserComponent() {
        getLastAccessedAccountUseCase.observe()
            .filterNotNull()
            .onEach {
                initHiddenMediaComponent(it)
            }
            .flowOn(dispatchers.main)
            .launchIn(viewModelScope)
    }

    private suspend fun initHiddenMediaComponent(connectedAccount: PlannerConnectedAccount) {
        // Cancelling here stops the hidden-media stream of the previously emitted account when the
        // account changes.
        hiddenMediaComponentJob?.cancel()
        hiddenMediaComponentJob = observerHiddenMediaCase.execute(connectedAccount.userId)
            .onEach {
                hiddenMedias.clear()
                hiddenMedias.addAll(it)
                // On an empty list the schedule stream is cancelled, and _mediaComponent keeps its
                // last value.
                if (hiddenMedias.isEmpty()) {
                    scheduledMediaComponentJob?.cancel()
                    sendCommand(HiddenMediaCommand.ShowNoHiddenMediaPlaceholder)
                } else {
                    _mediaComponent.emitSuccess(hiddenMedias.toPlannerMediaListEntity())
                    // Restarts the schedule observation on every non-empty hidden emission. As a
                    // result, the first merged result always uses the fresh hidden list.
                    initScheduledMediaComponent(connectedAccount)
                }
            }
            .flowOn(dispatchers.main)
            .launchIn(viewModelScope)
    }

    private fun initScheduledMediaComponent(connectedAccount: PlannerConnectedAccount) {
        scheduledMediaComponentJob?.cancel()
        scheduledMediaComponentJob = getUserScheduledMediasUseCase.observe(connectedAccount.userId)
            .onEach {
                // Merges each schedule emission with the hidden list as it is when that emission
                // arrives.
                _mediaComponent.emitSuccess(hiddenMedias.toPlannerMediaListEntity(it))
            }
            .flowOn(dispatchers.main)
            .launchIn(viewModelScope)
    }

    private suspend fun unHideSelectedMediaInteraction() {
        withContext(dispatchers.io) {
            // The use case receives the live selection list itself. The list is cleared only after
            // execute returns, so it is not emptied while in use.
            unhideMediaUseCase.execute(selectedPlannerMedias)
        }
        // Runs back on the caller's context after the io work finishes.
        selectedPlannerMedias.clear()
        sendCommand(HiddenMediaCommand.CloseHiddenDialog)
    }

}
