/*
 * Turns a tapped discover tab into a deep-link show-tab message and posts it to the fragment's
 * messenger on a coroutine, so the click handler itself never suspends.
 */
package com.torlavio.unfold.discovery.presentation.catalog

import com.torlavio.unfold.discovery.domain.deeplink.DiscoveryDeepLinkMessage
import com.torlavio.unfold.discovery.presentation.compose.tabs.DiscoverTabItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DiscoverTabNavigation(
    private val item: DiscoverTabItem,
    private val scope: CoroutineScope,
    private val fragment: DiscoveryTemplateFragment,
) : () -> Unit {

    override fun invoke() {
        // The when has no else branch, so a new tab item will not compile until it is mapped here.
        val tab = when (item) {
            DiscoverTabItem.FOR_YOU -> DiscoveryDeepLinkMessage.ShowTab.ForYou
            DiscoverTabItem.REELS -> DiscoveryDeepLinkMessage.ShowTab.Reels
            DiscoverTabItem.STORIES -> DiscoveryDeepLinkMessage.ShowTab.Stories
            DiscoverTabItem.POSTS -> DiscoveryDeepLinkMessage.ShowTab.Posts
            DiscoverTabItem.EFFECTS -> DiscoveryDeepLinkMessage.ShowTab.Effects
        }

        // The call returns once the coroutine is launched, before the message is delivered.
        scope.launch { fragment.sendShowTab(tab) }
    }
}
