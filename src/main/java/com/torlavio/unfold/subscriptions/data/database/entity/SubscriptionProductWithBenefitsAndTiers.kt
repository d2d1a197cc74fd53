/*
 * Groups one product entity with its benefit and tier lists; DeclarativeSubscriptionData keeps a
 * list of these groups.
 */
package com.torlavio.unfold.subscriptions.data.database.entity

data class SubscriptionProductWithBenefitsAndTiers(
    val subscriptionProduct: DeclarativeSubscriptionProductEntity,
    val benefits: List<DeclarativeSubscriptionProductBenefitEntity>,
    val tiers: List<DeclarativeSubscriptionProductTierEntity>,
)
