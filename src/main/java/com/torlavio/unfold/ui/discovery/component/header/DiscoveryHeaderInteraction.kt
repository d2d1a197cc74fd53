/*
 * User interactions the discovery header receives: four clicks without data, a deep link string,
 * and a navigation position as an Int.
 */
package com.torlavio.unfold.ui.discovery.component.header

import com.torlavio.unfold.architecture.UserInteraction

sealed interface DiscoveryHeaderInteraction : UserInteraction {
    data object OnSubscriptionClicked : DiscoveryHeaderInteraction

    data object OnUnfoldLogoClicked : DiscoveryHeaderInteraction

    data object OnLoginButtonClicked : DiscoveryHeaderInteraction

    data object OnGiftButtonClicked : DiscoveryHeaderInteraction

    data class DeepLinkRequest(val deepLink: String) : DiscoveryHeaderInteraction

    /**
     * position is passed as given; no range is enforced here.
     */
    data class UpdateHeaderNavigationPosition(val position: Int) : DiscoveryHeaderInteraction
}
