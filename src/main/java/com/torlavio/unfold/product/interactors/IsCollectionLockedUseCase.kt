/*
 * Treats a collection as locked only when the user is on the free tier and does not own it. A
 * failed product lookup gives an empty list, so nothing counts as owned.
 */
package com.torlavio.unfold.product.interactors

import com.torlavio.unfold.storekit.StoreKit
import javax.inject.Inject

class IsCollectionLockedUseCase @Inject constructor(
    private val storeKit: StoreKit
) {

    suspend fun execute(productId: String?): Boolean {
        val freeTierUser = storeKit.latestActiveSubscription.isFree()
        val userProducts = storeKit.getUserProducts().dataOrNull().orEmpty()

        return when {
            productId in userProducts -> false
            freeTierUser -> true
            else -> false
        }
    }

}
