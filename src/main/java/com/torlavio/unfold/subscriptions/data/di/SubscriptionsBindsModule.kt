/*
 * Dagger module that binds the subscription repository and preferences interfaces to their
 * implementations. Each binding is scoped as a singleton, so every injection point within the
 * owning component shares one instance.
 */
package com.torlavio.unfold.subscriptions.data.di

import com.torlavio.unfold.subscriptions.data.DeclarativeSubscriptionRepositoryImpl
import com.torlavio.unfold.subscriptions.data.SubscriptionRepositoryImpl
import com.torlavio.unfold.subscriptions.data.preferences.SubscriptionPreferencesImpl
import com.torlavio.unfold.subscriptions.domain.DeclarativeSubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.preferences.SubscriptionPreferences
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class SubscriptionsBindsModule {

    @Binds
    @Singleton
    abstract fun bindsDeclarativeSubscriptionRepository(repository: DeclarativeSubscriptionRepositoryImpl): DeclarativeSubscriptionRepository

    @Binds
    @Singleton
    abstract fun bindsSubscriptionRepository(repository: SubscriptionRepositoryImpl): SubscriptionRepository

    /**
     * SubscriptionPreferencesImpl in turn needs a SharedPreferences binding available in the
     * graph.
     */
    @Binds
    @Singleton
    abstract fun bindSubscriptionPreferences(implementation: SubscriptionPreferencesImpl): SubscriptionPreferences

}
