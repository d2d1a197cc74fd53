/*
 * updateState hands incoming node state to the relay. render copies a container state to two
 * consumers: a state flow read by the Compose tab row, and the pager adapter, which gets one page
 * item per tab. A tab click and a pager swipe both end in requestTab, which dispatches a
 * navigation event only for a tab not already selected. setup must run before render for pages to
 * appear, since the adapter is created there and render skips it while it is null.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.viewpager2.widget.ViewPager2
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabs
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sdui.databinding.SduiTabsContainerBinding
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState.Companion.asTypeOrThrowInState
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull

/**
 * The tab container node: a row of tab buttons over a pager whose pages
 * ([SduiTabContainerPageFragment]) each show one tab's nodes. Picking a tab, by its button or by
 * swiping, asks the relay to navigate to the tab's path; the relay's selection moves the pager.
 */
@AndroidEntryPoint
class SduiTabContainerView(
    context: Context,
) : Hilt_SduiTabContainerView<SduiTabContainerState>(context) {

    /**
     * Installed in the view component, so the relay is resolved from this view's own Hilt
     * component.
     */
    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface TabContainerEntryPoint {
        fun tabContainerRelay(): SduiTabContainerRelay
    }

    private val binding: SduiTabsContainerBinding = SduiTabsContainerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Looked up on first use rather than during construction.
     */
    override val relay: SduiTabContainerRelay by lazy {
        EntryPointAccessors.fromView(this, TabContainerEntryPoint::class.java)
            .tabContainerRelay()
    }

    /**
     * Null until the first render, and the tab row draws nothing while it is null.
     */
    private val tabsState = MutableStateFlow<UnfoldTabsState<SduiTabContainerPageState>?>(null)

    private var pagerAdapter: SduiTabContainerFragmentAdapter? = null

    /**
     * The state of the page at [position], as the relay publishes it; the page fragments collect it.
     */
    fun getPageState(position: Int): Flow<SduiTabContainerPageState> =
        relay.state
            .filterNotNull()
            .mapNotNull { state -> state.tabsState.tabs.getOrNull(position)?.item }
            .distinctUntilChanged()

    private fun requestTab(position: Int) {
        // With no state yet, or an index out of range (position 3 with three tabs, or -1), the
        // request is dropped.
        val state = relay.currentState ?: return
        val tab = state.tabsState.tabs.getOrNull(position) ?: return
        // When render moves the pager, onPageSelected fires for the tab the state already marks as
        // selected. This check keeps that from dispatching a second navigation event.
        if (tab.isSelected) return
        dispatchToEventBus(SduiTabContainerNavigationEvent(nodeId = state.id, path = tab.item.path))
    }

    override fun setup() {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        val adapter = SduiTabContainerFragmentAdapter(fragmentManager, lifecycle)
        pagerAdapter = adapter
        binding.tabContentsPager.adapter = adapter
        // Both user swipes and setCurrentItem calls reach this callback.
        binding.tabContentsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                requestTab(position)
            }
        })

        // Read once here, so the tab row keeps this theme until setup runs again.
        val darkTheme = themeUtils.isDarkTheme()
        binding.tabButtons.setContent {
            UnfoldTheme(darkTheme = darkTheme) {
                val state by tabsState.collectAsState()
                // indexOf matches the clicked tab by equality; a tab not in the list gives -1,
                // which requestTab ignores.
                state?.let { tabs ->
                    UnfoldTabs(
                        state = tabs,
                        onTabClick = { tab -> requestTab(tabs.tabs.indexOf(tab)) },
                    )
                }
            }
        }
    }

    override fun render(state: SduiTabContainerState) {
        tabsState.value = state.tabsState
        // Before setup the adapter is null and the pages are left as they are.
        pagerAdapter?.submitData(state.tabsState.tabs.map { it.item })
        val selectedIndex = state.tabsState.selectedIndex
        // A negative index leaves the pager where it is. For example, with selectedIndex 2 while
        // the pager shows 0, the pager jumps straight to page 2 without animation.
        if (selectedIndex >= 0 && binding.tabContentsPager.currentItem != selectedIndex) {
            binding.tabContentsPager.setCurrentItem(selectedIndex, false)
        }
    }

    override fun updateState(state: SduiNodeState) {
        relay.updateState(state.asTypeOrThrowInState<SduiTabContainerState>())
    }
}
