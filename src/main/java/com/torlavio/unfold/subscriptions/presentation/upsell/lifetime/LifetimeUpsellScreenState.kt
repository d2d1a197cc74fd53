/*
 * Holds the lifetime upsell screen's UI state, which is only whether a purchase restore is in
 * progress.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime

data class LifetimeUpsellScreenState(
    val isRestoreLoading: Boolean = false,
)
