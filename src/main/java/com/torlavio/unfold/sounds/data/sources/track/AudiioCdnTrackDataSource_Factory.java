/*
 * Builds AudiioCdnTrackDataSource objects for Dagger's object graph from four dependencies: the
 * CDN API, the favorites store, the database bridge and the response mapper. create wraps the four
 * providers in a factory. Each later get() call asks every provider for a value and passes the
 * results to newInstance, which calls the constructor. newInstance can also be called directly
 * with ready-made dependencies, skipping the providers.
 */
package com.torlavio.unfold.sounds.data.sources.track;

import com.torlavio.unfold.sounds.data.api.AudiioCdnApi;
import com.torlavio.unfold.sounds.data.api.responses.audiio_cdn.AudiioCdnResponseMapper;
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge;
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new data source. Whether its dependencies are shared depends on how the
 * providers passed to create are bound.
 */
public final class AudiioCdnTrackDataSource_Factory implements Factory<AudiioCdnTrackDataSource> {
  private final Provider<AudiioCdnApi> audiioCdnApiProvider;

  private final Provider<SoundsFavoriteStore> favoriteStoreProvider;

  private final Provider<SoundsDatabaseBridge> databaseBridgeProvider;

  private final Provider<AudiioCdnResponseMapper> audiioCdnResponseMapperProvider;

  private AudiioCdnTrackDataSource_Factory(Provider<AudiioCdnApi> audiioCdnApiProvider,
      Provider<SoundsFavoriteStore> favoriteStoreProvider,
      Provider<SoundsDatabaseBridge> databaseBridgeProvider,
      Provider<AudiioCdnResponseMapper> audiioCdnResponseMapperProvider) {
    this.audiioCdnApiProvider = audiioCdnApiProvider;
    this.favoriteStoreProvider = favoriteStoreProvider;
    this.databaseBridgeProvider = databaseBridgeProvider;
    this.audiioCdnResponseMapperProvider = audiioCdnResponseMapperProvider;
  }

  @Override
  public AudiioCdnTrackDataSource get() {
    // The providers are read in constructor order. Because the four parameter types all differ, an
    // order that no longer matches the constructor fails to compile rather than silently mixing
    // dependencies up.
    return newInstance(audiioCdnApiProvider.get(), favoriteStoreProvider.get(), databaseBridgeProvider.get(), audiioCdnResponseMapperProvider.get());
  }

  public static AudiioCdnTrackDataSource_Factory create(Provider<AudiioCdnApi> audiioCdnApiProvider,
      Provider<SoundsFavoriteStore> favoriteStoreProvider,
      Provider<SoundsDatabaseBridge> databaseBridgeProvider,
      Provider<AudiioCdnResponseMapper> audiioCdnResponseMapperProvider) {
    return new AudiioCdnTrackDataSource_Factory(audiioCdnApiProvider, favoriteStoreProvider, databaseBridgeProvider, audiioCdnResponseMapperProvider);
  }

  public static AudiioCdnTrackDataSource newInstance(AudiioCdnApi audiioCdnApi,
      SoundsFavoriteStore favoriteStore, SoundsDatabaseBridge databaseBridge,
      AudiioCdnResponseMapper audiioCdnResponseMapper) {
    return new AudiioCdnTrackDataSource(audiioCdnApi, favoriteStore, databaseBridge, audiioCdnResponseMapper);
  }
}
