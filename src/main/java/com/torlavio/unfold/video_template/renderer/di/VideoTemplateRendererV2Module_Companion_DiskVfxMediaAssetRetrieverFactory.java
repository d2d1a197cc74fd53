/*
 * Supplies Dagger with the asset retriever for frame stream descriptors of ForVfxMediaAsset. The
 * companion's diskVfxMediaAssetRetriever builds it from a frame stream factory over
 * GlResourcesHolder. The create method stores the provider of that frame stream factory. Each get
 * resolves the provider and hands the result to the static method, which rejects a null result.
 */
package com.torlavio.unfold.video_template.renderer.di;

import com.torlavio.unfold.video_template.renderer.GlResourcesHolder;
import com.torlavio.unfold.video_template.renderer.file.AssetRetriever;
import com.torlavio.unfold.video_template.renderer.file.FrameStreamDescriptor;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVfxMediaAsset;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoTemplateRendererV2Module_Companion_DiskVfxMediaAssetRetrieverFactory implements Factory<AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>>> {
  /**
   * Kept unresolved until get runs, so building this factory does not create the frame stream
   * factory.
   */
  private final Provider<FrameStreamFactory<ForVfxMediaAsset, GlResourcesHolder>> vfxAssetTextureFrameStreamFactoryProvider;

  private VideoTemplateRendererV2Module_Companion_DiskVfxMediaAssetRetrieverFactory(
      Provider<FrameStreamFactory<ForVfxMediaAsset, GlResourcesHolder>> vfxAssetTextureFrameStreamFactoryProvider) {
    this.vfxAssetTextureFrameStreamFactoryProvider = vfxAssetTextureFrameStreamFactoryProvider;
  }

  @Override
  public AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>> get() {
    // Every call builds a retriever through the companion method again; this class keeps no
    // instance between calls.
    return diskVfxMediaAssetRetriever(vfxAssetTextureFrameStreamFactoryProvider.get());
  }

  public static VideoTemplateRendererV2Module_Companion_DiskVfxMediaAssetRetrieverFactory create(
      Provider<FrameStreamFactory<ForVfxMediaAsset, GlResourcesHolder>> vfxAssetTextureFrameStreamFactoryProvider) {
    return new VideoTemplateRendererV2Module_Companion_DiskVfxMediaAssetRetrieverFactory(vfxAssetTextureFrameStreamFactoryProvider);
  }

  public static AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>> diskVfxMediaAssetRetriever(
      FrameStreamFactory<ForVfxMediaAsset, GlResourcesHolder> vfxAssetTextureFrameStreamFactory) {
    // checkNotNullFromProvides turns a null from the companion into a NullPointerException at
    // injection time, instead of handing null to the consumer.
    return Preconditions.checkNotNullFromProvides(VideoTemplateRendererV2Module.Companion.diskVfxMediaAssetRetriever(vfxAssetTextureFrameStreamFactory));
  }
}
