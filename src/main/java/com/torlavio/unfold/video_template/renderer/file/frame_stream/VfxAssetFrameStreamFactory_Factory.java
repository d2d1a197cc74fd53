/*
 * Lets Dagger build a VfxAssetFrameStreamFactory from an Android Context and a FrameStreamFactory
 * typed on ForAnyMediaOnDisk and GlResourcesHolder. The constructor receives that
 * FrameStreamFactory as its image frame stream factory.
 */
package com.torlavio.unfold.video_template.renderer.file.frame_stream;

import android.content.Context;

import com.torlavio.unfold.video_template.renderer.GlResourcesHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VfxAssetFrameStreamFactory_Factory implements Factory<VfxAssetFrameStreamFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Only a factory with exactly these type arguments can be bound here. A FrameStreamFactory for
   * another descriptor or resource type will not fit.
   */
  private final Provider<FrameStreamFactory<ForAnyMediaOnDisk, GlResourcesHolder>> imageFrameStreamFactoryProvider;

  private VfxAssetFrameStreamFactory_Factory(Provider<Context> contextProvider,
      Provider<FrameStreamFactory<ForAnyMediaOnDisk, GlResourcesHolder>> imageFrameStreamFactoryProvider) {
    this.contextProvider = contextProvider;
    this.imageFrameStreamFactoryProvider = imageFrameStreamFactoryProvider;
  }

  @Override
  public VfxAssetFrameStreamFactory get() {
    // The Context is fetched before the image factory, since arguments are evaluated left to
    // right. A new VfxAssetFrameStreamFactory is made on each call.
    return newInstance(contextProvider.get(), imageFrameStreamFactoryProvider.get());
  }

  public static VfxAssetFrameStreamFactory_Factory create(Provider<Context> contextProvider,
      Provider<FrameStreamFactory<ForAnyMediaOnDisk, GlResourcesHolder>> imageFrameStreamFactoryProvider) {
    return new VfxAssetFrameStreamFactory_Factory(contextProvider, imageFrameStreamFactoryProvider);
  }

  public static VfxAssetFrameStreamFactory newInstance(Context context,
      FrameStreamFactory<ForAnyMediaOnDisk, GlResourcesHolder> imageFrameStreamFactory) {
    return new VfxAssetFrameStreamFactory(context, imageFrameStreamFactory);
  }
}
