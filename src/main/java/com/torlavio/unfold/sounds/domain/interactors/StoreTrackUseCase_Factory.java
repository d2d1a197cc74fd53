/*
 * Supplies StoreTrackUseCase instances to Dagger by resolving a SoundsTrackStore provider on each
 * get and passing the store to newInstance, which calls the use case constructor.
 */
package com.torlavio.unfold.sounds.domain.interactors;

import com.torlavio.unfold.sounds.domain.SoundsTrackStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreTrackUseCase_Factory implements Factory<StoreTrackUseCase> {
  private final Provider<SoundsTrackStore> storeProvider;

  private StoreTrackUseCase_Factory(Provider<SoundsTrackStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public StoreTrackUseCase get() {
    return newInstance(storeProvider.get());
  }

  /**
   * This is the only way to obtain this factory, since its constructor is private.
   */
  public static StoreTrackUseCase_Factory create(Provider<SoundsTrackStore> storeProvider) {
    return new StoreTrackUseCase_Factory(storeProvider);
  }

  public static StoreTrackUseCase newInstance(SoundsTrackStore store) {
    return new StoreTrackUseCase(store);
  }
}
