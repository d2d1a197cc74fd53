/*
 * Creates RemoveIncompleteFavouritesUseCase instances from a favorites store and a database
 * bridge. create keeps the providers, and get() resolves both on each call and passes them, store
 * first, to newInstance, which runs the use case's constructor. The static newInstance can also be
 * used on its own with already-built dependencies.
 */
package com.torlavio.unfold.sounds.data.store;

import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge;
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * No state is kept besides the two providers, so one factory can serve any number of get() calls,
 * each returning a new use case.
 */
public final class RemoveIncompleteFavouritesUseCase_Factory implements Factory<RemoveIncompleteFavouritesUseCase> {
  private final Provider<SoundsFavoriteStore> favouritesStoreProvider;

  private final Provider<SoundsDatabaseBridge> databaseBridgeProvider;

  private RemoveIncompleteFavouritesUseCase_Factory(
      Provider<SoundsFavoriteStore> favouritesStoreProvider,
      Provider<SoundsDatabaseBridge> databaseBridgeProvider) {
    this.favouritesStoreProvider = favouritesStoreProvider;
    this.databaseBridgeProvider = databaseBridgeProvider;
  }

  @Override
  public RemoveIncompleteFavouritesUseCase get() {
    return newInstance(favouritesStoreProvider.get(), databaseBridgeProvider.get());
  }

  public static RemoveIncompleteFavouritesUseCase_Factory create(
      Provider<SoundsFavoriteStore> favouritesStoreProvider,
      Provider<SoundsDatabaseBridge> databaseBridgeProvider) {
    return new RemoveIncompleteFavouritesUseCase_Factory(favouritesStoreProvider, databaseBridgeProvider);
  }

  public static RemoveIncompleteFavouritesUseCase newInstance(SoundsFavoriteStore favouritesStore,
      SoundsDatabaseBridge databaseBridge) {
    return new RemoveIncompleteFavouritesUseCase(favouritesStore, databaseBridge);
  }
}
