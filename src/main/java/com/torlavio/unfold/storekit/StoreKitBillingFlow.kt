/*
 * Starts a purchase for a product id from an activity.
 */
package com.torlavio.unfold.storekit

import android.app.Activity

interface StoreKitBillingFlow {
    suspend fun launch(activity: Activity, productId: String): StoreKitPurchaseResult
}
