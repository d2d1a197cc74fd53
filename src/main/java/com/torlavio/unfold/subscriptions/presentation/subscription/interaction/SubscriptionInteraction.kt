/*
 * Lists the closed set of subscription-screen interactions as a sealed UserInteraction hierarchy,
 * so a when over them needs no else branch.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription.interaction

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SectionTrackingData

sealed class SubscriptionInteraction : UserInteraction {

    object OnCloseButtonInteraction : SubscriptionInteraction()

    /**
     * Pairs the tracking data with the id of the section it belongs to.
     */
    data class OnUpdateSectionTrackingData(
        val sectionId: String,
        val sectionTrackingData: SectionTrackingData
    ) : SubscriptionInteraction()

    data class OnSubscriptionSectionSelected(val position: Int) : SubscriptionInteraction()

}
