package com.torlavio.unfold.library.navigation.destinations.subscriptions

import android.content.Context
import android.content.Intent
import com.torlavio.unfold.library.navigation.ActivityDestination
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.TrackableMetadata

/**
 * The paywall: it opens on [subscriptionType] (Plus when none is given), landing on
 * [entryPointBenefit]; [isExclusive] shows only that plan (by default only for Pro).
 */
data class SubscriptionArgs(
    val context: Context,
    val productArea: ProductArea,
    val subscriptionType: SubscriptionType? = SubscriptionType.Plus,
    val entryPointBenefit: EntryPointBenefit? = null,
    val isExclusive: Boolean? = null,
    val extras: List<TrackableMetadata> = emptyList(),
)

interface SubscriptionDestination : ActivityDestination {
    fun getIntent(args: SubscriptionArgs): Intent
}

/** The special offer upsell. */
data class OfferUpsellArgs(val context: Context)

interface OfferUpsellDestination : ActivityDestination {
    fun getIntent(args: OfferUpsellArgs): Intent
}

/** The free trial upsell of one subscription product. */
data class FreeTrialUpsellArgs(val context: Context, val productId: String)

interface FreeTrialUpsellDestination : ActivityDestination {
    fun getIntent(args: FreeTrialUpsellArgs): Intent
}

/** The lifetime Plus upsell. */
data class LifetimePlusUpsellArgs(val context: Context)

interface LifetimePlusUpsellDestination : ActivityDestination {
    fun getIntent(args: LifetimePlusUpsellArgs): Intent
}

/** The sign-in of a Pro (brand) account. */
data class UnfoldProLoginArgs(val context: Context)

interface UnfoldProLoginDestination : ActivityDestination {
    fun getIntent(args: UnfoldProLoginArgs): Intent
}
