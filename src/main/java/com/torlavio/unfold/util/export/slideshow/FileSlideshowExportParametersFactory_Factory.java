/*
 * Supplies FileSlideshowExportParametersFactory instances to Dagger from a single provider of
 * CoroutineDispatchers. create stores that provider, and every call to get reads it and builds a
 * new parameters factory through newInstance.
 */
package com.torlavio.unfold.util.export.slideshow;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileSlideshowExportParametersFactory_Factory implements Factory<FileSlideshowExportParametersFactory> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private FileSlideshowExportParametersFactory_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FileSlideshowExportParametersFactory get() {
    return newInstance(dispatchersProvider.get());
  }

  public static FileSlideshowExportParametersFactory_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FileSlideshowExportParametersFactory_Factory(dispatchersProvider);
  }

  /**
   * Skips the provider for callers that already hold a CoroutineDispatchers value.
   */
  public static FileSlideshowExportParametersFactory newInstance(CoroutineDispatchers dispatchers) {
    return new FileSlideshowExportParametersFactory(dispatchers);
  }
}
