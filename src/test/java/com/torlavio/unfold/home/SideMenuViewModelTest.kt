/*
 * Exercises SideMenuViewModel with a SavedStateHandle and a HomeTracker proxy that logs every
 * invoked method name. The menu state pairs an open flag with an animation state. That state moves
 * from OPENING to OPEN, or from CLOSING to CLOSED, only when hasFinishedAnimating reports the
 * matching transition. Building a second model on the same handle shows that the open flag
 * survives in saved state.
 */
package com.torlavio.unfold.home

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuInteraction
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuViewModel
import com.torlavio.unfold.sidemenu.presentation.menu.state.SideMenuAnimationState
import com.torlavio.unfold.tracker.HomeTracker
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen's side menu: opening, closing, the toggle's animation and the saved state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SideMenuViewModelTest {

    private val tracked = mutableListOf<String>()

    /**
     * Each tracker call appends its method name and returns null.
     */
    private val tracker = Proxy.newProxyInstance(
        HomeTracker::class.java.classLoader, arrayOf(HomeTracker::class.java)
    ) { _, method, _ -> tracked += method.name; null } as HomeTracker

    @Test
    fun opensClosesAndSettlesItsAnimation() {
        val handle = SavedStateHandle()
        val viewModel = SideMenuViewModel(handle, tracker)
        // A freshly built model starts closed, so it cannot close.
        assertFalse(viewModel.canSideMenuClose())

        viewModel.openSideMenu()
        // The second open of an already open menu is not tracked again: the list holds one name.
        viewModel.openSideMenu()
        assertEquals(listOf("userClicksSideMenu"), tracked)
        assertTrue(viewModel.sideMenuState.value.isOpen)
        assertEquals(SideMenuAnimationState.OPENING, viewModel.sideMenuState.value.animationState)
        // Reporting the end of OPENING settles the state at OPEN.
        viewModel.hasFinishedAnimating(SideMenuAnimationState.OPENING)
        assertEquals(SideMenuAnimationState.OPEN, viewModel.sideMenuState.value.animationState)

        viewModel.interact(SideMenuInteraction.ToggleButtonClick)
        assertFalse(viewModel.sideMenuState.value.isOpen)
        // A late end of the opening animation doesn't settle the closing menu.
        viewModel.hasFinishedAnimating(SideMenuAnimationState.OPENING)
        assertEquals(SideMenuAnimationState.CLOSING, viewModel.sideMenuState.value.animationState)
        viewModel.hasFinishedAnimating(SideMenuAnimationState.CLOSING)
        assertEquals(SideMenuAnimationState.CLOSED, viewModel.sideMenuState.value.animationState)

        // A second toggle reopens the menu; that state goes into handle, which the new model
        // reads.
        viewModel.interact(SideMenuInteraction.ToggleButtonClick)
        // A recreated screen finds the menu as it was.
        assertTrue(SideMenuViewModel(handle, tracker).canSideMenuClose())
    }
}
