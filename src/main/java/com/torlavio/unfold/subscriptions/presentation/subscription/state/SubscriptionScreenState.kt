/*
 * Immutable screen state holding only whether a restore is loading.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription.state

data class SubscriptionScreenState(
    val isRestoreLoading: Boolean = false,
)
