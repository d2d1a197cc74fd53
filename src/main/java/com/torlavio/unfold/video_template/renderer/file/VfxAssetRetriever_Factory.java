/*
 * Builds VfxAssetRetriever objects for Dagger from three retrievers: shared-texture frame streams,
 * VFX media frame streams and UV map data. create stores the three providers. get() asks each
 * provider for a retriever, in that order, and passes them through newInstance straight to the
 * VfxAssetRetriever constructor. No null check is applied, because the result comes directly from
 * a constructor call, which cannot yield null.
 */
package com.torlavio.unfold.video_template.renderer.file;

import com.torlavio.unfold.video_template.core.models.VfxAsset;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForSharedVfxAsset;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVfxMediaAsset;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VfxAssetRetriever_Factory implements Factory<VfxAssetRetriever> {
  private final Provider<AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>>> sharedTextureAssetRetrieverProvider;

  private final Provider<AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>>> vfxMediaAssetRetrieverProvider;

  private final Provider<AssetRetriever<DataDescriptor<VfxAsset.UvMap>>> uvMapDataAssetRetrieverProvider;

  private VfxAssetRetriever_Factory(
      Provider<AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>>> sharedTextureAssetRetrieverProvider,
      Provider<AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>>> vfxMediaAssetRetrieverProvider,
      Provider<AssetRetriever<DataDescriptor<VfxAsset.UvMap>>> uvMapDataAssetRetrieverProvider) {
    this.sharedTextureAssetRetrieverProvider = sharedTextureAssetRetrieverProvider;
    this.vfxMediaAssetRetrieverProvider = vfxMediaAssetRetrieverProvider;
    this.uvMapDataAssetRetrieverProvider = uvMapDataAssetRetrieverProvider;
  }

  @Override
  public VfxAssetRetriever get() {
    // A new VfxAssetRetriever is made on every call. Whether its three inner retrievers are shared
    // between calls depends on how the providers are scoped.
    return newInstance(sharedTextureAssetRetrieverProvider.get(), vfxMediaAssetRetrieverProvider.get(), uvMapDataAssetRetrieverProvider.get());
  }

  public static VfxAssetRetriever_Factory create(
      Provider<AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>>> sharedTextureAssetRetrieverProvider,
      Provider<AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>>> vfxMediaAssetRetrieverProvider,
      Provider<AssetRetriever<DataDescriptor<VfxAsset.UvMap>>> uvMapDataAssetRetrieverProvider) {
    return new VfxAssetRetriever_Factory(sharedTextureAssetRetrieverProvider, vfxMediaAssetRetrieverProvider, uvMapDataAssetRetrieverProvider);
  }

  /**
   * This method is static so that code already holding the three retrievers can build the object
   * without going through providers.
   */
  public static VfxAssetRetriever newInstance(
      AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>> sharedTextureAssetRetriever,
      AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>> vfxMediaAssetRetriever,
      AssetRetriever<DataDescriptor<VfxAsset.UvMap>> uvMapDataAssetRetriever) {
    return new VfxAssetRetriever(sharedTextureAssetRetriever, vfxMediaAssetRetriever, uvMapDataAssetRetriever);
  }
}
