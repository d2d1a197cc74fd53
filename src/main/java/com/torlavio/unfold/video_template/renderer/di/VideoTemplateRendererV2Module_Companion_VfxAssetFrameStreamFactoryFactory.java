/*
 * Supplies Dagger with the frame stream factory for ForVfxMediaAsset over GlResourcesHolder. The
 * companion's vfxAssetFrameStreamFactory builds it from a Context and an
 * ImageContentFrameStreamFactory. Its output type is the input that the DiskVfxMediaAssetRetriever
 * factory takes. Each get resolves both providers, Context first, and the static method rejects a
 * null result.
 */
package com.torlavio.unfold.video_template.renderer.di;

import android.content.Context;

import com.torlavio.unfold.video_template.renderer.GlResourcesHolder;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVfxMediaAsset;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamFactory;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ImageContentFrameStreamFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoTemplateRendererV2Module_Companion_VfxAssetFrameStreamFactoryFactory implements Factory<FrameStreamFactory<ForVfxMediaAsset, GlResourcesHolder>> {
  private final Provider<Context> contextProvider;

  /**
   * The shared texture and media content factories also take this image content factory type, each
   * through its own provider.
   */
  private final Provider<ImageContentFrameStreamFactory> imageContentFrameStreamFactoryProvider;

  private VideoTemplateRendererV2Module_Companion_VfxAssetFrameStreamFactoryFactory(
      Provider<Context> contextProvider,
      Provider<ImageContentFrameStreamFactory> imageContentFrameStreamFactoryProvider) {
    this.contextProvider = contextProvider;
    this.imageContentFrameStreamFactoryProvider = imageContentFrameStreamFactoryProvider;
  }

  @Override
  public FrameStreamFactory<ForVfxMediaAsset, GlResourcesHolder> get() {
    // Nothing is cached; every call resolves both providers and calls the companion again.
    return vfxAssetFrameStreamFactory(contextProvider.get(), imageContentFrameStreamFactoryProvider.get());
  }

  public static VideoTemplateRendererV2Module_Companion_VfxAssetFrameStreamFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<ImageContentFrameStreamFactory> imageContentFrameStreamFactoryProvider) {
    return new VideoTemplateRendererV2Module_Companion_VfxAssetFrameStreamFactoryFactory(contextProvider, imageContentFrameStreamFactoryProvider);
  }

  public static FrameStreamFactory<ForVfxMediaAsset, GlResourcesHolder> vfxAssetFrameStreamFactory(
      Context context, ImageContentFrameStreamFactory imageContentFrameStreamFactory) {
    // A null from the companion raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(VideoTemplateRendererV2Module.Companion.vfxAssetFrameStreamFactory(context, imageContentFrameStreamFactory));
  }
}
