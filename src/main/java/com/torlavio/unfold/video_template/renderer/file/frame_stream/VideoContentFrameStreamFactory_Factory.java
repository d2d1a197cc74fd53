/*
 * Supplies Dagger with VideoContentFrameStreamFactory instances built around the
 * CoroutineDispatchers from a stored provider.
 */
package com.torlavio.unfold.video_template.renderer.file.frame_stream;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoContentFrameStreamFactory_Factory implements Factory<VideoContentFrameStreamFactory> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private VideoContentFrameStreamFactory_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VideoContentFrameStreamFactory get() {
    // Every call reads the provider again and constructs a new VideoContentFrameStreamFactory, so
    // this factory caches nothing.
    return newInstance(dispatchersProvider.get());
  }

  public static VideoContentFrameStreamFactory_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new VideoContentFrameStreamFactory_Factory(dispatchersProvider);
  }

  /**
   * This method can be called directly when the dispatchers are already at hand.
   */
  public static VideoContentFrameStreamFactory newInstance(CoroutineDispatchers dispatchers) {
    return new VideoContentFrameStreamFactory(dispatchers);
  }
}
