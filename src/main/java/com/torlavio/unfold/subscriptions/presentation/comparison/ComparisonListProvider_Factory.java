/*
 * Dagger factory that builds a ComparisonListProvider. get() resolves the
 * RemoteFeatureConfigProvider through its Provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComparisonListProvider_Factory implements Factory<ComparisonListProvider> {
  private final Provider<RemoteFeatureConfigProvider> remoteConfigProvider;

  private ComparisonListProvider_Factory(
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ComparisonListProvider get() {
    // Each get() constructs a new ComparisonListProvider and resolves the config provider again at
    // that moment; this factory caches nothing.
    return newInstance(remoteConfigProvider.get());
  }

  public static ComparisonListProvider_Factory create(
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider) {
    return new ComparisonListProvider_Factory(remoteConfigProvider);
  }

  public static ComparisonListProvider newInstance(
      RemoteFeatureConfigProvider remoteConfigProvider) {
    return new ComparisonListProvider(remoteConfigProvider);
  }
}
