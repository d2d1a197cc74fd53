package com.torlavio.unfold.subscriptions.presentation.di

import com.torlavio.unfold.library.navigation.ActivityDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.FreeTrialUpsellDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.OfferUpsellDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.subscriptions.presentation.navigation.FreeTrialUpsellNavigation
import com.torlavio.unfold.subscriptions.presentation.navigation.OfferUpsellNavigation
import com.torlavio.unfold.subscriptions.presentation.navigation.SubscriptionNavigation
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.LazyClassKey

/**
 * Dagger hilt module that binds subscription destinations to their activity navigations.
 *
 * Multibinding makes each destination injectable as an entry of the destination map.
 */
@Module
abstract class SubscriptionsNavigationModule {

    /**
     * Destination keys are annotated with lazy, so their classes are only loaded when really needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionDestination::class)
    abstract fun bindsSubscriptionNavigation(
        navigation: SubscriptionNavigation
    ): ActivityDestination

    /**
     * This goes into the same ActivityDestination map as the subscription binding. Dagger rejects
     * a second binding under the same OfferUpsellDestination key at compile time.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OfferUpsellDestination::class)
    abstract fun bindsOfferUpsellNavigation(
        navigation: OfferUpsellNavigation
    ): ActivityDestination

    /**
     * Looking up FreeTrialUpsellDestination in the map yields FreeTrialUpsellNavigation. The
     * return type must stay ActivityDestination for the binding to join that map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FreeTrialUpsellDestination::class)
    abstract fun bindsFreeTrialUpsellNavigation(
        navigation: FreeTrialUpsellNavigation
    ): ActivityDestination
}
