package com.torlavio.unfold.sidemenu.presentation.menu.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * State for side menu component.
 */
@Parcelize
data class SideMenuState(
    /**
     * Defines if the side menu is open.
     */
    val isOpen: Boolean,
    /**
     * Where the toggle button's animation stands.
     */
    val animationState: SideMenuAnimationState = if (isOpen) SideMenuAnimationState.OPEN else SideMenuAnimationState.CLOSED,
): Parcelable
