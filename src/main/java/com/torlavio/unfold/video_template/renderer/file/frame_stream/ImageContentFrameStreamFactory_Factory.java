/*
 * Supplies Dagger with ImageContentFrameStreamFactory instances, each built from the
 * CoroutineDispatchers returned by the stored provider.
 */
package com.torlavio.unfold.video_template.renderer.file.frame_stream;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageContentFrameStreamFactory_Factory implements Factory<ImageContentFrameStreamFactory> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ImageContentFrameStreamFactory_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ImageContentFrameStreamFactory get() {
    // The provider is read again on each call, so every call returns a fresh
    // ImageContentFrameStreamFactory. create itself never calls the provider.
    return newInstance(dispatchersProvider.get());
  }

  public static ImageContentFrameStreamFactory_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ImageContentFrameStreamFactory_Factory(dispatchersProvider);
  }

  public static ImageContentFrameStreamFactory newInstance(CoroutineDispatchers dispatchers) {
    return new ImageContentFrameStreamFactory(dispatchers);
  }
}
