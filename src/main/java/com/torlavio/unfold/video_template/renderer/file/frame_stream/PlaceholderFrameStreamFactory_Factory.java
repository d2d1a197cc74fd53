/*
 * Supplies Dagger with PlaceholderFrameStreamFactory instances that take their
 * CoroutineDispatchers from one stored provider.
 */
package com.torlavio.unfold.video_template.renderer.file.frame_stream;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaceholderFrameStreamFactory_Factory implements Factory<PlaceholderFrameStreamFactory> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PlaceholderFrameStreamFactory_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PlaceholderFrameStreamFactory get() {
    // Each call makes a new PlaceholderFrameStreamFactory. The dispatchers come from the provider
    // at call time, not at the time create stored it.
    return newInstance(dispatchersProvider.get());
  }

  public static PlaceholderFrameStreamFactory_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PlaceholderFrameStreamFactory_Factory(dispatchersProvider);
  }

  /**
   * newInstance bypasses the provider entirely, for callers that already hold the dispatchers.
   */
  public static PlaceholderFrameStreamFactory newInstance(CoroutineDispatchers dispatchers) {
    return new PlaceholderFrameStreamFactory(dispatchers);
  }
}
