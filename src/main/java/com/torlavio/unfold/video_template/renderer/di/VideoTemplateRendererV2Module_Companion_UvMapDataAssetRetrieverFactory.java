/*
 * Supplies Dagger with the asset retriever for data descriptors of VfxAsset.UvMap. The companion's
 * uvMapDataAssetRetriever builds it from a Context, a Gson instance and CoroutineDispatchers. Each
 * get resolves the three providers in that order and passes the results to the static method,
 * which rejects a null retriever.
 */
package com.torlavio.unfold.video_template.renderer.di;

import android.content.Context;

import com.google.gson.Gson;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_template.core.models.VfxAsset;
import com.torlavio.unfold.video_template.renderer.file.AssetRetriever;
import com.torlavio.unfold.video_template.renderer.file.DataDescriptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoTemplateRendererV2Module_Companion_UvMapDataAssetRetrieverFactory implements Factory<AssetRetriever<DataDescriptor<VfxAsset.UvMap>>> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Like the other two providers, this one is resolved only inside get, so constructing the
   * factory touches none of its dependencies.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private VideoTemplateRendererV2Module_Companion_UvMapDataAssetRetrieverFactory(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AssetRetriever<DataDescriptor<VfxAsset.UvMap>> get() {
    // A retriever is requested from the companion on each call; this class stores none.
    return uvMapDataAssetRetriever(contextProvider.get(), gsonProvider.get(), dispatchersProvider.get());
  }

  public static VideoTemplateRendererV2Module_Companion_UvMapDataAssetRetrieverFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new VideoTemplateRendererV2Module_Companion_UvMapDataAssetRetrieverFactory(contextProvider, gsonProvider, dispatchersProvider);
  }

  public static AssetRetriever<DataDescriptor<VfxAsset.UvMap>> uvMapDataAssetRetriever(
      Context context, Gson gson, CoroutineDispatchers dispatchers) {
    // A null return from the companion is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VideoTemplateRendererV2Module.Companion.uvMapDataAssetRetriever(context, gson, dispatchers));
  }
}
