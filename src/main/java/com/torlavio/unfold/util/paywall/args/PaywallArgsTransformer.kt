/*
 * Rewrites paywall navigation arguments from the store's latest active subscription. transform
 * reads that subscription once and hands the same value to both helpers, so the type and the
 * exclusive flag come from one snapshot. A paid active subscription forces Pro and exclusive.
 * Otherwise the caller's type is kept.
 */
package com.torlavio.unfold.util.paywall.args

import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription

import javax.inject.Inject

class PaywallArgsTransformer @Inject constructor(
    private val storeKit: StoreKit
) {

    fun transform(args: PaywallArgs): PaywallArgs {
        val userSubscription = storeKit.latestActiveSubscription
        return args.copy(
            subscriptionType = defineSubscriptionType(userSubscription, args),
            isExclusive = defineIsExclusive(userSubscription, args),
        )
    }

    private fun defineSubscriptionType(
        userSubscription: StoreKitSubscription,
        args: PaywallArgs
    ) = when {
        userSubscription.isPaidActive() -> SubscriptionType.Pro
        else -> args.subscriptionType
    }

    private fun defineIsExclusive(
        userSubscription: StoreKitSubscription,
        args: PaywallArgs
    ) = when {
        userSubscription.isPaidActive() -> true
        else -> args.isExclusive == true
    }
}
