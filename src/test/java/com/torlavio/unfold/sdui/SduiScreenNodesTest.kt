/*
 * Exercises the server-driven node layer under Robolectric. The view factory decodes a view type
 * from each node state and builds the matching view. The tab container state removes a node by id.
 * viewFor builds a real activity's dependencies on each call and applies the state to the new
 * view, so every assertion sees a view that has already taken its state. The second test builds
 * two tab pages and checks both which tabs dropNode rebuilds and which it returns unchanged.
 */
package com.torlavio.unfold.sdui

import android.app.Application
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import com.torlavio.unfold.library.design.theme.DefaultThemeUtils
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewFactory
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewType
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.SduiContentErrorState
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.SduiContentErrorView
import com.torlavio.unfold.sdui.presentation.nodes.local.loading.SduiLoadingState
import com.torlavio.unfold.sdui.presentation.nodes.local.loading.SduiLoadingView
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerPageState
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A server-driven screen's nodes: each state gets its own view, and removing a node touches only its tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SduiScreenNodesTest {

    @Test
    fun eachScreenStateIsShownByItsOwnView() {
        // setup() moves the activity through create, start and resume, so its lifecycle and
        // supportFragmentManager are ready for the factory.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        // The view type is decoded from the state before the factory is called. The state is then
        // applied with also, so the returned view has already received it.
        fun viewFor(state: SduiNodeState) = SduiNodeViewFactory.createView(
            parent = parent,
            viewType = SduiNodeViewType.decodeViewType(state),
            lifecycle = activity.lifecycle,
            themeUtils = DefaultThemeUtils(activity.application),
            eventBus = SduiEventBus(),
            fragmentManager = activity.supportFragmentManager,
        ).also { it.updateState(state) }

        val loading = viewFor(SduiLoadingState)
        assertTrue(loading is SduiLoadingView)
        // The loading view is expected to hold exactly one child once its state is applied.
        assertEquals(1, loading.childCount)

        val error = viewFor(SduiContentErrorState(id = "error"))
        assertTrue(error is SduiContentErrorView)
        // The content error view is expected to report view type 999.
        assertEquals(999, error.viewType)

        // A state type the decoder does not know is expected to make decodeViewType throw
        // IllegalStateException. runCatching captures it instead of failing the test.
        val unknown = runCatching { SduiNodeViewType.decodeViewType(object : SduiNodeState { override val id = "x" }) }
        assertTrue(unknown.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun droppingANodeRemovesItFromItsTabOnly() {
        val shared = SduiContentErrorState(id = "node")
        // Builds a remote tab item whose page uses the same string for its id, path, analytics
        // identifier and title, with the given nodes as its content.
        fun tab(id: String, vararg content: SduiNodeState) = UnfoldTabItemState.Remote(
            item = SduiTabContainerPageState(id = id, path = id, analyticsIdentifier = id, content = content.toList()),
            isSelected = false,
            id = id,
            title = id,
        )
        val first = tab("stories", shared, SduiContentErrorState(id = "other"))
        val second = tab("reels", SduiContentErrorState(id = "reel"))
        val container = SduiTabContainerState(id = "tabs", tabsState = UnfoldTabsState(listOf(first, second)))

        // Only the first tab holds a node with id "node". The second tab's only node is "reel".
        val dropped = container.dropNode("node") as SduiTabContainerState

        assertEquals(listOf("other"), dropped.tabsState.tabs[0].item.content.map { it.id })
        assertEquals("stories", dropped.tabsState.tabs[0].id)
        // assertSame checks identity. The untouched tab is expected to be the same instance, while
        // the first tab is rebuilt with "node" removed and its id kept.
        assertSame(second, dropped.tabsState.tabs[1])
        // When no node has the given id, dropNode is expected to return the container instance
        // itself.
        assertSame(container, container.dropNode("missing"))
    }
}
