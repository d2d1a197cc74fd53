/*
 * Decides premium and brand status from the active subscription, falling back to the store kit's
 * last known active subscription when the fresh read yields nothing.
 */
package com.torlavio.unfold.subscriptions.legacy.data

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The user's plan read from the store kit: only an active paid subscription counts, Plus or Pro
 * for premium and Pro for brand.
 */
class NewSubscriptionRepository @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val authenticationRepository: AuthenticationRepository,
    private val storeKit: StoreKit,
) : SubscriptionRepository {

    /**
     * Runs on the io dispatcher; if getUserSubscription gives no data, the cached
     * latestActiveSubscription answers instead.
     */
    private suspend fun activeSubscription(): StoreKitSubscription = withContext(dispatchers.io) {
        storeKit.getUserSubscription(filterActive = true).dataOrNull()
            ?: storeKit.latestActiveSubscription
    }

    override fun subscriptionPlanIds(): List<String> = listOf(PLAN_PLUS, PLAN_BRAND)

    override suspend fun isFreeUser(): Boolean = !isPremiumUser()

    override suspend fun isPremiumUser(): Boolean = activeSubscription().isPaidActive()

    /**
     * Brand needs both a Pro plan and a paid active one; an active Plus plan is premium but not
     * brand.
     */
    override suspend fun isBrandUser(): Boolean = activeSubscription().let { it.isPro() && it.isPaidActive() }

    /**
     * The && short-circuits, so login is checked only for brand users, and then also on io.
     */
    override suspend fun isBrandLogged(): Boolean =
        isBrandUser() && withContext(dispatchers.io) { authenticationRepository.isUserLoggedIn() }

    private companion object {
        const val PLAN_PLUS = "plus"
        const val PLAN_BRAND = "brand"
    }
}
