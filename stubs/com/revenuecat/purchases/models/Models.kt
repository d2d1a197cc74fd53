// Stands in for RevenueCat's store models (com.revenuecat.purchases:purchases). The products are
// those of the stand-in's store catalogue (StoreCatalogue); no transaction is made, as nothing is sold.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.ProductType

enum class GoogleReplacementMode { WITHOUT_PRORATION, WITH_TIME_PRORATION, CHARGE_FULL_PRICE, CHARGE_PRORATED_PRICE, DEFERRED }

interface PurchasingData {
    val productId: String
}

interface StoreProduct {
    val id: String
    val type: ProductType
    val purchasingData: PurchasingData
    val title: String
    val description: String
    val price: Price
    val period: Period?
    val defaultOption: SubscriptionOption?
}

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

/** A billing period, as its ISO 8601 text (P1M, P1Y, P7D, ...). */
class Period(val iso8601: String)

interface SubscriptionOption {
    val freePhase: PricingPhase?
}

class PricingPhase(val billingPeriod: Period)

class StoreTransaction(
    val orderId: String?,
    val productIds: List<String>,
    val type: ProductType,
    val purchaseTime: Long,
    val purchaseToken: String,
)
