/*
 * Lists the closed set of interactions a single subscription section can emit. Actions without
 * parameters are data objects, which get a toString of their own name. Actions that carry a
 * configuration, an index or a purchase result are data classes.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription.interaction

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.storekit.StoreKitPurchaseResult
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionConfiguration

sealed class SubscriptionSectionInteraction : UserInteraction {

    data class SetupConfiguration(
        val sectionConfiguration: SubscriptionSectionConfiguration
    ) : SubscriptionSectionInteraction()

    data object OnCtaButtonInteraction : SubscriptionSectionInteraction()

    data object RetryLoadTiersData : SubscriptionSectionInteraction()

    data object RestorePurchaseInteraction : SubscriptionSectionInteraction()

    data object SwipeToCompareAction : SubscriptionSectionInteraction()

    data class OnTierOptionSelection(val tierOption: Int) : SubscriptionSectionInteraction()

    data class BenefitsSlidePositionUpdate(val currentPosition: Int) : SubscriptionSectionInteraction()

    /**
     * Carries a StoreKitPurchaseResult, so a purchase outcome is sent through the same interaction
     * type as the user's taps.
     */
    data class OnPurchaseCompleteInteraction(val result: StoreKitPurchaseResult) : SubscriptionSectionInteraction()

}
