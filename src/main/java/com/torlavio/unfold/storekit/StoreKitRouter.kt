/*
 * Routes every StoreKit and billing call to one of two implementations, the debug one or the
 * RevenueCat one, picked from StoreKit.debugMode. The flag is read once, on first use, and the
 * chosen delegate is cached for the life of this instance, so toggling the flag later does not
 * switch an existing router. Because both delegates come through dagger.Lazy, only the selected
 * implementation is ever constructed. Every property and method here forwards unchanged to the
 * cached delegate.
 */
package com.torlavio.unfold.storekit

import android.app.Activity

import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.revenuecat.RevenueCatStoreKit

import dagger.Lazy
import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@Reusable
class StoreKitRouter @Inject constructor(
  private val revenueCat: Lazy<RevenueCatStoreKit>,
  private val debug: Lazy<DebugStoreKit>,
) : StoreKit,
  StoreKitBillingFlow {
  /**
   * Cached on first access; a later change to StoreKit.debugMode is not seen by this instance.
   */
  private val debugModeEnabled by lazy {
    isDebugMode()
  }

  /**
   * Resolved the first time any forwarding member runs, which is when the chosen delegate is first
   * obtained from its Lazy.
   */
  private val storeKit by lazy {
    resolveStoreKit()
  }

  /**
   * Resolved separately from storeKit, but from the same cached flag, so both always point at the
   * same implementation.
   */
  private val billingFlow by lazy {
    resolveBillingFlow()
  }

  /**
   * Getters re-read storeKit on each access, so callers receive the delegate's own flows and
   * values.
   */
  @RestrictedStoreKitApi
  override val customerInfoChanged: Flow<Unit>
    get() = storeKit.customerInfoChanged

  override val ownedProducts: Flow<Set<String>>
    get() = storeKit.ownedProducts

  override val subscriptionChanged: Flow<StoreKitSubscription>
    get() = storeKit.subscriptionChanged

  override val activeSubscriptionChanged: Flow<StoreKitSubscription>
    get() = storeKit.activeSubscriptionChanged

  override val billingId: Flow<String>
    get() = storeKit.billingId

  override val latestActiveSubscription: StoreKitSubscription
    get() = storeKit.latestActiveSubscription

  override val latestSubscription: StoreKitSubscription
    get() = storeKit.latestSubscription

  override val latestOwnedProducts: Set<String>
    get() = storeKit.latestOwnedProducts

  override val latestBillingId: String
    get() = storeKit.latestBillingId

  override fun init() = storeKit.init()

  override fun initForTesting() = storeKit.initForTesting()

  override suspend fun setUserAttributes(attributes: Map<String, String>) =
    storeKit.setUserAttributes(attributes)

  override suspend fun getUserProducts() = storeKit.getUserProducts()

  override suspend fun getUserSubscription(
    filterActive: Boolean
  ) = storeKit.getUserSubscription(filterActive)

  override suspend fun getAllInAppProducts() = storeKit.getAllInAppProducts()

  override suspend fun getAllSubscriptionProducts() = storeKit.getAllSubscriptionProducts()

  override suspend fun getProductDetails(productId: String) = storeKit.getProductDetails(productId)

  override suspend fun getProductDetails(productIds: List<String>) =
    storeKit.getProductDetails(productIds)

  override suspend fun isEntitlementActive(entitlement: String) =
    storeKit.isEntitlementActive(entitlement)

  override suspend fun restorePurchases() = storeKit.restorePurchases()

  /**
   * The purchase flow goes through billingFlow rather than storeKit, since it belongs to the
   * StoreKitBillingFlow interface.
   */
  override suspend fun launch(activity: Activity, productId: String) =
    billingFlow.launch(
      activity = activity,
      productId = productId,
    )

  private companion object {
    private fun isDebugMode(): Boolean {
      return StoreKit.debugMode
    }

    // Declared as an extension so the companion helper can read this instance's debugModeEnabled
    // and Lazy providers.
    private fun StoreKitRouter.resolveStoreKit(): StoreKit {
      val delegate = if (debugModeEnabled) {
        debug.get()
      } else {
        revenueCat.get()
      }

      return delegate
    }

    private fun StoreKitRouter.resolveBillingFlow(): StoreKitBillingFlow {
      val delegate = if (debugModeEnabled) {
        debug.get()
      } else {
        revenueCat.get()
      }

      return delegate
    }
  }
}
