/*
 * Builds AtomicFileStore objects for Dagger: create stores the three providers without calling
 * them, and each get call resolves the context, the dispatchers and the logger, in that order,
 * then hands them to newInstance, which runs the constructor.
 */
package com.torlavio.unfold.sdui.data.storage;

import android.content.Context;

import com.torlavio.unfold.android.util.logging.FeatureDebugLogger;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AtomicFileStore_Factory implements Factory<AtomicFileStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<FeatureDebugLogger> loggerProvider;

  private AtomicFileStore_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FeatureDebugLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AtomicFileStore get() {
    // Each call yields a new store, since newInstance always calls the constructor; the providers
    // are asked again every time, so whether the dependencies are shared depends on them.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), loggerProvider.get());
  }

  public static AtomicFileStore_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FeatureDebugLogger> loggerProvider) {
    return new AtomicFileStore_Factory(contextProvider, dispatchersProvider, loggerProvider);
  }

  public static AtomicFileStore newInstance(Context context, CoroutineDispatchers dispatchers,
      FeatureDebugLogger logger) {
    return new AtomicFileStore(context, dispatchers, logger);
  }
}
