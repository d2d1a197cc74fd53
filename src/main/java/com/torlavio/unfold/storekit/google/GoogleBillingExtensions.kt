/*
 * Extension properties give Google billing purchases and history records one product id, the first
 * in products (throwing on an empty list), and mark them as subscriptions when ALL_PLANS contains
 * it.
 */
package com.torlavio.unfold.storekit.google

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.torlavio.unfold.storekit.ALL_PLANS

internal val Purchase.product: String
    get() = products.first()

internal val PurchaseHistoryRecord.product: String
    get() = products.first()

internal val Purchase.kind: GooglePurchaseType
    get() = if (ALL_PLANS.contains(product)) GooglePurchaseType.SUBSCRIPTIONS else GooglePurchaseType.PRODUCTS

internal val PurchaseHistoryRecord.kind: GooglePurchaseType
    get() = if (ALL_PLANS.contains(product)) GooglePurchaseType.SUBSCRIPTIONS else GooglePurchaseType.PRODUCTS
