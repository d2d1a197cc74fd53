/*
 * Holds the arguments for opening a subscription destination.
 */
package com.torlavio.unfold.router.args

import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.TrackableMetadata

/**
 * Every property has a default, so callers can build it with no arguments and pass only the values
 * they need.
 */
data class SubscriptionArgs(
    val subscriptionType: SubscriptionType = SubscriptionType.Plus,
    val benefit: EntryPointBenefit? = null,
    val isExclusive: Boolean? = null,
    val screenArea: ProductArea? = null,
    val trackingExtras: List<TrackableMetadata> = emptyList(),
)
