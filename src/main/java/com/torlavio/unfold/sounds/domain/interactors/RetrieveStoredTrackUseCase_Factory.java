/*
 * Supplies RetrieveStoredTrackUseCase instances to Dagger, built around a SoundsTrackStore rather
 * than the repository; each get resolves the store provider and constructs the use case through
 * newInstance.
 */
package com.torlavio.unfold.sounds.domain.interactors;

import com.torlavio.unfold.sounds.domain.SoundsTrackStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetrieveStoredTrackUseCase_Factory implements Factory<RetrieveStoredTrackUseCase> {
  private final Provider<SoundsTrackStore> storeProvider;

  private RetrieveStoredTrackUseCase_Factory(Provider<SoundsTrackStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RetrieveStoredTrackUseCase get() {
    // The store is looked up on every call, and a new use case wraps it each time.
    return newInstance(storeProvider.get());
  }

  public static RetrieveStoredTrackUseCase_Factory create(
      Provider<SoundsTrackStore> storeProvider) {
    return new RetrieveStoredTrackUseCase_Factory(storeProvider);
  }

  public static RetrieveStoredTrackUseCase newInstance(SoundsTrackStore store) {
    return new RetrieveStoredTrackUseCase(store);
  }
}
