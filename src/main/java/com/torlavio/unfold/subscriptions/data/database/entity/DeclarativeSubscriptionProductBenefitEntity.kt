/*
 * Holds one benefit as plain strings: its id, title, description, gradient id, and placeholder and
 * video media.
 */
package com.torlavio.unfold.subscriptions.data.database.entity

data class DeclarativeSubscriptionProductBenefitEntity(
    val subscriptionPlanBenefitId: String,
    val title: String,
    val description: String,
    val gradientId: String,
    val placeholderMedia: String,
    val videoMedia: String,
)
