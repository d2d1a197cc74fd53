/*
 * Dagger object module that supplies the store-backed product providers as singletons. The
 * subscription provider is built with no dependencies, while the in-app provider wraps the
 * injected StoreKit instance.
 */
package com.torlavio.unfold.subscriptions.data.di

import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.subscriptions.data.StorekitInAppProductsProvider
import com.torlavio.unfold.subscriptions.data.StorekitSubscriptionProductsProvider
import com.torlavio.unfold.subscriptions.domain.InAppProductsProvider
import com.torlavio.unfold.subscriptions.domain.SubscriptionProductsProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object SubscriptionsModule {

    @Provides
    @Singleton
    fun bindsSubscriptionProductsProvider(): SubscriptionProductsProvider {
        // The provider is created directly rather than injected, so it receives no dependencies
        // from the graph.
        return StorekitSubscriptionProductsProvider()
    }

    @Provides
    @Singleton
    fun bindsInAppProductsProvider(storeKit: StoreKit): InAppProductsProvider {
        // The StoreKit binding must come from elsewhere in the graph.
        return StorekitInAppProductsProvider(storeKit)
    }

}
