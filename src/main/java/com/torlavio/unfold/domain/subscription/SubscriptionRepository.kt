package com.torlavio.unfold.domain.subscription

/**
 * The user's plan as the screens ask for it: free, premium (any paid plan) or brand (Pro), and
 * whether a brand user is signed in.
 */
interface SubscriptionRepository {

    /**
     * The plan ids that a subscription deep link may name: "plus" for Plus and "brand" for Pro.
     */
    fun subscriptionPlanIds(): List<String>

    suspend fun isFreeUser(): Boolean

    suspend fun isPremiumUser(): Boolean

    suspend fun isBrandUser(): Boolean

    suspend fun isBrandLogged(): Boolean
}
