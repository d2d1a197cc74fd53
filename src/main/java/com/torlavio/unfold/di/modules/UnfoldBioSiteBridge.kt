/*
 * Adapts Unfold's subscription and authentication state to the bio-site feature's BioSiteBridge,
 * keeping media picking non-native and exposing brand colors as flows driven by subscription
 * changes. Both providers are created once per bridge and, as inner classes, read the bridge's
 * injected dependencies.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.backgroundpicker.BrandColorsDataSource
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.model.BrandColorAvailability
import com.torlavio.unfold.biosite.presentation.bridge.AppBehaviorProvider
import com.torlavio.unfold.biosite.presentation.bridge.BioSiteBridge
import com.torlavio.unfold.biosite.presentation.bridge.BrandKitProvider
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class UnfoldBioSiteBridge @Inject constructor(
    private val storeKit: StoreKit,
    private val brandColorsDataSource: BrandColorsDataSource,
    private val authenticationRepository: AuthenticationRepository
) : BioSiteBridge {

    override val appBehaviorProvider: AppBehaviorProvider = UnfoldAppBehaviorProvider()
    override val brandKitProvider: BrandKitProvider = UnfoldBrandKitProvider()

    inner class UnfoldAppBehaviorProvider : AppBehaviorProvider {
        override val useNativeMediaPicker = false
    }

    inner class UnfoldBrandKitProvider: BrandKitProvider {
        /**
         * Each get builds a new combined flow, and combine waits until both sources have emitted
         * once, then re-evaluates on every emission from either. Subscription is checked first, so
         * a logged-in free user sees SUBSCRIPTION_REQUIRED, while a Pro user without an
         * Authentication.Token sees LOGIN_REQUIRED.
         */
        override val brandColorAvailability: Flow<BrandColorAvailability>
            get() = storeKit.activeSubscriptionChanged.combine(
                authenticationRepository.authentication
            ) { subscription, authentication ->
                if (subscription !is StoreKitSubscription.Paid.Pro) {
                    BrandColorAvailability.SUBSCRIPTION_REQUIRED
                } else if (authentication !is Authentication.Token) {
                    BrandColorAvailability.LOGIN_REQUIRED
                } else {
                    BrandColorAvailability.AVAILABLE
                }
            }

        /**
         * The emitted subscription value is ignored and only triggers a fresh fetch, so the list
         * is reloaded each time the active subscription changes.
         */
        override val brandColors: Flow<List<Background>>
            get() = storeKit.activeSubscriptionChanged.map {
                brandColorsDataSource.getBrandColorBackgrounds()
            }
    }
}
