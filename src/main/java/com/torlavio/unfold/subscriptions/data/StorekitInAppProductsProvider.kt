/*
 * Returns the ids of StoreKit's in-app products as a set, so duplicates collapse.
 */
package com.torlavio.unfold.subscriptions.data

import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.subscriptions.domain.InAppProductsProvider

import dagger.Reusable

import javax.inject.Inject

@Reusable
class StorekitInAppProductsProvider @Inject constructor(
    private val storeKit: StoreKit,
) : InAppProductsProvider {
    override suspend fun getInAppProducts(): Set<String> {
        return storeKit.getAllInAppProducts()
            .dataOrNull()
            .orEmpty()
            .map { it.id }
            .toSet()
    }
}
