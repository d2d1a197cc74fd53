/*
 * Builds the remote config initializer for Dagger. Five of its six dependencies are handed over as
 * Lazy wrappers: the application, the build config provider, the installation id provider, the
 * authentication preferences and the network connectivity manager. None of these is created when
 * the initializer is built, and only the coroutine scope is obtained right away. create stores the
 * six providers, and get wraps five of them in DoubleCheck.lazy before calling newInstance.
 */
package com.torlavio.unfold.domain.remoteconfig;

import android.app.Application;

import com.torlavio.unfold.authentication.AuthenticationPreferences;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.network.connectivity.NetworkConnectivityManager;
import com.lorroza.android.tracker2.InstallationIdProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatsigInitializer_Factory implements Factory<StatsigInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<AuthenticationPreferences> preferencesProvider;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  // The only dependency read eagerly in get, because newInstance takes a plain CoroutineScope
  // rather than a Lazy.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private StatsigInitializer_Factory(Provider<Application> applicationProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<AuthenticationPreferences> preferencesProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.installationIdProvider = installationIdProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StatsigInitializer get() {
    // Each DoubleCheck.lazy wrapper calls its provider's get at most once, on first use, and then
    // returns the cached value, with locking so that concurrent first calls still produce one
    // value. New wrappers are made on every get, so two initializers built here do not share
    // cached values unless the underlying bindings are scoped. A failing scope provider surfaces
    // here, while failures in the other providers appear only when the initializer first reads
    // that Lazy.
    return newInstance(DoubleCheck.lazy(applicationProvider), DoubleCheck.lazy(buildConfigProvider), DoubleCheck.lazy(installationIdProvider), DoubleCheck.lazy(preferencesProvider), DoubleCheck.lazy(networkConnectivityManagerProvider), coroutineScopeProvider.get());
  }

  public static StatsigInitializer_Factory create(Provider<Application> applicationProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<AuthenticationPreferences> preferencesProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new StatsigInitializer_Factory(applicationProvider, buildConfigProvider, installationIdProvider, preferencesProvider, networkConnectivityManagerProvider, coroutineScopeProvider);
  }

  // Takes Lazy values directly, so callers that bypass the factory must supply their own wrappers.
  public static StatsigInitializer newInstance(Lazy<Application> application,
      Lazy<BuildConfigProvider> buildConfigProvider,
      Lazy<InstallationIdProvider> installationIdProvider,
      Lazy<AuthenticationPreferences> preferences,
      Lazy<NetworkConnectivityManager> networkConnectivityManager, CoroutineScope coroutineScope) {
    return new StatsigInitializer(application, buildConfigProvider, installationIdProvider, preferences, networkConnectivityManager, coroutineScope);
  }
}
