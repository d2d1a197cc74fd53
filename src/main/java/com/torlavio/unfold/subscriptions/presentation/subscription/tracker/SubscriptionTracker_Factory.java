/*
 * Creates SubscriptionTracker objects for Dagger from three dependencies: a checkout tracker, a
 * StoreKit instance and tracking utilities. create() stores one Provider for each, and get()
 * resolves all three and hands them to newInstance(), which calls the tracker's constructor.
 * Callers that already hold the three objects can call newInstance() directly and skip the
 * providers.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription.tracker;

import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.tracker.CheckoutTracker;
import com.torlavio.unfold.tracker.util.ProvidedTrackingUtilities;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionTracker_Factory implements Factory<SubscriptionTracker> {
  private final Provider<CheckoutTracker> checkoutTrackerProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<ProvidedTrackingUtilities> trackingUtilitiesProvider;

  /**
   * Private, so create() is the only way to obtain a factory from outside.
   */
  private SubscriptionTracker_Factory(Provider<CheckoutTracker> checkoutTrackerProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<ProvidedTrackingUtilities> trackingUtilitiesProvider) {
    this.checkoutTrackerProvider = checkoutTrackerProvider;
    this.storeKitProvider = storeKitProvider;
    this.trackingUtilitiesProvider = trackingUtilitiesProvider;
  }

  @Override
  public SubscriptionTracker get() {
    // Providers are resolved in constructor-parameter order on every call, so each call yields a
    // new tracker.
    return newInstance(checkoutTrackerProvider.get(), storeKitProvider.get(), trackingUtilitiesProvider.get());
  }

  public static SubscriptionTracker_Factory create(
      Provider<CheckoutTracker> checkoutTrackerProvider, Provider<StoreKit> storeKitProvider,
      Provider<ProvidedTrackingUtilities> trackingUtilitiesProvider) {
    return new SubscriptionTracker_Factory(checkoutTrackerProvider, storeKitProvider, trackingUtilitiesProvider);
  }

  /**
   * Argument order must match the SubscriptionTracker constructor exactly.
   */
  public static SubscriptionTracker newInstance(CheckoutTracker checkoutTracker,
      StoreKit storeKit, ProvidedTrackingUtilities trackingUtilities) {
    return new SubscriptionTracker(checkoutTracker, storeKit, trackingUtilities);
  }
}
