/*
 * Reports whether the user is paid by reading the repository's current subscription status and
 * returning its isPaid flag.
 */
package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import javax.inject.Inject

class CheckPaidUserUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend fun execute(): Boolean = subscriptionRepository.getUserSubscriptionStatus().isPaid
}
