/*
 * Supplies IsCollectionLockedUseCase objects by pulling a StoreKit from the stored provider on
 * every get call and passing it to the constructor, so each call yields a new use case.
 */
package com.torlavio.unfold.product.interactors;

import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsCollectionLockedUseCase_Factory implements Factory<IsCollectionLockedUseCase> {
  private final Provider<StoreKit> storeKitProvider;

  private IsCollectionLockedUseCase_Factory(Provider<StoreKit> storeKitProvider) {
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public IsCollectionLockedUseCase get() {
    return newInstance(storeKitProvider.get());
  }

  public static IsCollectionLockedUseCase_Factory create(Provider<StoreKit> storeKitProvider) {
    return new IsCollectionLockedUseCase_Factory(storeKitProvider);
  }

  /**
   * Builds the use case from a StoreKit already in hand, without any provider.
   */
  public static IsCollectionLockedUseCase newInstance(StoreKit storeKit) {
    return new IsCollectionLockedUseCase(storeKit);
  }
}
