/*
 * Commands the discovery header emits as ViewCommand: four data objects with no payload, and two
 * data classes, one carrying a SubscriptionType with a launch flag and one a purchased plan's id.
 */
package com.torlavio.unfold.ui.discovery.component.header

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType

sealed interface DiscoveryHeaderCommand : ViewCommand {
    data object OpenMembershipScreen : DiscoveryHeaderCommand

    data object OpenBrandKitScreen : DiscoveryHeaderCommand

    data object OpenBrandAuthScreen : DiscoveryHeaderCommand

    data object OpenOfferUpsell : DiscoveryHeaderCommand

    /**
     * [isLaunchedFromHomeScreenBottomSheet] is set for a deep link's request, which is tracked
     * under the deep link's product area.
     */
    data class OpenSubscriptionScreen(
        val subscriptionType: SubscriptionType,
        val isLaunchedFromHomeScreenBottomSheet: Boolean = false,
    ) : DiscoveryHeaderCommand

    /**
     * The plan id is carried as a plain String, without checks.
     */
    data class OpenSubscriptionConfirmationScreen(
        val purchasedPlanTypeId: String,
    ) : DiscoveryHeaderCommand
}
