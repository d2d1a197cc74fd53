/*
 * Navigation commands from the side menu: open login, developer settings, the user account, or a
 * menu route.
 */
package com.torlavio.unfold.sidemenu.presentation.menu

import com.torlavio.unfold.architecture.ViewCommand

sealed class SideMenuCommand : ViewCommand {

    data object OpenUserLogin : SideMenuCommand()

    data object OpenDeveloperSettings : SideMenuCommand()

    data object OpenUserAccount : SideMenuCommand()

    class OpenMenu(val route: String) : SideMenuCommand()
}
