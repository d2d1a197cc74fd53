/*
 * Creates EpidemicSoundsDatabaseBridge objects for injection, each one wrapping the
 * TrackRepository obtained from a single provider. create stores that provider in a new factory.
 * get resolves it and passes it to newInstance, which runs the constructor.
 */
package com.torlavio.unfold.data.sounds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpidemicSoundsDatabaseBridge_Factory implements Factory<EpidemicSoundsDatabaseBridge> {
  private final Provider<TrackRepository> repositoryProvider;

  public EpidemicSoundsDatabaseBridge_Factory(Provider<TrackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EpidemicSoundsDatabaseBridge get() {
    // The repository is requested anew on every call, and a separate bridge instance is built each
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static EpidemicSoundsDatabaseBridge_Factory create(
      Provider<TrackRepository> repositoryProvider) {
    return new EpidemicSoundsDatabaseBridge_Factory(repositoryProvider);
  }

  public static EpidemicSoundsDatabaseBridge newInstance(TrackRepository repository) {
    return new EpidemicSoundsDatabaseBridge(repository);
  }
}
