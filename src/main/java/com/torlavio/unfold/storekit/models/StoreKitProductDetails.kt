package com.torlavio.unfold.storekit.models

import com.torlavio.unfold.storekit.ALL_PLANS
import java.time.Period

/**
 * What the store tells about a product: its price, and for a subscription its billing period and
 * free trial. A one-time product has a zero period and no trial.
 */
data class StoreKitProductDetails(
    val id: String,
    val type: StoreKitProductType,
    val title: String,
    val description: String,
    val priceAmount: Float,
    val priceCurrencyCode: String,
    val subscriptionPeriod: Period = Period.ZERO,
    val trialPeriod: Period? = null,
)

enum class StoreKitProductType {
    PRODUCTS, SUBSCRIPTIONS;

    companion object {
        /**
         * The subscription plans (with or without their base plan) are subscriptions; every other
         * id is a one-time product.
         */
        fun fromProductId(productId: String): StoreKitProductType =
            if (productId.substringBefore(':') in ALL_PLANS) SUBSCRIPTIONS else PRODUCTS
    }
}
