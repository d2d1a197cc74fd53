package com.torlavio.unfold.subscriptions.domain.preferences

/**
 * What the app remembers about the subscription confirmation screen: how often the user came back
 * to it, and whether the next start should show it again.
 */
interface SubscriptionPreferences {

    fun countSubscriptionConfirmationRevisit(): Int

    fun incrementSubscriptionConfirmationRevisitCount()

    fun enableSubscriptionConfirmationScreenRedirect()

    fun disableSubscriptionConfirmationScreenRedirect()

    fun shouldRedirectSubscriptionConfirmationScreen(): Boolean
}
