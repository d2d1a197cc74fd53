/*
 * Turns SubscriptionArgs into the intent for SubscriptionActivity, renaming fields on the way:
 * subscriptionType becomes defaultPlanType, entryPointBenefit becomes defaultBenefit, productArea
 * becomes trackingProductArea and extras becomes trackingExtras. SubscriptionViewModel reads its
 * SavedStateHandle under these same target names.
 */
package com.torlavio.unfold.subscriptions.presentation.navigation

import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity
import javax.inject.Inject

class SubscriptionNavigation @Inject constructor() : SubscriptionDestination {

    override fun getIntent(args: SubscriptionArgs) = SubscriptionActivity.getIntent(
        context = args.context,
        defaultPlanType = args.subscriptionType,
        defaultBenefit = args.entryPointBenefit,
        isExclusive = args.isExclusive,
        trackingProductArea = args.productArea,
        trackingExtras = args.extras,
    )
}
