/*
 * Loading and login flags that the confirmation screen's view model publishes.
 */
package com.torlavio.unfold.subscriptions.presentation.congratulatory

data class SubscriptionConfirmationScreenState(
    val isLoading: Boolean = false,
    val isUserLoggedIn: Boolean = false
)
