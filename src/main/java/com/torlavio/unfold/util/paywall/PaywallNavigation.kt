package com.torlavio.unfold.util.paywall

import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallArgs
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallDestination
import javax.inject.Inject

/** The paywall destination: opens the paywall through the subscription screens. */
class PaywallNavigation @Inject constructor(
    private val legacyNavigation: LegacyPaywallNavigation,
) : PaywallDestination {

    override fun launch(args: PaywallArgs) {
        legacyNavigation.launch(args)
    }
}
