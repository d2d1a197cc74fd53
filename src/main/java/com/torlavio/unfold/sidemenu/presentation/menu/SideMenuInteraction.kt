/*
 * User actions on the side menu: toggling it, closing it, or picking a menu option, which carries
 * the chosen SideMenuOption.
 */
package com.torlavio.unfold.sidemenu.presentation.menu

import com.torlavio.unfold.architecture.UserInteraction

sealed class SideMenuInteraction : UserInteraction {
    object ToggleButtonClick : SideMenuInteraction()
    object CloseClick : SideMenuInteraction()
    class MenuOptionClick(val menuOption: SideMenuOption) : SideMenuInteraction()
}
