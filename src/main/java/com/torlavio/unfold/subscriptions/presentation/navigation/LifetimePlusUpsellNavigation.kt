/*
 * Implements the lifetime Plus upsell destination by building an explicit Intent that opens
 * LifetimeUpsellActivity from the context carried in the args.
 */
package com.torlavio.unfold.subscriptions.presentation.navigation

import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.torlavio.unfold.library.navigation.destinations.subscriptions.LifetimePlusUpsellArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.LifetimePlusUpsellDestination
import com.torlavio.unfold.subscriptions.presentation.upsell.lifetime.LifetimeUpsellActivity

import javax.inject.Inject

@StabilityInferred(parameters = 1)
class LifetimePlusUpsellNavigation @Inject constructor() : LifetimePlusUpsellDestination {
    /**
     * Only args.context is read, and nothing else from args is put into the Intent; the caller is
     * left to start it.
     */
    override fun getIntent(args: LifetimePlusUpsellArgs) = Intent(
        args.context,
        LifetimeUpsellActivity::class.java
    )

}
