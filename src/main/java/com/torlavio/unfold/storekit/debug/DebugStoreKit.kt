/*
 * Answers every store call at once, with no store behind it: setup, attribute and restore calls
 * succeed, ownership and catalogue reads give empty sets, product lookups and purchases fail, and
 * no entitlement is active. One state flow holding Free backs the current subscription, the active
 * subscription and both change flows, so they always agree.
 */
package com.torlavio.unfold.storekit.debug

import android.app.Activity
import com.torlavio.unfold.storekit.RestrictedStoreKitApi
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.StoreKitBillingFlow
import com.torlavio.unfold.storekit.StoreKitError
import com.torlavio.unfold.storekit.StoreKitPurchaseResult
import com.torlavio.unfold.storekit.StoreKitResult
import com.torlavio.unfold.storekit.models.StoreKitProductDetails
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The store kit of debug mode: a store with no store behind it. It sells nothing and records no
 * purchase, so its user stays on the free plan.
 */
class DebugStoreKit @Inject constructor() : StoreKit, StoreKitBillingFlow {

    /**
     * Private and written nowhere in this class, so it holds Free for the object's whole life; as
     * a state flow it hands Free to each new collector at once.
     */
    private val subscription = MutableStateFlow<StoreKitSubscription>(StoreKitSubscription.Free)

    override val latestSubscription: StoreKitSubscription get() = subscription.value

    override val latestActiveSubscription: StoreKitSubscription get() = subscription.value

    override val latestBillingId: String = ""

    override val latestOwnedProducts: Set<String> get() = emptySet()

    override val activeSubscriptionChanged: Flow<StoreKitSubscription> get() = subscription

    override val subscriptionChanged: Flow<StoreKitSubscription> get() = subscription

    /**
     * Seeded from latestBillingId, which must stay declared above this line; moved below, it would
     * be read before it is set.
     */
    override val billingId: Flow<String> = MutableStateFlow(latestBillingId)

    /**
     * A shared flow with no replay that nothing here emits to, so a collector of it just waits.
     */
    @RestrictedStoreKitApi
    override val customerInfoChanged = MutableSharedFlow<Unit>()

    override val ownedProducts: Flow<Set<String>> = MutableStateFlow(emptySet())

    override fun init(): StoreKitResult<Unit> = StoreKitResult.Success(Unit)

    override fun initForTesting(): StoreKitResult<Unit> = StoreKitResult.Success(Unit)

    override suspend fun setUserAttributes(attributes: Map<String, String>): StoreKitResult<Unit> =
        StoreKitResult.Success(Unit)

    /**
     * filterActive is ignored: active or not, the answer is the same Free subscription.
     */
    override suspend fun getUserSubscription(filterActive: Boolean): StoreKitResult<StoreKitSubscription> =
        StoreKitResult.Success(subscription.value)

    override suspend fun getUserProducts(): StoreKitResult<Set<String>> = StoreKitResult.Success(emptySet())

    override suspend fun getAllInAppProducts(): StoreKitResult<Set<StoreKitProductDetails>> =
        StoreKitResult.Success(emptySet())

    override suspend fun getAllSubscriptionProducts(): StoreKitResult<Set<StoreKitProductDetails>> =
        StoreKitResult.Success(emptySet())

    /**
     * Both lookups fail with ProductNotAvailable naming the ids asked for, since there is no
     * catalogue to read.
     */
    override suspend fun getProductDetails(productId: String): StoreKitResult<StoreKitProductDetails> =
        StoreKitResult.Failure(StoreKitError.ProductNotAvailable("No product $productId in debug mode"))

    override suspend fun getProductDetails(productIds: List<String>): StoreKitResult<List<StoreKitProductDetails>> =
        StoreKitResult.Failure(StoreKitError.ProductNotAvailable("No products $productIds in debug mode"))

    override suspend fun restorePurchases(): StoreKitResult<Unit> = StoreKitResult.Success(Unit)

    override suspend fun isEntitlementActive(entitlement: String): Boolean = false

    /**
     * Fails with StoreProblem before any billing screen opens, so no purchase is recorded and the
     * user stays on Free.
     */
    override suspend fun launch(activity: Activity, productId: String): StoreKitPurchaseResult =
        StoreKitPurchaseResult.Failure(
            StoreKitError.StoreProblem("No store to buy $productId from in debug mode")
        )
}
