@file:JvmName("DisclaimerInformationKt")

package com.torlavio.unfold.subscriptions.presentation.shared.util

import android.content.Context
import androidx.annotation.StringRes
import com.torlavio.unfold.subscriptions.presentation.R
import java.text.DateFormat
import java.time.Period
import java.util.Calendar
import java.util.Locale

/**
 * Returns null when either the period or the price is missing.
 */
fun Period?.asTrialDisclaimerInformation(
    price: String?,
    period: SubscriptionPeriod
): DisclaimerInformation? {
    if (this == null || price == null) return null

    val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())

    // Only the Period's days component is added, so P7D ends seven days from now while P1M adds
    // nothing.
    val trialEndDate = Calendar.getInstance()
        .also { calendar ->
            calendar.add(Calendar.DATE, this.days)
        }
    val endDate = dateFormat.format(trialEndDate.time)!!

    return DisclaimerInformation(
        trialEndDate = endDate,
        priceWithCurrency = price,
        trialInDays = days.toString(),
        period = period
    )
}

/**
 * Renders the disclaimer information to a readable string which can be displayed to the UI.
 *
 * @param context The Context needed for accessing resources.
 * @param resId The [StringRes] of the string template to use during the conversion.
 */
fun DisclaimerInformation.renderDisclaimerString(
    context: Context,
    @StringRes resId: Int = R.string.subscription_trial_disclaimer
): String {
    // Lifetime has no billing period, so an empty string fills that placeholder.
    val billingPeriodStringRes: String = when (period) {
        SubscriptionPeriod.Yearly -> {
            context.getString(R.string.subscription_trial_disclaimer_billing_period_year)
        }
        SubscriptionPeriod.Monthly -> {
            context.getString(R.string.subscription_trial_disclaimer_billing_period_month)
        }
        SubscriptionPeriod.Lifetime -> {
            ""
        }
    }

    // The argument order must match the template: end date, price, billing period, trial days.
    return context.getString(
        resId,
        trialEndDate,
        priceWithCurrency,
        billingPeriodStringRes,
        trialInDays
    )
}
