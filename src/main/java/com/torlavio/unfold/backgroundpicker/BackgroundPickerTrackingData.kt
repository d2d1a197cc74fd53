/*
 * Holds the tracking context for a background picker session: the entry point benefit and product
 * area, plus optional subscription type, exclusivity and extra metadata.
 */
package com.torlavio.unfold.backgroundpicker

import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.TrackableMetadata

data class BackgroundPickerTrackingData(
    val entryPointBenefit: EntryPointBenefit,
    val subscriptionType: SubscriptionType? = null,
    val isExclusive: Boolean? = null,
    val productArea: ProductArea,
    val extras: List<TrackableMetadata> = emptyList(),
)
