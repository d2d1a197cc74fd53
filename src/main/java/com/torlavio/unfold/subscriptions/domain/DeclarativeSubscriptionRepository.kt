/*
 * Defines suspend operations for checking local and remote updates to the declarative subscription
 * definition, and for loading that definition, its available products and the benefit order for
 * each product.
 */
package com.torlavio.unfold.subscriptions.domain

import com.torlavio.unfold.subscriptions.domain.entity.DeclarativeSubscription

interface DeclarativeSubscriptionRepository {

    suspend fun isCheckingUpdates(): Boolean

    suspend fun checkLocalDeclarativeSubscriptionUpdates()

    suspend fun checkRemoteDeclarativeSubscriptionUpdates(remoteVersion: String)

    suspend fun loadDeclarativeSubscriptionData(): DeclarativeSubscription?

    suspend fun loadProductBenefitsOrderMap(productId: String): Map<String, Int>

    suspend fun loadAvailableProducts(): List<String>
}
