/*
 * Supplies a SubscriptionProductsProvider from SubscriptionsModule.INSTANCE with no inputs at all.
 * Because the factory holds no state, create() hands out one shared instance from InstanceHolder
 * instead of building a new factory. get() still calls the module on every call.
 */
package com.torlavio.unfold.subscriptions.data.di;

import com.torlavio.unfold.subscriptions.domain.SubscriptionProductsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionsModule_BindsSubscriptionProductsProviderFactory implements Factory<SubscriptionProductsProvider> {
  @Override
  public SubscriptionProductsProvider get() {
    return bindsSubscriptionProductsProvider();
  }

  public static SubscriptionProductsProvider bindsSubscriptionProductsProvider() {
    return Preconditions.checkNotNullFromProvides(SubscriptionsModule.INSTANCE.bindsSubscriptionProductsProvider());
  }

  public static SubscriptionsModule_BindsSubscriptionProductsProviderFactory create() {
    // The JVM initializes InstanceHolder only when it is first used, so the shared factory is
    // created lazily and exactly once, without explicit locking.
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    private static final SubscriptionsModule_BindsSubscriptionProductsProviderFactory INSTANCE = new SubscriptionsModule_BindsSubscriptionProductsProviderFactory();

    private InstanceHolder() {
    }

    public static SubscriptionsModule_BindsSubscriptionProductsProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
