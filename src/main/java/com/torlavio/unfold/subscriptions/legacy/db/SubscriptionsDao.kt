/*
 * Declares storage operations for Subscription records: lookups that return a value and accept an
 * optional callback, two activity checks, a create-or-update and a version update.
 */
package com.torlavio.unfold.subscriptions.legacy.db

import com.torlavio.unfold.subscriptions.legacy.models.Subscription

interface SubscriptionsDao {

    fun all(async: ((List<Subscription>) -> Unit)? = null): List<Subscription>

    fun byId(id: String, async: ((Subscription) -> Unit)? = null): Subscription?

    fun isSubscriptionActive(): Boolean

    fun isProSubscriptionActive(): Boolean

    fun createOrUpdate(subscription: Subscription)

    fun updateVersion(subscriptionId: String, version: Int)
}
