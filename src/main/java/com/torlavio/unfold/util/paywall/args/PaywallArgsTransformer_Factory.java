/*
 * Supplies PaywallArgsTransformer instances to Dagger from a StoreKit provider. create only stores
 * the provider and get reads it on each call. newInstance passes the StoreKit value to the
 * constructor, so every call to get yields a new transformer.
 */
package com.torlavio.unfold.util.paywall.args;

import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaywallArgsTransformer_Factory implements Factory<PaywallArgsTransformer> {
  private final Provider<StoreKit> storeKitProvider;

  private PaywallArgsTransformer_Factory(Provider<StoreKit> storeKitProvider) {
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public PaywallArgsTransformer get() {
    return newInstance(storeKitProvider.get());
  }

  public static PaywallArgsTransformer_Factory create(Provider<StoreKit> storeKitProvider) {
    return new PaywallArgsTransformer_Factory(storeKitProvider);
  }

  public static PaywallArgsTransformer newInstance(StoreKit storeKit) {
    return new PaywallArgsTransformer(storeKit);
  }
}
