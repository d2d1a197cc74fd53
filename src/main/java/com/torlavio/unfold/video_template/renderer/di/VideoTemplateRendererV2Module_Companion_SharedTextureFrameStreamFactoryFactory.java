/*
 * Supplies Dagger with the frame stream factory for ForSharedVfxAsset over GlResourcesHolder. The
 * companion's sharedTextureFrameStreamFactory builds it from an Android Context and an
 * ImageContentFrameStreamFactory. Both inputs are held as providers and resolved on each get call,
 * Context first, and the static method then checks the companion's result for null. Its output
 * type is the input that the SharedTextureAssetRetriever factory takes.
 */
package com.torlavio.unfold.video_template.renderer.di;

import android.content.Context;

import com.torlavio.unfold.video_template.renderer.GlResourcesHolder;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForSharedVfxAsset;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamFactory;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ImageContentFrameStreamFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoTemplateRendererV2Module_Companion_SharedTextureFrameStreamFactoryFactory implements Factory<FrameStreamFactory<ForSharedVfxAsset, GlResourcesHolder>> {
  /**
   * Which Context arrives here depends on the binding behind this provider; this class does not
   * choose one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageContentFrameStreamFactory> imageContentFrameStreamFactoryProvider;

  private VideoTemplateRendererV2Module_Companion_SharedTextureFrameStreamFactoryFactory(
      Provider<Context> contextProvider,
      Provider<ImageContentFrameStreamFactory> imageContentFrameStreamFactoryProvider) {
    this.contextProvider = contextProvider;
    this.imageContentFrameStreamFactoryProvider = imageContentFrameStreamFactoryProvider;
  }

  @Override
  public FrameStreamFactory<ForSharedVfxAsset, GlResourcesHolder> get() {
    // Both providers are resolved on every call, the Context before the image factory, and nothing
    // is kept between calls.
    return sharedTextureFrameStreamFactory(contextProvider.get(), imageContentFrameStreamFactoryProvider.get());
  }

  public static VideoTemplateRendererV2Module_Companion_SharedTextureFrameStreamFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<ImageContentFrameStreamFactory> imageContentFrameStreamFactoryProvider) {
    return new VideoTemplateRendererV2Module_Companion_SharedTextureFrameStreamFactoryFactory(contextProvider, imageContentFrameStreamFactoryProvider);
  }

  public static FrameStreamFactory<ForSharedVfxAsset, GlResourcesHolder> sharedTextureFrameStreamFactory(
      Context context, ImageContentFrameStreamFactory imageContentFrameStreamFactory) {
    // Throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(VideoTemplateRendererV2Module.Companion.sharedTextureFrameStreamFactory(context, imageContentFrameStreamFactory));
  }
}
