/*
 * Turns RevenueCat products and transactions into the store kit's models. Purchases take the first
 * product id of the transaction and are always marked purchased.
 */
package com.torlavio.unfold.storekit.revenuecat

import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.torlavio.unfold.storekit.models.StoreKitProductDetails
import com.torlavio.unfold.storekit.models.StoreKitProductType
import com.torlavio.unfold.storekit.models.StoreKitPurchase
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import java.time.Period

/**
 * Subscriptions keep their plan id (the store's "product:base-plan" id less the base plan), so
 * that they match the ids the app knows. Throws for a product of unknown type.
 */
fun StoreProduct.toStoreKitDetails(): StoreKitProductDetails {
    // Mapped first, so a product of UNKNOWN type throws before any other field is read.
    val productType = type.toStoreKitProductType()
    // Price micros become units, e.g. 4_990_000 micros gives 4.99; an ISO-8601 period such as P1M
    // parses to one month, no period gives ZERO, and no free phase leaves the trial null.
    return StoreKitProductDetails(
        id = if (productType == StoreKitProductType.SUBSCRIPTIONS) id.substringBefore(':') else id,
        type = productType,
        title = title,
        description = description,
        priceAmount = price.amountMicros / 1_000_000f,
        priceCurrencyCode = price.currencyCode,
        subscriptionPeriod = period?.let { Period.parse(it.iso8601) } ?: Period.ZERO,
        trialPeriod = defaultOption?.freePhase?.billingPeriod?.let { Period.parse(it.iso8601) },
    )
}

fun ProductType.toStoreKitProductType(): StoreKitProductType = when (this) {
    ProductType.SUBS -> StoreKitProductType.SUBSCRIPTIONS
    ProductType.INAPP -> StoreKitProductType.PRODUCTS
    ProductType.UNKNOWN -> error("Unknown product type")
}

/**
 * first() throws NoSuchElementException when the transaction lists no product ids; the id is kept
 * whole, colon and all.
 */
fun StoreTransaction.toStoreKitProduct(): StoreKitPurchase.Product = StoreKitPurchase.Product(
    productId = productIds.first(),
    purchaseTime = purchaseTime,
    purchaseState = StoreKitPurchase.PurchaseState.PURCHASED,
)

/**
 * Here the id is cut at the first colon, so plusyearly:base becomes plusyearly; expiry, state and
 * sandbox flag come from the caller.
 */
fun StoreTransaction.toStoreKitSubscription(
    expiresOn: Long,
    state: StoreKitSubscriptionState,
    isSandbox: Boolean,
): StoreKitPurchase.Subscription = StoreKitPurchase.Subscription(
    productId = productIds.first().substringBefore(':'),
    purchaseTime = purchaseTime,
    expiryTime = expiresOn,
    state = state,
    isSandbox = isSandbox,
    purchaseState = StoreKitPurchase.PurchaseState.PURCHASED,
)
