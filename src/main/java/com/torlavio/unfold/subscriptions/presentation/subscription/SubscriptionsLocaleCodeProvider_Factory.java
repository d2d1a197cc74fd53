/*
 * Builds SubscriptionsLocaleCodeProvider objects from an Android Context supplied through a Dagger
 * Provider, either through the instance's get() or directly through newInstance().
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionsLocaleCodeProvider_Factory implements Factory<SubscriptionsLocaleCodeProvider> {
  private final Provider<Context> contextProvider;

  private SubscriptionsLocaleCodeProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionsLocaleCodeProvider get() {
    // Each call resolves the context again and constructs a fresh provider object; nothing is
    // cached here.
    return newInstance(contextProvider.get());
  }

  public static SubscriptionsLocaleCodeProvider_Factory create(Provider<Context> contextProvider) {
    return new SubscriptionsLocaleCodeProvider_Factory(contextProvider);
  }

  /**
   * Skips the Provider when a Context is already at hand.
   */
  public static SubscriptionsLocaleCodeProvider newInstance(Context context) {
    return new SubscriptionsLocaleCodeProvider(context);
  }
}
