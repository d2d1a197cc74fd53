/*
 * Supplies EpidemicSoundsTrackDataSource objects to Dagger from three providers: the Epidemic
 * Sounds API, the database bridge and the favorites store. create captures the providers, and
 * get() resolves all three on every call and hands them to newInstance, which invokes the
 * constructor. newInstance on its own serves callers that already hold the dependencies.
 */
package com.torlavio.unfold.sounds.data.sources.track;

import com.torlavio.unfold.sounds.data.api.EpidemicSoundsApi;
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge;
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EpidemicSoundsTrackDataSource_Factory implements Factory<EpidemicSoundsTrackDataSource> {
  private final Provider<EpidemicSoundsApi> epidemicSoundsApiProvider;

  private final Provider<SoundsDatabaseBridge> epidemicSoundsDatabaseBridgeProvider;

  private final Provider<SoundsFavoriteStore> epidemicSoundsFavoriteStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private EpidemicSoundsTrackDataSource_Factory(
      Provider<EpidemicSoundsApi> epidemicSoundsApiProvider,
      Provider<SoundsDatabaseBridge> epidemicSoundsDatabaseBridgeProvider,
      Provider<SoundsFavoriteStore> epidemicSoundsFavoriteStoreProvider) {
    this.epidemicSoundsApiProvider = epidemicSoundsApiProvider;
    this.epidemicSoundsDatabaseBridgeProvider = epidemicSoundsDatabaseBridgeProvider;
    this.epidemicSoundsFavoriteStoreProvider = epidemicSoundsFavoriteStoreProvider;
  }

  @Override
  public EpidemicSoundsTrackDataSource get() {
    // Here the database bridge comes before the favorite store, the reverse of the CDN track
    // source factory. The order follows this class's constructor, and because the types differ, a
    // mismatch is a compile error.
    return newInstance(epidemicSoundsApiProvider.get(), epidemicSoundsDatabaseBridgeProvider.get(), epidemicSoundsFavoriteStoreProvider.get());
  }

  public static EpidemicSoundsTrackDataSource_Factory create(
      Provider<EpidemicSoundsApi> epidemicSoundsApiProvider,
      Provider<SoundsDatabaseBridge> epidemicSoundsDatabaseBridgeProvider,
      Provider<SoundsFavoriteStore> epidemicSoundsFavoriteStoreProvider) {
    return new EpidemicSoundsTrackDataSource_Factory(epidemicSoundsApiProvider, epidemicSoundsDatabaseBridgeProvider, epidemicSoundsFavoriteStoreProvider);
  }

  public static EpidemicSoundsTrackDataSource newInstance(EpidemicSoundsApi epidemicSoundsApi,
      SoundsDatabaseBridge epidemicSoundsDatabaseBridge,
      SoundsFavoriteStore epidemicSoundsFavoriteStore) {
    return new EpidemicSoundsTrackDataSource(epidemicSoundsApi, epidemicSoundsDatabaseBridge, epidemicSoundsFavoriteStore);
  }
}
