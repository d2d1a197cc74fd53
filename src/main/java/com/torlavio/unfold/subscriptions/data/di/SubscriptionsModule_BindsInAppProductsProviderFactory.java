/*
 * Supplies the InAppProductsProvider by handing a StoreKit from storeKitProvider to
 * SubscriptionsModule.INSTANCE.bindsInAppProductsProvider. There is no module field: the module is
 * reached through its static INSTANCE, so only the StoreKit provider is stored. The StoreKit is
 * fetched only when get() runs.
 */
package com.torlavio.unfold.subscriptions.data.di;

import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.subscriptions.domain.InAppProductsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionsModule_BindsInAppProductsProviderFactory implements Factory<InAppProductsProvider> {
  private final Provider<StoreKit> storeKitProvider;

  public SubscriptionsModule_BindsInAppProductsProviderFactory(
      Provider<StoreKit> storeKitProvider) {
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public InAppProductsProvider get() {
    return bindsInAppProductsProvider(storeKitProvider.get());
  }

  public static InAppProductsProvider bindsInAppProductsProvider(StoreKit storeKit) {
    // The module method's return value is null-checked, and a null becomes a NullPointerException
    // instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(SubscriptionsModule.INSTANCE.bindsInAppProductsProvider(storeKit));
  }

  public static SubscriptionsModule_BindsInAppProductsProviderFactory create(
      Provider<StoreKit> storeKitProvider) {
    return new SubscriptionsModule_BindsInAppProductsProviderFactory(storeKitProvider);
  }
}
