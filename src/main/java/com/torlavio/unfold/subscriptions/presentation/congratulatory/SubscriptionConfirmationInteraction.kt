/*
 * User actions and login outcomes that the subscription confirmation view model handles. The three
 * button and label taps drive tracking and navigation, and the two login results update loading
 * and login state.
 */
package com.torlavio.unfold.subscriptions.presentation.congratulatory

import com.torlavio.unfold.architecture.UserInteraction

sealed class SubscriptionConfirmationInteraction : UserInteraction {

    object OnCloseButtonInteraction : SubscriptionConfirmationInteraction()

    object OnSetupAccountButtonInteraction : SubscriptionConfirmationInteraction()

    object OnDoLaterLabelInteraction : SubscriptionConfirmationInteraction()

    object OnLoginSuccess : SubscriptionConfirmationInteraction()

    object OnLoginFailure : SubscriptionConfirmationInteraction()
}
