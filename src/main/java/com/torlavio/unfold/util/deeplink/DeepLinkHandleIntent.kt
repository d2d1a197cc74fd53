/*
 * Routes a deep-link intent to the DeepLinkHandler extension that acts on it. Each handler gets
 * the whole intent, just its version, or nothing, depending on what that action needs.
 */
package com.torlavio.unfold.util.deeplink

/**
 * Suspends because at least one target, openInAppReview, is a suspend function, so callers must
 * run it from a coroutine.
 */
internal suspend fun DeepLinkHandler.handleIntent(intent: DeepLinkIntent) {

    // Only the branch for the matching subtype runs, so an intent reaches exactly one handler.
    when (intent) {
        is DeepLinkIntent.OpenProductPopup -> openProductPopup(intent)
        is DeepLinkIntent.OpenSubscriptionScreen -> openSubscriptionScreen(intent)
        is DeepLinkIntent.StartPurchaseFlow -> startPurchaseFlow(intent)
        is DeepLinkIntent.GoToFeedPlanner -> openFeedPlanner(intent)
        is DeepLinkIntent.GoToBioSite -> openBioSite(intent)
        is DeepLinkIntent.ProYearlyOfferUpsell -> openProOfferUpsell()
        is DeepLinkIntent.GoToProjectsTab -> openProjectsTab()
        is DeepLinkIntent.GoToStoryEditor -> openStoryEditor()
        is DeepLinkIntent.OpenHomeActionMenu -> openHomeActionMenu()
        is DeepLinkIntent.GoToSduiTab -> openSduiTab(intent)
        is DeepLinkIntent.OpenInAppReview -> openInAppReview(intent.version)
        is DeepLinkIntent.RequestPushPermission -> requestPushPermission()
        is DeepLinkIntent.CreateStartFromScratchReels -> createStartFromScratchReels()
        is DeepLinkIntent.CreateStartFromScratchCarousel -> createStartFromScratchCarousel()
        is DeepLinkIntent.OpenBrandKit -> openBrandKit()
        is DeepLinkIntent.OpenSupport -> openSupport()
        is DeepLinkIntent.OpenBackgroundRemoval -> openBackgroundRemoval()
    }

}
