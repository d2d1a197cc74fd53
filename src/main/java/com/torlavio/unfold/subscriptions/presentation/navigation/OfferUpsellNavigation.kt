/*
 * Resolves the offer upsell destination to OfferUpsellActivity's intent. Only the context of
 * OfferUpsellArgs is used, and the no-argument @Inject constructor needs no dependencies.
 */
package com.torlavio.unfold.subscriptions.presentation.navigation

import com.torlavio.unfold.library.navigation.destinations.subscriptions.OfferUpsellArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.OfferUpsellDestination
import com.torlavio.unfold.subscriptions.presentation.upsell.offer.OfferUpsellActivity
import javax.inject.Inject

class OfferUpsellNavigation @Inject constructor() : OfferUpsellDestination {

    override fun getIntent(args: OfferUpsellArgs) = OfferUpsellActivity.getIntent(args.context)
}
