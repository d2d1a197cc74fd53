/*
 * Supplies VideoProjectRepositoryImpl to the dependency graph from four providers: a Gson
 * instance, coroutine dispatchers, the project DAO and the project asset storage. create only
 * stores the providers. Each get resolves all four and hands them to newInstance, which calls the
 * constructor, so every get yields a separate repository.
 */
package com.torlavio.unfold.video_editor.data.project;

import com.google.gson.Gson;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_editor.data.database.VideoProjectDao;
import com.torlavio.unfold.video_editor.domain.project.VideoProjectAssetStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoProjectRepositoryImpl_Factory implements Factory<VideoProjectRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<VideoProjectDao> videoProjectDaoProvider;

  /**
   * Typed on the VideoProjectAssetStorage interface, so the repository receives whichever
   * implementation the graph binds to it.
   */
  private final Provider<VideoProjectAssetStorage> assetsStorageProvider;

  private VideoProjectRepositoryImpl_Factory(Provider<Gson> gsonProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<VideoProjectAssetStorage> assetsStorageProvider) {
    this.gsonProvider = gsonProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.videoProjectDaoProvider = videoProjectDaoProvider;
    this.assetsStorageProvider = assetsStorageProvider;
  }

  @Override
  public VideoProjectRepositoryImpl get() {
    // Providers are asked in constructor order. If one throws, the rest are not resolved and no
    // repository is built.
    return newInstance(gsonProvider.get(), dispatchersProvider.get(), videoProjectDaoProvider.get(), assetsStorageProvider.get());
  }

  public static VideoProjectRepositoryImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<VideoProjectAssetStorage> assetsStorageProvider) {
    return new VideoProjectRepositoryImpl_Factory(gsonProvider, dispatchersProvider, videoProjectDaoProvider, assetsStorageProvider);
  }

  /**
   * Direct construction path that bypasses the providers. Its argument order must follow the
   * constructor's: gson, dispatchers, DAO, storage.
   */
  public static VideoProjectRepositoryImpl newInstance(Gson gson,
      CoroutineDispatchers dispatchers, VideoProjectDao videoProjectDao,
      VideoProjectAssetStorage assetsStorage) {
    return new VideoProjectRepositoryImpl(gson, dispatchers, videoProjectDao, assetsStorage);
  }
}
