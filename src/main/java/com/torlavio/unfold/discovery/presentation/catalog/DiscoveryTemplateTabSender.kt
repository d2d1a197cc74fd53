/*
 * Lets the tab navigation send a show-tab message through the fragment's messenger.
 */
package com.torlavio.unfold.discovery.presentation.catalog

import com.torlavio.unfold.discovery.domain.deeplink.DiscoveryDeepLinkMessage

internal suspend fun DiscoveryTemplateFragment.sendShowTab(tab: DiscoveryDeepLinkMessage.ShowTab) {
    deepLinkMessenger.send(tab)
}
