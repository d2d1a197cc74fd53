/*
 * Creates SoundsFavoriteStoreProxy objects that reach both SharedPreferences-backed favorite
 * stores through Dagger Lazy handles and receive the remote feature config directly. get() wraps
 * the two store providers with DoubleCheck.lazy, resolves the config provider at once and hands
 * everything to newInstance and on to the proxy constructor. Neither favorite store is built when
 * the proxy is created; each is constructed only when the proxy first calls get() on its Lazy.
 */
package com.torlavio.unfold.sounds.data.store;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoundsFavoriteStoreProxy_Factory implements Factory<SoundsFavoriteStoreProxy> {
  private final Provider<SharedPreferencesAudioCdnFavoriteStore> audioCdnFavoritesProvider;

  private final Provider<SharedPreferencesEpidemicSoundsFavoriteStore> epidemicSoundsFavoritesProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private SoundsFavoriteStoreProxy_Factory(
      Provider<SharedPreferencesAudioCdnFavoriteStore> audioCdnFavoritesProvider,
      Provider<SharedPreferencesEpidemicSoundsFavoriteStore> epidemicSoundsFavoritesProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.audioCdnFavoritesProvider = audioCdnFavoritesProvider;
    this.epidemicSoundsFavoritesProvider = epidemicSoundsFavoritesProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public SoundsFavoriteStoreProxy get() {
    // Each Lazy caches the first value it obtains, so repeated access through one proxy reuses a
    // single store. A second get() here makes new Lazy wrappers, so it can build further stores
    // unless the bindings are shared.
    return newInstance(DoubleCheck.lazy(audioCdnFavoritesProvider), DoubleCheck.lazy(epidemicSoundsFavoritesProvider), featureConfigProvider.get());
  }

  public static SoundsFavoriteStoreProxy_Factory create(
      Provider<SharedPreferencesAudioCdnFavoriteStore> audioCdnFavoritesProvider,
      Provider<SharedPreferencesEpidemicSoundsFavoriteStore> epidemicSoundsFavoritesProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new SoundsFavoriteStoreProxy_Factory(audioCdnFavoritesProvider, epidemicSoundsFavoritesProvider, featureConfigProvider);
  }

  public static SoundsFavoriteStoreProxy newInstance(
      Lazy<SharedPreferencesAudioCdnFavoriteStore> audioCdnFavoritesLazy,
      Lazy<SharedPreferencesEpidemicSoundsFavoriteStore> epidemicSoundsFavoritesLazy,
      RemoteFeatureConfigProvider featureConfigProvider) {
    return new SoundsFavoriteStoreProxy(audioCdnFavoritesLazy, epidemicSoundsFavoritesLazy, featureConfigProvider);
  }
}
