/*
 * Creates EffectMenuStateStore objects for Dagger, passing each one a StoreKit taken from the
 * stored provider.
 */
package com.torlavio.unfold.fragments.filter;

import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EffectMenuStateStore_Factory implements Factory<EffectMenuStateStore> {
  private final Provider<StoreKit> storeKitProvider;

  private EffectMenuStateStore_Factory(Provider<StoreKit> storeKitProvider) {
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public EffectMenuStateStore get() {
    // This factory keeps no cache: every get call builds a new EffectMenuStateStore with a
    // StoreKit fetched at that moment.
    return newInstance(storeKitProvider.get());
  }

  public static EffectMenuStateStore_Factory create(Provider<StoreKit> storeKitProvider) {
    return new EffectMenuStateStore_Factory(storeKitProvider);
  }

  public static EffectMenuStateStore newInstance(StoreKit storeKit) {
    return new EffectMenuStateStore(storeKit);
  }
}
