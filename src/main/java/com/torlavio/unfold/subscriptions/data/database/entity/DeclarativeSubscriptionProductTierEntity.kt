/*
 * Holds one tier's id, owner id and SKU, plus a compareDiscount string that may be null.
 */
package com.torlavio.unfold.subscriptions.data.database.entity

data class DeclarativeSubscriptionProductTierEntity(
    val subscriptionProductTierId: String,
    val subscriptionProductOwnerId: String,
    val sku: String,
    val compareDiscount: String?,
)
