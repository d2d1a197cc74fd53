package com.torlavio.unfold.di.modules

import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepositoryImpl
import com.torlavio.unfold.subscriptions.legacy.db.SubscriptionsDao
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LegacySubscriptionModule {

    /**
     * The legacy subscription table object answers the legacy subscription repository.
     */
    @Binds
    fun bindsSubscriptionsDao(subscriptions: Subscriptions): SubscriptionsDao

    /**
     * The legacy subscriptions that the template data sync keeps, read through the table object.
     */
    @Binds
    fun bindsLegacySubscriptionRepository(repository: SubscriptionRepositoryImpl): SubscriptionRepository

    companion object {
        @Provides
        fun providesSubscriptions(): Subscriptions = Subscriptions
    }
}
