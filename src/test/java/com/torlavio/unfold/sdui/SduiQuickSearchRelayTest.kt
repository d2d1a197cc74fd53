package com.torlavio.unfold.sdui

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiQuickSearchShortcut
import com.torlavio.unfold.sdui.domain.models.nodes.SduiShortcutSelectionState
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchEvent
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchRelay
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchState
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SduiQuickSearchRelayTest {

    @Test
    fun theCurrentStateShowsTheSelectedShortcut() = runBlocking {
        // A dynamic proxy implements the tracker interface, and its handler returns null for every
        // method invoked on it.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DiscoveryTemplateTracker::class.java)) { _, _, _ -> null }
        val relay = SduiQuickSearchRelay(SduiEventBus(), tracker as DiscoveryTemplateTracker)
        val shortcuts = listOf("Travel", "Food").map { SduiQuickSearchShortcut(it, SduiMediaPreviewModel(), requirements = null) }
        // The event below carries the same id as this state, "home$quick_search". The $ is escaped
        // so that Kotlin does not read it as a string template.
        relay.updateState(SduiQuickSearchState("home\$quick_search", shortcuts))
        relay.handleEvent(SduiQuickSearchEvent.ShortcutSelected("home\$quick_search", shortcuts[1]))

        // Selecting the second of two shortcuts is expected to mark it SELECTED and dim the first.
        // The safe calls yield null if the relay holds no state, which would also fail the
        // assertion.
        assertEquals(
            listOf(SduiShortcutSelectionState.DIMMED, SduiShortcutSelectionState.SELECTED),
            relay.currentState?.shortcuts?.map { it.selectedState },
        )
    }
}
