package com.torlavio.unfold.library.navigation.destinations.paywall

import com.torlavio.unfold.library.navigation.ActivityDestination

/** The paywall, opened by itself from the args' context (it starts its own screen). */
interface PaywallDestination : ActivityDestination {
    fun launch(args: PaywallArgs)
}
