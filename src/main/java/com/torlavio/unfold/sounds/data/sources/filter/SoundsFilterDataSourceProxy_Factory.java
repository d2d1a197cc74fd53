/*
 * Builds SoundsFilterDataSourceProxy from the two filter data sources and a
 * RemoteFeatureConfigProvider. The data sources are not created up front: get() wraps their
 * providers in Lazy handles. Neither AudiioCdnFilterDataSource nor EpidemicSoundsFilterDataSource
 * is built until the proxy calls get() on its handle. The feature config provider, by contrast, is
 * resolved at once.
 */
package com.torlavio.unfold.sounds.data.sources.filter;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoundsFilterDataSourceProxy_Factory implements Factory<SoundsFilterDataSourceProxy> {
  private final Provider<AudiioCdnFilterDataSource> audiioCdnFilterDataSourceProvider;

  private final Provider<EpidemicSoundsFilterDataSource> epidemicSoundsFilterDataSourceProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private SoundsFilterDataSourceProxy_Factory(
      Provider<AudiioCdnFilterDataSource> audiioCdnFilterDataSourceProvider,
      Provider<EpidemicSoundsFilterDataSource> epidemicSoundsFilterDataSourceProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.audiioCdnFilterDataSourceProvider = audiioCdnFilterDataSourceProvider;
    this.epidemicSoundsFilterDataSourceProvider = epidemicSoundsFilterDataSourceProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public SoundsFilterDataSourceProxy get() {
    // DoubleCheck.lazy memoizes: the first get() on a handle calls the provider once and later
    // calls return that same instance. Each proxy therefore holds at most one of each data source,
    // while two proxies from two get() calls hold separate handles.
    return newInstance(DoubleCheck.lazy(audiioCdnFilterDataSourceProvider), DoubleCheck.lazy(epidemicSoundsFilterDataSourceProvider), featureConfigProvider.get());
  }

  public static SoundsFilterDataSourceProxy_Factory create(
      Provider<AudiioCdnFilterDataSource> audiioCdnFilterDataSourceProvider,
      Provider<EpidemicSoundsFilterDataSource> epidemicSoundsFilterDataSourceProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new SoundsFilterDataSourceProxy_Factory(audiioCdnFilterDataSourceProvider, epidemicSoundsFilterDataSourceProvider, featureConfigProvider);
  }

  public static SoundsFilterDataSourceProxy newInstance(
      Lazy<AudiioCdnFilterDataSource> audiioCdnFilterDataSource,
      Lazy<EpidemicSoundsFilterDataSource> epidemicSoundsFilterDataSource,
      RemoteFeatureConfigProvider featureConfigProvider) {
    return new SoundsFilterDataSourceProxy(audiioCdnFilterDataSource, epidemicSoundsFilterDataSource, featureConfigProvider);
  }
}
