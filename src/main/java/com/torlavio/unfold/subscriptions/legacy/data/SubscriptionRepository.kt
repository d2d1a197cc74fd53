package com.torlavio.unfold.subscriptions.legacy.data

import com.torlavio.unfold.subscriptions.legacy.models.Subscription

/**
 * The subscriptions (template collections) stored on the device and whether the user's plan is
 * active.
 */
interface SubscriptionRepository {

    suspend fun loadById(id: String): Subscription?

    suspend fun loadByDeepLink(deepLink: String): Subscription?

    suspend fun save(subscription: Subscription?)

    suspend fun updateVersion(subscriptionId: String, version: Int)

    suspend fun recoverExpiredSubscription()

    suspend fun isSubscriptionActive(): Boolean

    suspend fun isProSubscriptionActive(): Boolean

    suspend fun isProSubscriptionActiveAndLogged(): Boolean

    suspend fun isProSubscriptionActiveAndNotLogged(): Boolean
}
