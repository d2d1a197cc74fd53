/*
 * Dagger module that binds NewSubscriptionRepository to SubscriptionRepository, so anything
 * injecting the interface receives one shared NewSubscriptionRepository per Singleton-scoped
 * component.
 */
package com.torlavio.unfold.subscriptions.legacy.di

import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.subscriptions.legacy.data.NewSubscriptionRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface LegacySubscriptionModule {

    @Binds
    @Singleton
    fun bindsNewSubscriptionRepository(
        implementation: NewSubscriptionRepository
    ): SubscriptionRepository
}
