/*
 * Monthly, yearly and lifetime billing periods, matched exhaustively when disclaimers are
 * rendered.
 */
package com.torlavio.unfold.subscriptions.presentation.shared.util

sealed class SubscriptionPeriod {
    data object Monthly : SubscriptionPeriod()
    data object Yearly : SubscriptionPeriod()

    data object Lifetime : SubscriptionPeriod()
}
