/*
 * Bundles one info record with a list of products, each carrying its benefits and tiers.
 */
package com.torlavio.unfold.subscriptions.data.database.entity

data class DeclarativeSubscriptionData(
    val declarativeSubscriptionInfo: DeclarativeSubscriptionInfoEntity,
    val products: List<SubscriptionProductWithBenefitsAndTiers>,
)
