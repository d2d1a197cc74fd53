/*
 * Supplies FetchNextTracksPageUseCase instances to Dagger from a SoundsRepository provider and a
 * TrackMapper provider. Each get resolves both and hands them to newInstance, which calls the use
 * case constructor with the repository first and the mapper second.
 */
package com.torlavio.unfold.sounds.domain.interactors;

import com.torlavio.unfold.sounds.domain.SoundsRepository;
import com.torlavio.unfold.sounds.domain.interactors.mapper.TrackMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchNextTracksPageUseCase_Factory implements Factory<FetchNextTracksPageUseCase> {
  private final Provider<SoundsRepository> soundsRepositoryProvider;

  /**
   * Resolved on every get, so the mapper the use case receives is whatever this provider yields at
   * that moment.
   */
  private final Provider<TrackMapper> mapperProvider;

  private FetchNextTracksPageUseCase_Factory(Provider<SoundsRepository> soundsRepositoryProvider,
      Provider<TrackMapper> mapperProvider) {
    this.soundsRepositoryProvider = soundsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FetchNextTracksPageUseCase get() {
    return newInstance(soundsRepositoryProvider.get(), mapperProvider.get());
  }

  public static FetchNextTracksPageUseCase_Factory create(
      Provider<SoundsRepository> soundsRepositoryProvider, Provider<TrackMapper> mapperProvider) {
    return new FetchNextTracksPageUseCase_Factory(soundsRepositoryProvider, mapperProvider);
  }

  public static FetchNextTracksPageUseCase newInstance(SoundsRepository soundsRepository,
      TrackMapper mapper) {
    return new FetchNextTracksPageUseCase(soundsRepository, mapper);
  }
}
