package com.torlavio.unfold.subscriptions.domain.entity

import java.time.Period

/**
 * Product.
 */
data class SubscriptionProductDetail(
    val id: String,
    val title: String,
    val description: String,
    val price: String,
    val priceAmount: Float,
    val priceCurrencyCode: String,
    val subscriptionPeriod: Period?,
    val trialPeriod: Period?,
)
