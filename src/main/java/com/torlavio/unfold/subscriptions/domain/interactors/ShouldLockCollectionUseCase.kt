package com.torlavio.unfold.subscriptions.domain.interactors

import javax.inject.Inject

/**
 * A collection stays locked unless the user has a paid plan or bought its pack.
 */
class ShouldLockCollectionUseCase @Inject constructor(
    private val checkUserSubscriptionUseCase: CheckUserSubscriptionUseCase,
    private val userOwnsPackUseCase: UserOwnsPackUseCase,
) {
    suspend fun execute(productId: String): Boolean =
        !checkUserSubscriptionUseCase.isPaid() && !userOwnsPackUseCase.execute(productId)
}
