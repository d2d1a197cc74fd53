package com.torlavio.unfold.storekit

import com.torlavio.unfold.storekit.models.StoreKitProductDetails
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import kotlinx.coroutines.flow.Flow

/**
 * Service wrapper over StoreKit implementation.
 *
 * It provides api for retrieval of needed data
 * - product details
 * - user owned products
 *
 * and also provides a kick-off point for subscription flow
 */
@Suppress("UNUSED") // Public API
interface StoreKit {

    /**
     * Latest successful subscription as a cached value.
     *
     * Triggers refresh of data on product updates, but it's not
     * a blocking or a suspend operation.
     */
    val latestSubscription: StoreKitSubscription

    /**
     * Latest active (not expired) subscription as a cached value.
     *
     * Triggers refresh of data on product updates, but it's not
     * a blocking or a suspend operation.
     */
    val latestActiveSubscription: StoreKitSubscription

    /**
     * Latest billing id cached in memory.
     *
     * Billing id represents the core identifier we
     * use to restore purchases, you can assign it
     * to [userId], or leave null for anonymous id,
     * however this value remains the same either
     * way.
     *
     * For more info check out https://www.revenuecat.com/docs/user-ids#customer-ids
     */
    val latestBillingId: String

    /**
     * Latest cache user products.
     */
    val latestOwnedProducts: Set<String>

    /**
     * Flow containing active user subscription states (not expired).
     */
    val activeSubscriptionChanged: Flow<StoreKitSubscription>

    /**
     * Flow containing all user subscription states.
     */
    val subscriptionChanged: Flow<StoreKitSubscription>

    /**
     * Flow in which you receive billing id (customer info).
     *
     * Billing id represents the core identifier we
     * use to restore purchases, you can assign it
     * to [userId], or leave null for anonymous id,
     * however this value remains the same either
     * way.
     *
     * For more info check out https://www.revenuecat.com/docs/user-ids#customer-ids
     */
    val billingId: Flow<String>

    /**
     * Flow in which you receive an [Unit],
     * whenever purchase event happens (both in success, failure case),
     * or in subscription state update case.
     */
    @RestrictedStoreKitApi
    val customerInfoChanged: Flow<Unit>

    /**
     * Flow containing user owned products.
     */
    val ownedProducts: Flow<Set<String>>

    /**
     * Initializes the store kit.
     */
    fun init(): StoreKitResult<Unit>

    /**
     * Initializes the store kit for tests.
     */
    fun initForTesting(): StoreKitResult<Unit>

    /**
     * Sets user attributes.
     *
     * @param attributes Map<String, String> List of attributes that you want to set.
     */
    suspend fun setUserAttributes(attributes: Map<String, String>): StoreKitResult<Unit>

    /**
     * Returns current user subscription.
     *
     * @param filterActive If you only want active subscriptions,
     *                     you can achieve that by setting this property to true.
     */
    suspend fun getUserSubscription(filterActive: Boolean = false): StoreKitResult<StoreKitSubscription>

    /**
     * Returns user owned products.
     */
    suspend fun getUserProducts(): StoreKitResult<Set<String>>

    /**
     * Returns all available in-app products.
     */
    suspend fun getAllInAppProducts(): StoreKitResult<Set<StoreKitProductDetails>>

    /**
     * Returns all subscription products.
     */
    suspend fun getAllSubscriptionProducts(): StoreKitResult<Set<StoreKitProductDetails>>

    /**
     * Returns product details for specific product.
     *
     * @param productId ID of a product you want to fetch.
     */
    suspend fun getProductDetails(productId: String): StoreKitResult<StoreKitProductDetails>

    /**
     * Returns product details for list of specified products.
     *
     * @param productIds All ids of products that you want to fetch.
     */
    suspend fun getProductDetails(productIds: List<String>): StoreKitResult<List<StoreKitProductDetails>>

    /**
     * Restores all subscriptions under the same user id.
     *
     * Google Play uses the same google account for a single user,
     * however Revenue Cat can keep track of user subscriptions
     * even when they switch accounts by their custom
     * BillingId(customer id).
     */
    suspend fun restorePurchases(): StoreKitResult<Unit>

    /**
     * Returns true if current user active subscription has
     * specified [entitlement].
     */
    suspend fun isEntitlementActive(entitlement: String): Boolean

    /**
     * debugMode is one process-wide mutable flag shared by every StoreKit implementation and
     * caller. It is a plain var with no synchronization, so a write from one thread is not
     * guaranteed to be seen at once by another. Set it before the store kit starts reading it.
     */
    companion object {

        /**
         * **IMPORTANT NOTICE:**
         * - Be aware that setting this to true, will result in a paywall
         *   popping up for standard users that are currently logged in on
         *   their device.
         */
        var debugMode: Boolean = false
    }
}
