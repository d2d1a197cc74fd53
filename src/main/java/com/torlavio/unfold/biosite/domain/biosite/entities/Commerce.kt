/*
 * Combines the onboarding statuses of two payment providers into one overall store status, kept
 * alongside the store's currency and contact email.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding.Status

data class Commerce(
    val stripeStoreStatus: PaymentsOnboarding.Status?,
    val paypalStoreStatus: PaymentsOnboarding.Status?,
    val storeCurrency: String?,
    val contactEmail: String?
) {
    /**
     * COMPLETED from either provider wins, then IN_PROGRESS from either; anything else, including
     * both null, gives NOT_STARTED. Example: Stripe IN_PROGRESS and PayPal null yield IN_PROGRESS.
     */
    val onboardingStatus: PaymentsOnboarding.Status
        get() = if (stripeStoreStatus == Status.COMPLETED || paypalStoreStatus == Status.COMPLETED)
            Status.COMPLETED
        else if (stripeStoreStatus == Status.IN_PROGRESS || paypalStoreStatus == Status.IN_PROGRESS)
            Status.IN_PROGRESS
        else Status.NOT_STARTED

    val onboardingCompleted: Boolean
        get() = onboardingStatus == Status.COMPLETED
}
