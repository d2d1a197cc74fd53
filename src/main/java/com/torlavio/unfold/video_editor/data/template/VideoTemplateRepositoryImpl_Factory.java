/*
 * Supplies VideoTemplateRepositoryImpl to the dependency graph from three providers: Gson,
 * coroutine dispatchers and the template asset storage. create only stores the providers. Each get
 * resolves them and passes them to newInstance, which runs the constructor, so every get builds a
 * separate repository.
 */
package com.torlavio.unfold.video_editor.data.template;

import com.google.gson.Gson;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTemplateRepositoryImpl_Factory implements Factory<VideoTemplateRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Typed on the VideoTemplateAssetStorage interface, so the repository gets whichever
   * implementation the graph binds.
   */
  private final Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider;

  private VideoTemplateRepositoryImpl_Factory(Provider<Gson> gsonProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider) {
    this.gsonProvider = gsonProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.videoTemplateAssetStorageProvider = videoTemplateAssetStorageProvider;
  }

  @Override
  public VideoTemplateRepositoryImpl get() {
    // Providers are resolved in constructor order. One that throws stops the later lookups, and no
    // repository is built.
    return newInstance(gsonProvider.get(), dispatchersProvider.get(), videoTemplateAssetStorageProvider.get());
  }

  public static VideoTemplateRepositoryImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider) {
    return new VideoTemplateRepositoryImpl_Factory(gsonProvider, dispatchersProvider, videoTemplateAssetStorageProvider);
  }

  /**
   * Builds the repository straight from resolved objects without any provider, in the same
   * argument order as the constructor.
   */
  public static VideoTemplateRepositoryImpl newInstance(Gson gson,
      CoroutineDispatchers dispatchers, VideoTemplateAssetStorage videoTemplateAssetStorage) {
    return new VideoTemplateRepositoryImpl(gson, dispatchers, videoTemplateAssetStorage);
  }
}
