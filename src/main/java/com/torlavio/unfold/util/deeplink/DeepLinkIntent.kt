/*
 * Lists every action a deep link can resolve to, as a closed set. Objects carry no data, while
 * data classes keep a link string, a flag or a typed target for whoever acts on the intent.
 */
package com.torlavio.unfold.util.deeplink

import com.torlavio.unfold.biosite.domain.biosite.entities.AuthFlowPriority
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteDeepLink
import com.torlavio.unfold.sdui.domain.deeplink.SduiDeepLinkMessage

sealed class DeepLinkIntent {
    data object ProYearlyOfferUpsell : DeepLinkIntent()
    data class OpenProductPopup(val productDeepLink: String) : DeepLinkIntent()
    /**
     * compedAccount defaults to false, so callers pass it only when the account should be treated
     * as comped.
     */
    data class OpenSubscriptionScreen(val subscriptionDeepLink: String, val compedAccount: Boolean = false) : DeepLinkIntent()
    data class StartPurchaseFlow(val productDeepLink: String) : DeepLinkIntent()
    data object CreateStartFromScratchReels : DeepLinkIntent()
    data object CreateStartFromScratchCarousel : DeepLinkIntent()
    data object GoToStoryEditor : DeepLinkIntent()
    data object GoToProjectsTab : DeepLinkIntent()
    /**
     * With no arguments this targets BioSiteDeepLink.Home with SIGNUP priority.
     */
    data class GoToBioSite(
        val authFlowPriority: AuthFlowPriority = AuthFlowPriority.SIGNUP,
        val bioSiteDeepLink: BioSiteDeepLink = BioSiteDeepLink.Home
    ) : DeepLinkIntent()
    /**
     * This is a plain class, not a data class, so equality is by identity: two instances with the
     * same version are not equal.
     */
    class OpenInAppReview(val version: Int) : DeepLinkIntent()
    data object OpenHomeActionMenu : DeepLinkIntent()
    data object OpenBrandKit : DeepLinkIntent()
    data object OpenBackgroundRemoval : DeepLinkIntent()
    data object OpenSupport : DeepLinkIntent()
    data object RequestPushPermission : DeepLinkIntent()
    /**
     * plannerDeepLink stays null when no specific planner link is given.
     */
    data class GoToFeedPlanner(val plannerDeepLink: String? = null) : DeepLinkIntent()
    data class GoToSduiTab(val message: SduiDeepLinkMessage.ShowTab) : DeepLinkIntent()
}
