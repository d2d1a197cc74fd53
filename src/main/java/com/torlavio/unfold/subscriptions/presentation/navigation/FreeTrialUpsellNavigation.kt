/*
 * Maps the free-trial upsell destination onto FreeTrialUpsellActivity: getIntent passes on only
 * the args' context and product id. The @Inject constructor takes nothing, so no dependencies are
 * needed to build it.
 */
package com.torlavio.unfold.subscriptions.presentation.navigation

import com.torlavio.unfold.library.navigation.destinations.subscriptions.FreeTrialUpsellArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.FreeTrialUpsellDestination
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellActivity
import javax.inject.Inject

class FreeTrialUpsellNavigation @Inject constructor() : FreeTrialUpsellDestination {

    override fun getIntent(args: FreeTrialUpsellArgs) =
        FreeTrialUpsellActivity.getIntent(args.context, args.productId)
}
