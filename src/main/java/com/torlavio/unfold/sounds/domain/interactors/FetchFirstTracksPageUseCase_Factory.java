/*
 * Supplies FetchFirstTracksPageUseCase instances to Dagger from two providers, one for
 * SoundsRepository and one for TrackMapper. Each get resolves both providers and passes the
 * results, in that order, to newInstance, which invokes the use case constructor.
 */
package com.torlavio.unfold.sounds.domain.interactors;

import com.torlavio.unfold.sounds.domain.SoundsRepository;
import com.torlavio.unfold.sounds.domain.interactors.mapper.TrackMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchFirstTracksPageUseCase_Factory implements Factory<FetchFirstTracksPageUseCase> {
  private final Provider<SoundsRepository> soundsRepositoryProvider;

  private final Provider<TrackMapper> mapperProvider;

  private FetchFirstTracksPageUseCase_Factory(Provider<SoundsRepository> soundsRepositoryProvider,
      Provider<TrackMapper> mapperProvider) {
    this.soundsRepositoryProvider = soundsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FetchFirstTracksPageUseCase get() {
    // Both dependencies are fetched anew on each call, and the argument order follows the use case
    // constructor: repository first, then mapper.
    return newInstance(soundsRepositoryProvider.get(), mapperProvider.get());
  }

  public static FetchFirstTracksPageUseCase_Factory create(
      Provider<SoundsRepository> soundsRepositoryProvider, Provider<TrackMapper> mapperProvider) {
    return new FetchFirstTracksPageUseCase_Factory(soundsRepositoryProvider, mapperProvider);
  }

  public static FetchFirstTracksPageUseCase newInstance(SoundsRepository soundsRepository,
      TrackMapper mapper) {
    return new FetchFirstTracksPageUseCase(soundsRepository, mapper);
  }
}
