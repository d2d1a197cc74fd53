package com.torlavio.unfold.subscriptions.domain

import com.torlavio.unfold.subscriptions.domain.entity.Result
import com.torlavio.unfold.subscriptions.domain.entity.SubscriptionProductDetail
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus

interface SubscriptionRepository {

    /**
     * Unlike the other members, this returns its value without a Result wrapper.
     */
    suspend fun getUserSubscriptionStatus(): UserSubscriptionStatus
    suspend fun getSubscriptionProductDetails(productId: String): Result<SubscriptionProductDetail>

    /**
     * Checks whether the user is eligible for a free trial on the given product.
     */
    suspend fun checkUserFreeTrialEligibility(productId: String): Result<Boolean>

    /**
     * The Set holds each owned pack id once.
     */
    suspend fun getUserOwnedPacks(): Result<Set<String>>
}
