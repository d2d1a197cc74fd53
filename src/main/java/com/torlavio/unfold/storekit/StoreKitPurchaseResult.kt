/*
 * Outcome of a purchase attempt; a failure's reason defaults to its throwable's message, null when
 * no throwable is given.
 */
package com.torlavio.unfold.storekit

import com.torlavio.unfold.storekit.models.StoreKitProductDetails
import com.torlavio.unfold.storekit.models.StoreKitPurchase

sealed class StoreKitPurchaseResult {
    class Success(
        val productDetails: StoreKitProductDetails,
        val purchase: StoreKitPurchase
    ) : StoreKitPurchaseResult()

    class Failure(
        val throwable: Throwable? = null,
        val reason: String? = throwable?.message
    ) : StoreKitPurchaseResult()
}
