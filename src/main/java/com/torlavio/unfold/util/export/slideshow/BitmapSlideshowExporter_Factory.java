/*
 * Supplies BitmapSlideshowExporter instances to Dagger from a CoroutineDispatchers provider and a
 * Context provider. create only captures the two providers. get reads both on each call and hands
 * them to newInstance, which calls the constructor with the dispatchers first and the context
 * second.
 */
package com.torlavio.unfold.util.export.slideshow;

import android.content.Context;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BitmapSlideshowExporter_Factory implements Factory<BitmapSlideshowExporter> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Context> contextProvider;

  private BitmapSlideshowExporter_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Context> contextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BitmapSlideshowExporter get() {
    // Nothing is cached, so each call to get builds a separate exporter.
    return newInstance(dispatchersProvider.get(), contextProvider.get());
  }

  public static BitmapSlideshowExporter_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Context> contextProvider) {
    return new BitmapSlideshowExporter_Factory(dispatchersProvider, contextProvider);
  }

  public static BitmapSlideshowExporter newInstance(CoroutineDispatchers dispatchers,
      Context context) {
    return new BitmapSlideshowExporter(dispatchers, context);
  }
}
