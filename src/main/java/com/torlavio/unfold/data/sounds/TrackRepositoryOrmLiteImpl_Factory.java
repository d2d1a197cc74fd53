/*
 * Creates TrackRepositoryOrmLiteImpl objects from five providers: a database helper, a video
 * project repository, a favourites store for sounds, one coroutine dispatcher and the remote
 * feature config. create only records the providers. Each get resolves all five in declaration
 * order and passes them to newInstance, which runs the constructor. No instance or resolved value
 * is cached, so each get returns a new repository built from the providers' current output.
 */
package com.torlavio.unfold.data.sounds;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.db.DatabaseHelper;
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore;
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TrackRepositoryOrmLiteImpl_Factory implements Factory<TrackRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  /**
   * This provider is resolved eagerly on every get, unlike the Lazy-wrapped APIs in the assets
   * repository factory. Building this repository therefore also obtains a VideoProjectRepository
   * at once.
   */
  private final Provider<VideoProjectRepository> videoProjectRepositoryProvider;

  private final Provider<SoundsFavoriteStore> soundsFavoriteStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private TrackRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> dbHelperProvider,
      Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      Provider<SoundsFavoriteStore> soundsFavoriteStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.videoProjectRepositoryProvider = videoProjectRepositoryProvider;
    this.soundsFavoriteStoreProvider = soundsFavoriteStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public TrackRepositoryOrmLiteImpl get() {
    // Argument order is fixed by the constructor: helper, video projects, favourites, dispatcher,
    // then feature config. All five types differ, so a misordered argument fails to compile rather
    // than passing a wrong value.
    return newInstance(dbHelperProvider.get(), videoProjectRepositoryProvider.get(), soundsFavoriteStoreProvider.get(), dispatcherProvider.get(), featureConfigProvider.get());
  }

  public static TrackRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> dbHelperProvider,
      Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      Provider<SoundsFavoriteStore> soundsFavoriteStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new TrackRepositoryOrmLiteImpl_Factory(dbHelperProvider, videoProjectRepositoryProvider, soundsFavoriteStoreProvider, dispatcherProvider, featureConfigProvider);
  }

  /**
   * Direct construction path that skips the providers. The five values must be given in the same
   * order that get uses.
   */
  public static TrackRepositoryOrmLiteImpl newInstance(DatabaseHelper dbHelper,
      VideoProjectRepository videoProjectRepository, SoundsFavoriteStore soundsFavoriteStore,
      CoroutineDispatcher dispatcher, RemoteFeatureConfigProvider featureConfigProvider) {
    return new TrackRepositoryOrmLiteImpl(dbHelper, videoProjectRepository, soundsFavoriteStore, dispatcher, featureConfigProvider);
  }
}
