/*
 * Supplies UnfoldTrackerUserTierProvider instances to Dagger, each built around a StoreKit
 * obtained from the stored provider.
 */
package com.torlavio.unfold.util.analytics;

import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldTrackerUserTierProvider_Factory implements Factory<UnfoldTrackerUserTierProvider> {
  private final Provider<StoreKit> storeKitProvider;

  private UnfoldTrackerUserTierProvider_Factory(Provider<StoreKit> storeKitProvider) {
    this.storeKitProvider = storeKitProvider;
  }

  /**
   * Reads storeKitProvider on every call, so two calls yield two distinct objects even if the
   * provider hands back the same StoreKit.
   */
  @Override
  public UnfoldTrackerUserTierProvider get() {
    return newInstance(storeKitProvider.get());
  }

  public static UnfoldTrackerUserTierProvider_Factory create(
      Provider<StoreKit> storeKitProvider) {
    return new UnfoldTrackerUserTierProvider_Factory(storeKitProvider);
  }

  public static UnfoldTrackerUserTierProvider newInstance(StoreKit storeKit) {
    return new UnfoldTrackerUserTierProvider(storeKit);
  }
}
