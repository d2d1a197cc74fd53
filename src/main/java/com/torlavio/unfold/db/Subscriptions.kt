package com.torlavio.unfold.db

import com.torlavio.unfold.app
import com.torlavio.unfold.di.entry.BadSingletonEntryPoint
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.subscriptions.legacy.db.SubscriptionsDao
import com.torlavio.unfold.subscriptions.legacy.models.Subscription
import com.torlavio.unfold.threading.asyncWrapper
import dagger.hilt.android.EntryPointAccessors

/**
 * The stored subscription offers (Plus and Brand, with their plans and texts). Whether the user
 * holds one is the store's answer, through the subscription repository.
 */
object Subscriptions : SubscriptionsDao {
    const val TABLE_NAME = Subscription.TABLE_NAME

    private val subscriptionRepository: SubscriptionRepository by lazy {
        EntryPointAccessors.fromApplication(app, BadSingletonEntryPoint::class.java)
            .bsSubscriptionRepository()
    }

    override fun all(async: ((List<Subscription>) -> Unit)?): List<Subscription> =
        asyncWrapper(lazy { dbHelper.subscriptionDao().queryForAll() }, async) ?: emptyList()

    override fun byId(id: String, async: ((Subscription) -> Unit)?): Subscription? =
        asyncWrapper(lazy { dbHelper.subscriptionDao().queryForId(id) }, async)

    /**
     * Whether the store reports a paid subscription that is active.
     */
    override fun isSubscriptionActive(): Boolean =
        runLegacyDbBlock { subscriptionRepository.isPremiumUser() }

    /**
     * Whether the store reports an active paid Brand (Pro) subscription.
     */
    override fun isProSubscriptionActive(): Boolean =
        runLegacyDbBlock { subscriptionRepository.isBrandUser() }

    override fun createOrUpdate(subscription: Subscription) {
        dbHelper.subscriptionDao().createOrUpdate(subscription)
    }

    /**
     * Changes only the version column of the subscription's row.
     */
    override fun updateVersion(subscriptionId: String, version: Int) {
        dbHelper.subscriptionDao().updateBuilder().apply {
            updateColumnValue(Subscription.COLUMN_VERSION, version)
            where().eq(Subscription.COLUMN_ID, subscriptionId)
        }.update()
    }
}
