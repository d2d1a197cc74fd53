/*
 * Supplies UnfoldCustomerInfoChangedProvider objects built from a StoreKit. create wraps a
 * StoreKit provider, and get reads it and passes the value to newInstance, which calls the
 * constructor, so each get makes a new object.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldCustomerInfoChangedProvider_Factory implements Factory<UnfoldCustomerInfoChangedProvider> {
  private final Provider<StoreKit> storeKitProvider;

  private UnfoldCustomerInfoChangedProvider_Factory(Provider<StoreKit> storeKitProvider) {
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public UnfoldCustomerInfoChangedProvider get() {
    return newInstance(storeKitProvider.get());
  }

  public static UnfoldCustomerInfoChangedProvider_Factory create(
      Provider<StoreKit> storeKitProvider) {
    return new UnfoldCustomerInfoChangedProvider_Factory(storeKitProvider);
  }

  /**
   * A direct constructor call that callers already holding a StoreKit can use without a factory.
   */
  public static UnfoldCustomerInfoChangedProvider newInstance(StoreKit storeKit) {
    return new UnfoldCustomerInfoChangedProvider(storeKit);
  }
}
