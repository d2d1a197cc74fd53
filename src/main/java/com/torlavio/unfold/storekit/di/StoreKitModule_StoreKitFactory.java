/*
 * Supplies the StoreKit binding. get() resolves a StoreKitRouter from its provider and passes it
 * to StoreKitModule.INSTANCE.storeKit, and the result is checked for null before it is returned.
 */
package com.torlavio.unfold.storekit.di;

import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.storekit.StoreKitRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreKitModule_StoreKitFactory implements Factory<StoreKit> {
  private final Provider<StoreKitRouter> routerProvider;

  private StoreKitModule_StoreKitFactory(Provider<StoreKitRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public StoreKit get() {
    return storeKit(routerProvider.get());
  }

  public static StoreKitModule_StoreKitFactory create(Provider<StoreKitRouter> routerProvider) {
    return new StoreKitModule_StoreKitFactory(routerProvider);
  }

  // Static form lets callers that already hold a router skip the provider. A null result from the
  // module method throws here.
  public static StoreKit storeKit(StoreKitRouter router) {
    return Preconditions.checkNotNullFromProvides(StoreKitModule.INSTANCE.storeKit(router));
  }
}
