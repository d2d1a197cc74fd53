package com.torlavio.unfold.library.navigation.destinations.paywall

import android.content.Context
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea

/**
 * A paywall to open from [placement]: on [subscriptionType] (Plus by default), landing on
 * [entryPoint]; [productId] names one product to offer (the free trial upsell), [isExclusive]
 * shows only that plan, [purchaseOrigin] tells what the user tapped. The callbacks report how the
 * paywall ended: skipped, failed, purchased or dismissed.
 */
data class PaywallArgs(
    val context: Context,
    val placement: PaywallPlacement,
    val productArea: ProductArea,
    val subscriptionType: SubscriptionType = SubscriptionType.Plus,
    val entryPoint: EntryPointBenefit? = null,
    val productId: String? = null,
    val isExclusive: Boolean? = null,
    val purchaseOrigin: List<ObjectIdentifier> = emptyList(),
    val onSkip: () -> Unit = {},
    val onError: (Throwable) -> Unit = {},
    val onComplete: () -> Unit = {},
    val onDismissed: () -> Unit = {},
)
