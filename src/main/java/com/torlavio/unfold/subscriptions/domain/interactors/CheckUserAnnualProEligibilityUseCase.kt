/*
 * Decides from the repository's subscription status whether the user may be offered an annual Pro
 * plan.
 */
package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus

import javax.inject.Inject

class CheckUserAnnualProEligibilityUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
) {

    suspend fun execute(): Boolean {
        val subscriptionStatus: UserSubscriptionStatus = subscriptionRepository.getUserSubscriptionStatus()
        // Only an active Pro subscription with a non-monthly or null period is ineligible; FREE,
        // PLUS, inactive or monthly users pass.
        if (subscriptionStatus.isPro && subscriptionStatus.isSubscriptionActive && !subscriptionStatus.isMonthly) {
            return false
        }

        return true
    }
}
