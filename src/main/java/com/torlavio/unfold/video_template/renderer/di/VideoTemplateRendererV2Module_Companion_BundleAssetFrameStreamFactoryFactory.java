/*
 * Exposes a FrameStreamFactory for bundle assets, typed with GlResourcesHolder, by delegating to
 * the bundleAssetFrameStreamFactory method on the VideoTemplateRendererV2Module companion. get()
 * resolves an application-qualified Context and CoroutineDispatchers, passes them to that module
 * method, and rejects a null result. The Reusable scope lets a component reuse an instance it
 * already built, but it does not promise one shared object.
 */
package com.torlavio.unfold.video_template.renderer.di;

import android.content.Context;

import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForBundleAsset;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoTemplateRendererV2Module_Companion_BundleAssetFrameStreamFactoryFactory implements Factory<FrameStreamFactory<ForBundleAsset, GlResourcesHolder>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public VideoTemplateRendererV2Module_Companion_BundleAssetFrameStreamFactoryFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FrameStreamFactory<ForBundleAsset, GlResourcesHolder> get() {
    // Context is resolved before dispatchers because Java evaluates call arguments left to right.
    return bundleAssetFrameStreamFactory(contextProvider.get(), dispatchersProvider.get());
  }

  public static VideoTemplateRendererV2Module_Companion_BundleAssetFrameStreamFactoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new VideoTemplateRendererV2Module_Companion_BundleAssetFrameStreamFactoryFactory(contextProvider, dispatchersProvider);
  }

  public static FrameStreamFactory<ForBundleAsset, GlResourcesHolder> bundleAssetFrameStreamFactory(
      Context context, CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of this binding never receive a null frame stream factory.
    return Preconditions.checkNotNullFromProvides(VideoTemplateRendererV2Module.Companion.bundleAssetFrameStreamFactory(context, dispatchers));
  }
}
