/*
 * Holds a product's string id, its label and an Int declarativeInfoId.
 */
package com.torlavio.unfold.subscriptions.data.database.entity

data class DeclarativeSubscriptionProductEntity(
    val subscriptionProductId: String,
    val declarativeInfoId: Int,
    val label: String,
)
