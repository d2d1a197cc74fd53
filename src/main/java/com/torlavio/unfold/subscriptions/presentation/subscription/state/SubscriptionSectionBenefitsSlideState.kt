/*
 * Immutable state for a benefits slider: the benefit entries and the position it starts at.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription.state

import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionConfiguration

/**
 * By default there are no benefits and the start position is 0.
 */
data class SubscriptionSectionBenefitsSlideState(
    val benefits: List<SubscriptionSectionConfiguration.SubscriptionSectionBenefit> = emptyList(),
    val defaultPosition: Int = 0
)
