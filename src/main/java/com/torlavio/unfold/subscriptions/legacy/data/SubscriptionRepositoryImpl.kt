/*
 * Reads and writes Subscription records through the DAO, mostly on the IO dispatcher, and combines
 * pro status with the authentication repository's login state. Lookups and saves log failures and
 * fall back to null or Unit. Version updates and status checks let DAO exceptions reach the
 * caller.
 */
package com.torlavio.unfold.subscriptions.legacy.data

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.subscriptions.legacy.db.SubscriptionsDao
import com.torlavio.unfold.subscriptions.legacy.models.Subscription
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class SubscriptionRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val dao: SubscriptionsDao,
    private val authenticationRepository: AuthenticationRepository
): SubscriptionRepository {

    // Timber tags apply to the next log call only, so the tagged tree is fetched on every use.
    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    /**
     * Any DAO failure is logged and becomes null, so callers cannot tell a missing id from a
     * failed read.
     */
    override suspend fun loadById(id: String): Subscription? = withContext(dispatchers.io) {
        try {
            dao.byId(id)
        } catch (e: Throwable) {
            logger.e(e)
            null
        }
    }

    override suspend fun loadByDeepLink(deepLink: String): Subscription? = withContext(dispatchers.io) {
        try {
            // Loads every stored subscription and returns the first whose deeplinks list holds an
            // exact match; a null list never matches.
            dao.all().firstOrNull { it.deeplinks?.contains(deepLink) == true }
        } catch (e: Throwable) {
            logger.e(e)
            null
        }
    }

    /**
     * Runs on the caller's context rather than the IO dispatcher; a null subscription writes
     * nothing.
     */
    override suspend fun save(subscription: Subscription?) = try {
        subscription?.let { dao.createOrUpdate(it) }
        Unit
    } catch (e: Throwable) {
        logger.e(e)
    }

    override suspend fun updateVersion(subscriptionId: String, version: Int) = withContext(dispatchers.io) {
        dao.updateVersion(subscriptionId, version)
    }

    override suspend fun recoverExpiredSubscription() = withContext(dispatchers.io) {
        dao.isSubscriptionActive()
        Unit
    }

    override suspend fun isSubscriptionActive(): Boolean = withContext(dispatchers.io) {
        dao.isSubscriptionActive()
    }

    override suspend fun isProSubscriptionActive(): Boolean = withContext(dispatchers.io) {
        dao.isProSubscriptionActive()
    }

    override suspend fun isProSubscriptionActiveAndLogged(): Boolean = withContext(dispatchers.io) {
        // Pro status is checked first, so login state is only queried when it is active; inactive
        // pro returns false without asking.
        if (!dao.isProSubscriptionActive()) return@withContext false
        return@withContext isUserLoggedIn()
    }

    override suspend fun isProSubscriptionActiveAndNotLogged(): Boolean = withContext(dispatchers.io) {
        if (!dao.isProSubscriptionActive()) return@withContext false
        // True only for an active pro subscription with no logged-in user.
        return@withContext !isUserLoggedIn()
    }

    private suspend fun isUserLoggedIn(): Boolean = withContext(dispatchers.io) {
        authenticationRepository.isUserLoggedIn()
    }

    companion object {
        private const val LOG_TAG = "SubscriptionRepositoryImpl"
    }
}
