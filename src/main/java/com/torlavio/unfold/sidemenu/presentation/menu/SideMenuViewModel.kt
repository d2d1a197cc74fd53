package com.torlavio.unfold.sidemenu.presentation.menu

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.sidemenu.presentation.menu.state.SideMenuAnimationState
import com.torlavio.unfold.sidemenu.presentation.menu.state.SideMenuState
import com.torlavio.unfold.tracker.HomeTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Opens and closes the home screen's side menu. The state outlives a recreated activity through
 * the saved state; the toggle button plays its animation between the settled states.
 */
@HiltViewModel
class SideMenuViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val homeTracker: HomeTracker,
) : BaseViewModel() {

    private val _sideMenuState = mutableStateOf(savedStateHandle[KEY_STATE] ?: SideMenuState(isOpen = false))
    val sideMenuState: State<SideMenuState> = _sideMenuState

    fun openSideMenu() {
        if (_sideMenuState.value.isOpen) return
        homeTracker.userClicksSideMenu()
        update(SideMenuState(isOpen = true, animationState = SideMenuAnimationState.OPENING))
    }

    fun closeSideMenu() {
        if (!_sideMenuState.value.isOpen) return
        update(SideMenuState(isOpen = false, animationState = SideMenuAnimationState.CLOSING))
    }

    /** True while the menu is open, so that back closes it before it leaves the screen. */
    fun canSideMenuClose(): Boolean = _sideMenuState.value.isOpen

    /** The toggle's animation for [animationState] ended: the menu settles open or closed. */
    fun hasFinishedAnimating(animationState: SideMenuAnimationState) {
        val settled = when (animationState) {
            SideMenuAnimationState.OPENING -> SideMenuAnimationState.OPEN
            SideMenuAnimationState.CLOSING -> SideMenuAnimationState.CLOSED
            else -> return
        }
        if (_sideMenuState.value.animationState == animationState) {
            update(_sideMenuState.value.copy(animationState = settled))
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            SideMenuInteraction.ToggleButtonClick -> {
                if (_sideMenuState.value.isOpen) closeSideMenu() else openSideMenu()
            }
            SideMenuInteraction.CloseClick -> closeSideMenu()
            is SideMenuInteraction.MenuOptionClick -> closeSideMenu()
        }
    }

    private fun update(state: SideMenuState) {
        _sideMenuState.value = state
        savedStateHandle[KEY_STATE] = state
    }

    private companion object {
        const val KEY_STATE = "side_menu_state"
    }
}
