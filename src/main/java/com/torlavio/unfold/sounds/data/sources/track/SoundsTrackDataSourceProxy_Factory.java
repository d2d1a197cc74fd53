/*
 * Creates SoundsTrackDataSourceProxy objects that hold both track data sources behind Dagger Lazy
 * handles, plus the remote feature config. Each get() wraps the two source providers with
 * DoubleCheck.lazy and resolves the config provider immediately, then passes all three to
 * newInstance and on to the proxy constructor. Neither source is built while the proxy is being
 * created; a source is built only when the proxy first calls get() on its Lazy.
 */
package com.torlavio.unfold.sounds.data.sources.track;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoundsTrackDataSourceProxy_Factory implements Factory<SoundsTrackDataSourceProxy> {
  private final Provider<AudiioCdnTrackDataSource> audiioCdnTrackDataSourceProvider;

  private final Provider<EpidemicSoundsTrackDataSource> epidemicSoundsTrackDataSourceProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private SoundsTrackDataSourceProxy_Factory(
      Provider<AudiioCdnTrackDataSource> audiioCdnTrackDataSourceProvider,
      Provider<EpidemicSoundsTrackDataSource> epidemicSoundsTrackDataSourceProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.audiioCdnTrackDataSourceProvider = audiioCdnTrackDataSourceProvider;
    this.epidemicSoundsTrackDataSourceProvider = epidemicSoundsTrackDataSourceProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public SoundsTrackDataSourceProxy get() {
    // DoubleCheck.lazy calls the wrapped provider at most once, on the first Lazy.get(), and
    // returns that same instance afterwards. New Lazy wrappers are made on every call here, so
    // that caching holds per proxy instance.
    return newInstance(DoubleCheck.lazy(audiioCdnTrackDataSourceProvider), DoubleCheck.lazy(epidemicSoundsTrackDataSourceProvider), featureConfigProvider.get());
  }

  public static SoundsTrackDataSourceProxy_Factory create(
      Provider<AudiioCdnTrackDataSource> audiioCdnTrackDataSourceProvider,
      Provider<EpidemicSoundsTrackDataSource> epidemicSoundsTrackDataSourceProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new SoundsTrackDataSourceProxy_Factory(audiioCdnTrackDataSourceProvider, epidemicSoundsTrackDataSourceProvider, featureConfigProvider);
  }

  public static SoundsTrackDataSourceProxy newInstance(
      Lazy<AudiioCdnTrackDataSource> audiioCdnTrackDataSourceLazy,
      Lazy<EpidemicSoundsTrackDataSource> epidemicSoundsTrackDataSourceLazy,
      RemoteFeatureConfigProvider featureConfigProvider) {
    return new SoundsTrackDataSourceProxy(audiioCdnTrackDataSourceLazy, epidemicSoundsTrackDataSourceLazy, featureConfigProvider);
  }
}
