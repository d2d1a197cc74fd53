/*
 * Maps a java.time.Period to a SubscriptionPeriod, testing years before months.
 */
@file:JvmName("SubscriptionPeriodKt")

package com.torlavio.unfold.subscriptions.presentation.shared.util

import com.torlavio.unfold.storekit.util.measuredInMonths
import com.torlavio.unfold.storekit.util.measuredInYears
import java.time.Period

/**
 * Converts the [Period] to [SubscriptionPeriod] instance.
 */
fun Period.asSubscriptionPeriod(): SubscriptionPeriod {
    // Anything not measured in years becomes Monthly, so Lifetime is never returned.
    return when {
        this.measuredInYears() -> SubscriptionPeriod.Yearly
        this.measuredInMonths() -> SubscriptionPeriod.Monthly
        else -> SubscriptionPeriod.Monthly
    }
}
