/*
 * Supplies the store kit router as the billing flow asked for under UnfoldBillingFlowQualifier:
 * each get() takes a router from its provider and passes it through StoreKitModule's
 * unfoldBillingFlow, which returns it as is. Instances come only from create, as the constructor
 * is private.
 */
package com.torlavio.unfold.storekit.di;

import com.torlavio.unfold.storekit.StoreKitBillingFlow;
import com.torlavio.unfold.storekit.StoreKitRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreKitModule_UnfoldBillingFlowFactory implements Factory<StoreKitBillingFlow> {
  private final Provider<StoreKitRouter> routerProvider;

  private StoreKitModule_UnfoldBillingFlowFactory(Provider<StoreKitRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public StoreKitBillingFlow get() {
    return unfoldBillingFlow(routerProvider.get());
  }

  public static StoreKitModule_UnfoldBillingFlowFactory create(Provider<StoreKitRouter> routerProvider) {
    return new StoreKitModule_UnfoldBillingFlowFactory(routerProvider);
  }

  public static StoreKitBillingFlow unfoldBillingFlow(StoreKitRouter router) {
    // Throws if the module method returns null instead of a router.
    return Preconditions.checkNotNullFromProvides(StoreKitModule.INSTANCE.unfoldBillingFlow(router));
  }
}
