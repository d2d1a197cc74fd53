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
    val isOpen: Boolean
): Parcelable
