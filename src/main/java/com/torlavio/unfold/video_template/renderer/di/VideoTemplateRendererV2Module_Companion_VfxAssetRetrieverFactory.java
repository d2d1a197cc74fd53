/*
 * Supplies an AssetRetriever for VfxAssetDescriptor values to Dagger by combining three narrower
 * retrievers: one for shared-texture frame streams, one for VFX media frame streams and one for UV
 * map data. The factory holds the three providers from create onward. Each get() pulls one
 * retriever from each provider and passes them to the companion's vfxAssetRetriever method, and
 * the result is null-checked before it is returned. The static vfxAssetRetriever method can also
 * be called directly with retrievers the caller already has.
 */
package com.torlavio.unfold.video_template.renderer.di;

import com.torlavio.unfold.video_template.core.models.VfxAsset;
import com.torlavio.unfold.video_template.renderer.file.AssetRetriever;
import com.torlavio.unfold.video_template.renderer.file.DataDescriptor;
import com.torlavio.unfold.video_template.renderer.file.FrameStreamDescriptor;
import com.torlavio.unfold.video_template.renderer.file.VfxAssetDescriptor;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForSharedVfxAsset;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVfxMediaAsset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoTemplateRendererV2Module_Companion_VfxAssetRetrieverFactory implements Factory<AssetRetriever<VfxAssetDescriptor>> {
  private final Provider<AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>>> sharedTextureAssetRetrieverProvider;

  private final Provider<AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>>> vfxMediaAssetRetrieverProvider;

  private final Provider<AssetRetriever<DataDescriptor<VfxAsset.UvMap>>> uvMapDataAssetRetrieverProvider;

  private VideoTemplateRendererV2Module_Companion_VfxAssetRetrieverFactory(
      Provider<AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>>> sharedTextureAssetRetrieverProvider,
      Provider<AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>>> vfxMediaAssetRetrieverProvider,
      Provider<AssetRetriever<DataDescriptor<VfxAsset.UvMap>>> uvMapDataAssetRetrieverProvider) {
    this.sharedTextureAssetRetrieverProvider = sharedTextureAssetRetrieverProvider;
    this.vfxMediaAssetRetrieverProvider = vfxMediaAssetRetrieverProvider;
    this.uvMapDataAssetRetrieverProvider = uvMapDataAssetRetrieverProvider;
  }

  @Override
  public AssetRetriever<VfxAssetDescriptor> get() {
    // Java evaluates the three get() calls left to right, so the shared-texture provider is asked
    // first. Whether a retriever is reused across calls depends on how each provider is scoped,
    // not on this factory.
    return vfxAssetRetriever(sharedTextureAssetRetrieverProvider.get(), vfxMediaAssetRetrieverProvider.get(), uvMapDataAssetRetrieverProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory. It stores the
   * providers without calling them, so no retriever is made until get().
   */
  public static VideoTemplateRendererV2Module_Companion_VfxAssetRetrieverFactory create(
      Provider<AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>>> sharedTextureAssetRetrieverProvider,
      Provider<AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>>> vfxMediaAssetRetrieverProvider,
      Provider<AssetRetriever<DataDescriptor<VfxAsset.UvMap>>> uvMapDataAssetRetrieverProvider) {
    return new VideoTemplateRendererV2Module_Companion_VfxAssetRetrieverFactory(sharedTextureAssetRetrieverProvider, vfxMediaAssetRetrieverProvider, uvMapDataAssetRetrieverProvider);
  }

  public static AssetRetriever<VfxAssetDescriptor> vfxAssetRetriever(
      AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>> sharedTextureAssetRetriever,
      AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>> vfxMediaAssetRetriever,
      AssetRetriever<DataDescriptor<VfxAsset.UvMap>> uvMapDataAssetRetriever) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
    // this path never hands out a null retriever.
    return Preconditions.checkNotNullFromProvides(VideoTemplateRendererV2Module.Companion.vfxAssetRetriever(sharedTextureAssetRetriever, vfxMediaAssetRetriever, uvMapDataAssetRetriever));
  }
}
