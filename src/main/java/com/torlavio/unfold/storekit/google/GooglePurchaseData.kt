/*
 * Flattens a Google Play billing purchase into one value type, so a current Purchase and a record
 * from purchase history end up with the same six fields.
 */
package com.torlavio.unfold.storekit.google

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

data class GooglePurchaseData(
        val kind: GooglePurchaseType,
        val productId: String,
        val purchaseToken: String,
        val originalJson: String,
        val signature: String,
        val purchaseTime: Long
) {
    /**
     * Both secondary constructors pass values in the primary constructor's order, so a field added
     * there must be supplied in each of them.
     */
    constructor(historyRecord: PurchaseHistoryRecord) : this(
            historyRecord.kind,
            historyRecord.product,
            historyRecord.purchaseToken,
            historyRecord.originalJson,
            historyRecord.signature,
            historyRecord.purchaseTime
    )

    constructor(purchase: Purchase) : this(
            purchase.kind,
            purchase.product,
            purchase.purchaseToken,
            purchase.originalJson,
            purchase.signature,
            purchase.purchaseTime
    )
}
