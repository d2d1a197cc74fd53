/*
 * One menu entry's option plus forward-navigation and visibility flags, parcelable so it can be
 * stored in a Bundle.
 */
package com.torlavio.unfold.sidemenu.presentation.menu.state

import android.os.Parcelable
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class SideMenuItemState(
    val option: SideMenuOption,
    val hasForwardNavigation: Boolean,
    val isVisible: Boolean
) : Parcelable
