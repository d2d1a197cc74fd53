/*
 * Builds the user id change observer for Dagger. Its one dependency, the remote config
 * initializer, comes from a provider that create stores and get reads on each call.
 */
package com.torlavio.unfold.domain.remoteconfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatsigSquarespaceUserIdChangedObserver_Factory implements Factory<StatsigSquarespaceUserIdChangedObserver> {
  private final Provider<StatsigInitializer> statsigInitializerProvider;

  private StatsigSquarespaceUserIdChangedObserver_Factory(
      Provider<StatsigInitializer> statsigInitializerProvider) {
    this.statsigInitializerProvider = statsigInitializerProvider;
  }

  @Override
  public StatsigSquarespaceUserIdChangedObserver get() {
    // The initializer is obtained eagerly here, so building an observer also draws an initializer
    // from its provider, which creates a new one unless that binding caches it.
    return newInstance(statsigInitializerProvider.get());
  }

  public static StatsigSquarespaceUserIdChangedObserver_Factory create(
      Provider<StatsigInitializer> statsigInitializerProvider) {
    return new StatsigSquarespaceUserIdChangedObserver_Factory(statsigInitializerProvider);
  }

  // Static path for building the observer from an initializer the caller already holds.
  public static StatsigSquarespaceUserIdChangedObserver newInstance(
      StatsigInitializer statsigInitializer) {
    return new StatsigSquarespaceUserIdChangedObserver(statsigInitializer);
  }
}
