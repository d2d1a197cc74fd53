/*
 * Tests menus built through ContextMenuManager and shown in a plain FrameLayout. The cases cover
 * choosing an option, one menu replacing another, a disabled option, and where the options sit
 * after a menu is shown again in another direction. The manager's current shown menu outlives a
 * single test, so @After hides it and drains the main looper. layOut measures and lays out the
 * container at 1080 × 1920 so the options RecyclerView creates its rows. idle advances the main
 * looper by one second so delayed hide work runs.
 */
package com.torlavio.unfold.ui.contextmenu

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContextMenuTest {

    /**
     * The menu's views inflate through a Material3 theme.
     */
    private val container = FrameLayout(
        ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar
        )
    )

    @After
    fun hideMenu() {
        // Hiding any menu a test left showing, then idling, lets the next test start with no
        // current menu.
        ContextMenuManager.currentShownMenu()?.hide()
        idle()
    }

    @Test
    fun choosingAnOptionReportsItAndTakesTheMenuAway() {
        val chosen = mutableListOf<ContextMenuOption>()
        var hidden = false
        val menu = ContextMenuManager.createMenu()
            .withOptions(listOf(CommonContextMenuOptions.moveLeft(), CommonContextMenuOptions.delete()))
            .withOptionSelectedListener { chosen += it }
            .withMenuHiddenListener { hidden = true }
            .showIn(container)
        // showIn makes the new menu the manager's current one.
        assertSame(menu, ContextMenuManager.currentShownMenu())
        // The options list has no child rows until a layout pass.
        layOut()

        val rows = menu.binding.optionsRecyclerView
        assertEquals(2, rows.childCount)
        // Row 1 is the delete option, the second in the list.
        rows.getChildAt(1).performClick()

        assertEquals(listOf(CommonContextMenuOptions.delete()), chosen)
        // The current menu is cleared as soon as an option is chosen. The hidden listener and the
        // removal from the container follow only after the looper runs.
        assertNull(ContextMenuManager.currentShownMenu())
        idle()
        assertTrue(hidden)
        assertEquals(0, container.childCount)
    }

    @Test
    fun aNewMenuReplacesTheShownOneAndADisabledOptionStaysOff() {
        val first = ContextMenuManager.createMenu().withOptions(listOf(CommonContextMenuOptions.edit())).showIn(container)
        val second = ContextMenuManager.createMenu()
            .withOptions(listOf(CommonContextMenuOptions.moveLeft(), CommonContextMenuOptions.moveRight()))
            .showIn(container)
        assertSame(second, ContextMenuManager.currentShownMenu())
        // The replaced menu leaves the container only after the looper runs. Before idle it may
        // still be attached.
        idle()
        assertFalse(first.parent === container)

        layOut()
        // Disabling comes after a first layout, and the second layout rebinds the rows so the
        // change shows.
        second.setOptionEnabled(CommonContextMenuOptions.moveRight(), false)
        layOut()
        val rows = second.binding.optionsRecyclerView
        assertTrue(rows.getChildAt(0).isEnabled)
        assertFalse(rows.getChildAt(1).isEnabled)
    }

    @Test
    fun aMenuShownDownAndThenUpPutsItsOptionsAboveTheCloseButton() {
        // The container gets its size before the menu is shown.
        layOut()
        val menu = ContextMenuManager.createMenu()
            .withOptions(listOf(CommonContextMenuOptions.edit()))
            .withDirection(ContextMenuDirection.DOWN)
            .showIn(container)
        layOut()

        // show is called again on the same menu instance, now with UP, which reorders it in place.
        menu.show(options = listOf(CommonContextMenuOptions.edit()), direction = ContextMenuDirection.UP)
        layOut()
        val options = menu.binding.optionsRecyclerView
        // After an UP show, the options end at or above the close button's top edge.
        assertTrue(options.bottom <= menu.binding.closeButton.top)
    }

    private fun layOut() {
        container.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        container.layout(0, 0, 1080, 1920)
    }

    /**
     * idleFor runs main-looper tasks that are queued or due within one second of simulated time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
