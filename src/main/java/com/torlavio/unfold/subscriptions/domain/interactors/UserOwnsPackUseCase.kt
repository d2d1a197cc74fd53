package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.Result
import javax.inject.Inject

/**
 * Whether the user bought the pack (one-time product) of this id. When the owned packs can't be
 * read, the user owns none.
 */
class UserOwnsPackUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend fun execute(productId: String): Boolean =
        when (val result = subscriptionRepository.getUserOwnedPacks()) {
            is Result.Success -> productId in result.data
            is Result.Error -> false
        }
}
