/*
 * Exposes StoreKit's customer-info change stream to the user capabilities kit through its
 * CustomerInfoChangedProvider interface.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.storekit.RestrictedStoreKitApi
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.usercapabilitieskit.CustomerInfoChangedProvider

import javax.inject.Inject

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

class UnfoldCustomerInfoChangedProvider @Inject constructor(
    private val storeKit: StoreKit
): CustomerInfoChangedProvider {

    /**
     * Opt-in is required because StoreKit marks customerInfoChanged as restricted API, and the
     * flow is handed on unchanged.
     */
    @OptIn(RestrictedStoreKitApi::class)
    override fun customerInfoChanged(): Flow<Unit> {
        return storeKit.customerInfoChanged
    }
}
