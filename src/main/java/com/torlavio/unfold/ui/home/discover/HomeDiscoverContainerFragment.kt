/*
 * Hosts the Discover tabs: a Compose tab row over a pager whose pages change only on view-model
 * commands. Tab picks and deep-link messages both go through focusOn, which sends a TabSelected
 * interaction to DiscoverTabsViewModel. The view model answers with a SwitchTabContent command,
 * and the fragment moves the pager to that position. The root view is padded below the header
 * height that a parent fragment or activity reports.
 */
package com.torlavio.unfold.ui.home.discover

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.databinding.FragmentHomeDiscoverContainerBinding
import com.torlavio.unfold.discovery.domain.deeplink.DiscoveryDeepLinkMessage
import com.torlavio.unfold.discovery.presentation.compose.tabs.DiscoverTabItem
import com.torlavio.unfold.discovery.presentation.compose.tabs.DiscoverTabsCommand
import com.torlavio.unfold.discovery.presentation.compose.tabs.DiscoverTabsInteraction
import com.torlavio.unfold.discovery.presentation.compose.tabs.DiscoverTabsViewModel
import com.torlavio.unfold.library.design.container.ParentContainerInfoProvider
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.messenger.Message
import com.torlavio.unfold.messenger.Messenger
import com.torlavio.unfold.messenger.observeMessagesOn
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeDiscoverContainerFragment :
    Hilt_HomeDiscoverContainerFragment(R.layout.fragment_home_discover_container) {

    companion object {
        fun newInstance() = HomeDiscoverContainerFragment()
    }

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var announcementManager: AnnouncementManager

    @Inject
    lateinit var discoverTracker: dagger.Lazy<DiscoveryTemplateTracker>

    @Inject
    lateinit var deepLinkMessenger: Messenger

    /**
     * Owns the selected-tab state; this fragment only sends interactions in and reacts to the
     * commands it emits.
     */
    private val tabsViewModel: DiscoverTabsViewModel by viewModels()
    private val binding by viewBinding(FragmentHomeDiscoverContainerBinding::bind)
    /**
     * Built anew on each access on the view lifecycle, so a recreated view gets a fresh adapter.
     */
    private val adapter get() = HomeDiscoverContainerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

    /**
     * Does not move the pager itself; the move happens when the resulting SwitchTabContent command
     * comes back.
     */
    private fun focusOn(tab: DiscoverTabItem) {
        tabsViewModel.interact(DiscoverTabsInteraction.TabSelected(tab))
    }

    /**
     * Checks the parent fragment first and falls back to the activity; returns null when neither
     * implements the interface.
     */
    private fun getParentContainerInfoProvider(): ParentContainerInfoProvider? {
        return parentFragment as? ParentContainerInfoProvider
            ?: activity as? ParentContainerInfoProvider
    }

    /**
     * Messages that are not one of the five ShowTab cases match no branch and do nothing.
     */
    private fun Message.handleDeepLinkMessage() {
        when (this) {
            is DiscoveryDeepLinkMessage.ShowTab.ForYou -> focusOn(DiscoverTabItem.FOR_YOU)
            is DiscoveryDeepLinkMessage.ShowTab.Reels -> focusOn(DiscoverTabItem.REELS)
            is DiscoveryDeepLinkMessage.ShowTab.Stories -> focusOn(DiscoverTabItem.STORIES)
            is DiscoveryDeepLinkMessage.ShowTab.Posts -> focusOn(DiscoverTabItem.POSTS)
            is DiscoveryDeepLinkMessage.ShowTab.Effects -> focusOn(DiscoverTabItem.EFFECTS)
        }
    }

    private fun DiscoverTabsCommand.handleTabViewCommands() {
        when (this) {
            is DiscoverTabsCommand.SwitchTabContent ->
                binding.containerPager.setCurrentItem(position, true)
        }
    }

    private fun setupTabLayout() = with(binding) {
        containerTab.setContent { MainTabs() }
    }

    private fun setupViewPaddings() = with(binding) {
        // With no provider or a null containerInfo, the root keeps its layout padding.
        getParentContainerInfoProvider()?.containerInfo?.let { info ->
            root.updatePadding(top = info.headerHeight)
        }
    }

    private fun setupViewPager() = with(binding) {
        containerPager.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild them.
        containerPager.offscreenPageLimit = 3
        // Swiping is off, so only SwitchTabContent commands can change the page.
        containerPager.isUserInputEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPaddings()
        // The adapter is attached before commands are observed, so a SwitchTabContent position has
        // pages to land on.
        setupViewPager()
        setupTabLayout()
        // Commands of any other type are ignored, and the observer stops with the view lifecycle.
        @Suppress("UNCHECKED_CAST")
        (tabsViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) {
                if (it is DiscoverTabsCommand) it.handleTabViewCommands()
            }
        deepLinkMessenger.observeMessagesOn(this) { onHandled, message ->
            message.handleDeepLinkMessage()
            // Marks each message handled after it is processed, including messages that matched no
            // tab.
            onHandled()
        }
    }
}
