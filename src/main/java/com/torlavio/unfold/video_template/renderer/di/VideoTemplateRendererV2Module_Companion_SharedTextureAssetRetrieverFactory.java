/*
 * Supplies Dagger with the asset retriever for frame stream descriptors of ForSharedVfxAsset. The
 * companion's sharedTextureAssetRetriever builds it from a frame stream factory over
 * GlResourcesHolder. The create method keeps the provider of that factory. Each get resolves it
 * and calls the static method, which rejects null.
 */
package com.torlavio.unfold.video_template.renderer.di;

import com.torlavio.unfold.video_template.renderer.GlResourcesHolder;
import com.torlavio.unfold.video_template.renderer.file.AssetRetriever;
import com.torlavio.unfold.video_template.renderer.file.FrameStreamDescriptor;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForSharedVfxAsset;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoTemplateRendererV2Module_Companion_SharedTextureAssetRetrieverFactory implements Factory<AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>>> {
  /**
   * Stored unresolved, so the frame stream factory is requested only when get runs.
   */
  private final Provider<FrameStreamFactory<ForSharedVfxAsset, GlResourcesHolder>> sharedTextureFrameStreamFactoryProvider;

  private VideoTemplateRendererV2Module_Companion_SharedTextureAssetRetrieverFactory(
      Provider<FrameStreamFactory<ForSharedVfxAsset, GlResourcesHolder>> sharedTextureFrameStreamFactoryProvider) {
    this.sharedTextureFrameStreamFactoryProvider = sharedTextureFrameStreamFactoryProvider;
  }

  @Override
  public AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>> get() {
    // No retriever is cached here; each call goes through the companion method again.
    return sharedTextureAssetRetriever(sharedTextureFrameStreamFactoryProvider.get());
  }

  public static VideoTemplateRendererV2Module_Companion_SharedTextureAssetRetrieverFactory create(
      Provider<FrameStreamFactory<ForSharedVfxAsset, GlResourcesHolder>> sharedTextureFrameStreamFactoryProvider) {
    return new VideoTemplateRendererV2Module_Companion_SharedTextureAssetRetrieverFactory(sharedTextureFrameStreamFactoryProvider);
  }

  public static AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>> sharedTextureAssetRetriever(
      FrameStreamFactory<ForSharedVfxAsset, GlResourcesHolder> sharedTextureFrameStreamFactory) {
    // A null from the companion becomes a NullPointerException before it can reach the injection
    // site.
    return Preconditions.checkNotNullFromProvides(VideoTemplateRendererV2Module.Companion.sharedTextureAssetRetriever(sharedTextureFrameStreamFactory));
  }
}
