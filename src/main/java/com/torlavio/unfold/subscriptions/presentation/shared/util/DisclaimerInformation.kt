/*
 * Holds the display strings and billing period a trial disclaimer is rendered from.
 */
package com.torlavio.unfold.subscriptions.presentation.shared.util

data class DisclaimerInformation(
    val trialEndDate: String,
    val priceWithCurrency: String,
    val trialInDays: String,
    val period: SubscriptionPeriod
)
