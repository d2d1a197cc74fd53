package com.torlavio.unfold.storekit.di

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.StoreKitBillingFlow
import com.torlavio.unfold.storekit.StoreKitRouter
import com.torlavio.unfold.storekit.revenuecat.AppsFlyerConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The store kit and its billing flow both go through the router, which picks the backend.
 */
@Module
@InstallIn(SingletonComponent::class)
object StoreKitModule {

    @Provides
    @Singleton
    fun storeKit(router: StoreKitRouter): StoreKit = router

    @Provides
    @Singleton
    fun billingFlow(router: StoreKitRouter): StoreKitBillingFlow = router

    /**
     * The same billing flow, for the screens that ask for it under [UnfoldBillingFlowQualifier].
     */
    @Provides
    @UnfoldBillingFlowQualifier
    fun unfoldBillingFlow(router: StoreKitRouter): StoreKitBillingFlow = router

    @Provides
    @Singleton
    @StoreKitScope
    fun storeKitCoroutineScope(exceptionHandler: CoroutineExceptionHandler): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)

    /**
     * The AppsFlyer id that RevenueCat attributes purchases to.
     */
    @Provides
    fun appsFlyerConfig(@ApplicationContext context: Context, appsFlyer: AppsFlyerLib): AppsFlyerConfig =
        AppsFlyerConfig(appsFlyer.getAppsFlyerUID(context))
}
