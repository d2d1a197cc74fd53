/*
 * Side menu callback that forwards each clicked option unchanged to the home screen activity's
 * custom click handler.
 */
package com.torlavio.unfold.ui.home

import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuOption

private class HandleCustomSideMenuItemClickedAction(
    private val receiver: HomeScreenActivity,
) : (SideMenuOption) -> Unit {

    override fun invoke(option: SideMenuOption) {
        receiver.handleCustomSideMenuItemClicked(option)
    }
}
