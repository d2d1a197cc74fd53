package com.torlavio.unfold.planner.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Routes the planner page: the onboarding while no account is connected, the media grid once one
 * is. The state changes only when an account is connected or the last one goes, not when the
 * current account changes.
 */
class HomePlannerRouterViewModel @Inject constructor(
    private val getLastAccessedAccountUseCase: GetLastAccessedAccountUseCase,
) : BaseViewModel() {

    val homeRouterComponent: LiveData<ComponentState<HomePlannerRouterState>> get() = _homeRouterComponent
    private val _homeRouterComponent =
        MutableLiveData<ComponentState<HomePlannerRouterState>>(ComponentState.Loading.FromEmpty)

    private var initialized = false

    override suspend fun initializeComponents() {
        if (initialized) return
        initialized = true
        getLastAccessedAccountUseCase.observe()
            .map { it != null }
            .distinctUntilChanged()
            .onEach { connected ->
                val state = if (connected) HomePlannerRouterState.AccountMedia else HomePlannerRouterState.OnBoardScreen
                _homeRouterComponent.value = ComponentState.Success(state)
            }
            .launchIn(viewModelScope)
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            HomePlannerRouterInteraction.AddToFeedPlanner -> sendCommand(HomePlannerRouterCommand.AddToFeedPlanner)
        }
    }
}
