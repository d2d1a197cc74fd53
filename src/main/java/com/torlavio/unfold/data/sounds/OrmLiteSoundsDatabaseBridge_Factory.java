/*
 * Creates OrmLiteSoundsDatabaseBridge objects from a TrackRepository and a
 * RemoteFeatureConfigProvider. create captures the two providers. Each get call resolves both, the
 * track repository first, and hands them to newInstance, which runs the constructor. Nothing is
 * retained between calls.
 */
package com.torlavio.unfold.data.sounds;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrmLiteSoundsDatabaseBridge_Factory implements Factory<OrmLiteSoundsDatabaseBridge> {
  private final Provider<TrackRepository> repositoryProvider;

  /**
   * This is a provider of the feature config provider, so calling get on it yields a
   * RemoteFeatureConfigProvider object rather than a config value.
   */
  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private OrmLiteSoundsDatabaseBridge_Factory(Provider<TrackRepository> repositoryProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public OrmLiteSoundsDatabaseBridge get() {
    return newInstance(repositoryProvider.get(), featureConfigProvider.get());
  }

  public static OrmLiteSoundsDatabaseBridge_Factory create(
      Provider<TrackRepository> repositoryProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new OrmLiteSoundsDatabaseBridge_Factory(repositoryProvider, featureConfigProvider);
  }

  public static OrmLiteSoundsDatabaseBridge newInstance(TrackRepository repository,
      RemoteFeatureConfigProvider featureConfigProvider) {
    return new OrmLiteSoundsDatabaseBridge(repository, featureConfigProvider);
  }
}
