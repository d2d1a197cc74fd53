/*
 * Supplies a StoreKitBillingFlow by handing the StoreKitRouter, taken from its provider on each
 * get(), to StoreKitModule.INSTANCE.billingFlow. The result passes through the same null check as
 * the static billingFlow method.
 */
package com.torlavio.unfold.storekit.di;

import com.torlavio.unfold.storekit.StoreKitBillingFlow;
import com.torlavio.unfold.storekit.StoreKitRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreKitModule_BillingFlowFactory implements Factory<StoreKitBillingFlow> {
  private final Provider<StoreKitRouter> routerProvider;

  private StoreKitModule_BillingFlowFactory(Provider<StoreKitRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public StoreKitBillingFlow get() {
    return billingFlow(routerProvider.get());
  }

  public static StoreKitModule_BillingFlowFactory create(Provider<StoreKitRouter> routerProvider) {
    return new StoreKitModule_BillingFlowFactory(routerProvider);
  }

  // If the module method yields null, this throws instead of returning null, so injection fails at
  // the point of creation rather than later at use.
  public static StoreKitBillingFlow billingFlow(StoreKitRouter router) {
    return Preconditions.checkNotNullFromProvides(StoreKitModule.INSTANCE.billingFlow(router));
  }
}
