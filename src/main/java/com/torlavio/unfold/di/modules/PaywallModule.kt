/*
 * Adds PaywallNavigation to the multibound map of activity destinations, under the
 * PaywallDestination key.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.library.navigation.ActivityDestination
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallDestination
import com.torlavio.unfold.util.paywall.PaywallNavigation
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.LazyClassKey

/** Binds the paywall destination, which the screens look up by [PaywallDestination]. */
@Module
abstract class PaywallModule {

    /**
     * LazyClassKey keys the map by class name, so the destination class isn't loaded until a
     * lookup asks for it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaywallDestination::class)
    abstract fun bindsPaywallNavigation(
        navigation: PaywallNavigation
    ): ActivityDestination
}
