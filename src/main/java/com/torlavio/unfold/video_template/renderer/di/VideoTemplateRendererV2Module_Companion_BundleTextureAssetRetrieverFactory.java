/*
 * Provides an AssetRetriever for bundle-asset frame stream descriptors by passing a
 * FrameStreamFactory<ForBundleAsset, GlResourcesHolder> to the bundleTextureAssetRetriever method
 * on the VideoTemplateRendererV2Module companion. Its single dependency has the same type that the
 * bundle asset frame stream factory binding yields, so the retriever is layered on that factory.
 * The result is null-checked before it is returned. The Reusable scope allows a component to hand
 * out a retriever it built before.
 */
package com.torlavio.unfold.video_template.renderer.di;

import com.torlavio.unfold.video_template.renderer.GlResourcesHolder;
import com.torlavio.unfold.video_template.renderer.file.AssetRetriever;
import com.torlavio.unfold.video_template.renderer.file.VfxAssetDescriptor;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForBundleAsset;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoTemplateRendererV2Module_Companion_BundleTextureAssetRetrieverFactory implements Factory<AssetRetriever<VfxAssetDescriptor.FrameStream<ForBundleAsset>>> {
  // The provider is resolved only inside get(). Holding the provider rather than the factory means
  // constructing this class does not build the frame stream factory.
  private final Provider<FrameStreamFactory<ForBundleAsset, GlResourcesHolder>> bundleAssetTextureFrameStreamFactoryProvider;

  public VideoTemplateRendererV2Module_Companion_BundleTextureAssetRetrieverFactory(
      Provider<FrameStreamFactory<ForBundleAsset, GlResourcesHolder>> bundleAssetTextureFrameStreamFactoryProvider) {
    this.bundleAssetTextureFrameStreamFactoryProvider = bundleAssetTextureFrameStreamFactoryProvider;
  }

  @Override
  public AssetRetriever<VfxAssetDescriptor.FrameStream<ForBundleAsset>> get() {
    return bundleTextureAssetRetriever(bundleAssetTextureFrameStreamFactoryProvider.get());
  }

  public static VideoTemplateRendererV2Module_Companion_BundleTextureAssetRetrieverFactory create(
      Provider<FrameStreamFactory<ForBundleAsset, GlResourcesHolder>> bundleAssetTextureFrameStreamFactoryProvider) {
    return new VideoTemplateRendererV2Module_Companion_BundleTextureAssetRetrieverFactory(bundleAssetTextureFrameStreamFactoryProvider);
  }

  public static AssetRetriever<VfxAssetDescriptor.FrameStream<ForBundleAsset>> bundleTextureAssetRetriever(
      FrameStreamFactory<ForBundleAsset, GlResourcesHolder> bundleAssetTextureFrameStreamFactory) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(VideoTemplateRendererV2Module.Companion.bundleTextureAssetRetriever(bundleAssetTextureFrameStreamFactory));
  }
}
