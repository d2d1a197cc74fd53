/*
 * Supplies LoadProductPriceLabelUseCase objects by asking the stored StoreKit provider for an
 * instance on each get call, then constructing a fresh use case around it.
 */
package com.torlavio.unfold.product.interactors;

import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadProductPriceLabelUseCase_Factory implements Factory<LoadProductPriceLabelUseCase> {
  private final Provider<StoreKit> storeKitProvider;

  private LoadProductPriceLabelUseCase_Factory(Provider<StoreKit> storeKitProvider) {
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public LoadProductPriceLabelUseCase get() {
    return newInstance(storeKitProvider.get());
  }

  /**
   * The constructor is private, so create is the way to obtain this factory from a StoreKit
   * provider.
   */
  public static LoadProductPriceLabelUseCase_Factory create(Provider<StoreKit> storeKitProvider) {
    return new LoadProductPriceLabelUseCase_Factory(storeKitProvider);
  }

  public static LoadProductPriceLabelUseCase newInstance(StoreKit storeKit) {
    return new LoadProductPriceLabelUseCase(storeKit);
  }
}
