/*
 * Assembles SoundsAssetsRepositoryImpl objects from six providers: a Context, a TrackRepository,
 * two sound APIs, the coroutine dispatchers and the remote feature config. create stores all six
 * without calling them. On each get, four of them are resolved at once. The two API providers are
 * instead wrapped in Lazy holders, so those APIs are built only when the repository first asks for
 * them. newInstance then runs the constructor with the values in that order.
 */
package com.torlavio.unfold.data.sounds;

import android.content.Context;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.data.sounds.api.MobileAssetSoundsApi;
import com.torlavio.unfold.sounds.data.api.EpidemicSoundsApi;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoundsAssetsRepositoryImpl_Factory implements Factory<SoundsAssetsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  /**
   * get never calls this provider directly; it only hands it to DoubleCheck.lazy.
   */
  private final Provider<EpidemicSoundsApi> epidemicSoundsApiProvider;

  private final Provider<MobileAssetSoundsApi> soundsAssetsApiProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private SoundsAssetsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<EpidemicSoundsApi> epidemicSoundsApiProvider,
      Provider<MobileAssetSoundsApi> soundsAssetsApiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.contextProvider = contextProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.epidemicSoundsApiProvider = epidemicSoundsApiProvider;
    this.soundsAssetsApiProvider = soundsAssetsApiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public SoundsAssetsRepositoryImpl get() {
    // DoubleCheck.lazy calls the wrapped provider at most once per Lazy and then returns the
    // cached value. Fresh wrappers are made on every get, so each repository resolves its own API
    // values on first use, unless the bindings behind those providers are themselves scoped. If a
    // repository never touches an API, that provider is never called.
    return newInstance(contextProvider.get(), trackRepositoryProvider.get(), DoubleCheck.lazy(epidemicSoundsApiProvider), DoubleCheck.lazy(soundsAssetsApiProvider), dispatchersProvider.get(), featureConfigProvider.get());
  }

  public static SoundsAssetsRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<EpidemicSoundsApi> epidemicSoundsApiProvider,
      Provider<MobileAssetSoundsApi> soundsAssetsApiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new SoundsAssetsRepositoryImpl_Factory(contextProvider, trackRepositoryProvider, epidemicSoundsApiProvider, soundsAssetsApiProvider, dispatchersProvider, featureConfigProvider);
  }

  /**
   * Takes the two APIs as Lazy, so direct callers must wrap them themselves, for example with
   * DoubleCheck.lazy as get does.
   */
  public static SoundsAssetsRepositoryImpl newInstance(Context context,
      TrackRepository trackRepository, Lazy<EpidemicSoundsApi> epidemicSoundsApi,
      Lazy<MobileAssetSoundsApi> soundsAssetsApi, CoroutineDispatchers dispatchers,
      RemoteFeatureConfigProvider featureConfigProvider) {
    return new SoundsAssetsRepositoryImpl(context, trackRepository, epidemicSoundsApi, soundsAssetsApi, dispatchers, featureConfigProvider);
  }
}
