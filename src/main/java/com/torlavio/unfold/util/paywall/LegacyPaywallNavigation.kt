package com.torlavio.unfold.util.paywall

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.FreeTrialUpsellArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.FreeTrialUpsellDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.findDestination
import javax.inject.Inject

/**
 * Opens the paywall on the subscription screens: the free trial upsell of the args' product when
 * they name one, else the subscription screen on the args' plan. The screen is started from the
 * args' context; a failure to open it goes to the args' onError.
 */
class LegacyPaywallNavigation @Inject constructor(
    private val navigator: ActivityFeatureNavigator,
) {

    fun launch(args: PaywallArgs) {
        try {
            val productId = args.productId
            val intent = if (productId != null) {
                navigator.findDestination<FreeTrialUpsellDestination>()
                    .getIntent(FreeTrialUpsellArgs(args.context, productId))
            } else {
                navigator.findDestination<SubscriptionDestination>().getIntent(
                    SubscriptionArgs(
                        context = args.context,
                        productArea = args.productArea,
                        subscriptionType = args.subscriptionType,
                        entryPointBenefit = args.entryPoint,
                        isExclusive = args.isExclusive,
                    )
                )
            }
            args.context.startActivity(intent)
        } catch (exception: Exception) {
            args.onError(exception)
        }
    }
}
