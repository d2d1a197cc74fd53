/*
 * Four side-menu animation phases: two resting states and two transitions between them.
 */
package com.torlavio.unfold.sidemenu.presentation.menu.state

enum class SideMenuAnimationState {
    OPEN,
    OPENING,
    CLOSED,
    CLOSING
}
