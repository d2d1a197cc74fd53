/*
 * Lists the deep-link messages the discovery feature sends as messenger Message values, in a
 * sealed hierarchy so a when over them can be exhaustive. Most cases are argument-free singletons,
 * and two carry data: an account flag, or the link as a raw string. Tab targets are grouped under
 * ShowTab.
 */
package com.torlavio.unfold.discovery.domain.deeplink

import com.torlavio.unfold.messenger.Message

sealed class DiscoveryDeepLinkMessage : Message {
    data object ShowProjectsMessage : DiscoveryDeepLinkMessage()
    data class ShowBrandsMessage(val isCompedAccount: Boolean) : DiscoveryDeepLinkMessage()
    data object ShowBrandKitScreen : DiscoveryDeepLinkMessage()

    data class ShowProductMessage(val deepLink: String) : DiscoveryDeepLinkMessage()
    data object ShowHomeActionMenu : DiscoveryDeepLinkMessage()
    data object ShowStoryEditor : DiscoveryDeepLinkMessage()
    data object ShowFeedPlannerMessage : DiscoveryDeepLinkMessage()
    data object CreateStartFromScratchReels : DiscoveryDeepLinkMessage()
    data object CreateStartFromScratchCarousel : DiscoveryDeepLinkMessage()
    data object ShowProYearlyOfferUpsell : DiscoveryDeepLinkMessage()
    data object RequestPushPermission : DiscoveryDeepLinkMessage()
    data object ShowInAppReview : DiscoveryDeepLinkMessage()
    data object ShowSupportScreen : DiscoveryDeepLinkMessage()
    data object ShowBackgroundRemoval : DiscoveryDeepLinkMessage()
    sealed class ShowTab(val path: String) : DiscoveryDeepLinkMessage() {
        data object ForYou : ShowTab("unfold://discover/for_you")
        data object Posts : ShowTab("unfold://discover/post")
        data object Reels : ShowTab("unfold://discover/reels")
        data object Stories : ShowTab("unfold://discover/stories")
        data object Effects : ShowTab("unfold://discover/effects")
    }
}
