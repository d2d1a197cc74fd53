package com.torlavio.unfold.domain.subscription.interaction

import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import javax.inject.Inject

/**
 * The user's membership as the editor and catalog ask for it: premium is any paid plan, brand is
 * the Pro plan.
 */
class UserMembershipCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend fun isPremiumUser(): Boolean = subscriptionRepository.isPremiumUser()

    suspend fun isBrandUser(): Boolean = subscriptionRepository.isBrandUser()
}
