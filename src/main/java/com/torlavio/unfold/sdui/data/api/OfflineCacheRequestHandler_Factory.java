/*
 * Produces OfflineCacheRequestHandler objects by calling the file store, dispatcher and logger
 * providers on each get and passing the results to newInstance. No handler is kept, so every call
 * returns a new one.
 */
package com.torlavio.unfold.sdui.data.api;

import com.torlavio.unfold.android.util.logging.FeatureDebugLogger;
import com.torlavio.unfold.sdui.data.storage.FileStore;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineCacheRequestHandler_Factory implements Factory<OfflineCacheRequestHandler> {
  private final Provider<FileStore> fileStoreProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<FeatureDebugLogger> loggerProvider;

  private OfflineCacheRequestHandler_Factory(Provider<FileStore> fileStoreProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FeatureDebugLogger> loggerProvider) {
    this.fileStoreProvider = fileStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OfflineCacheRequestHandler get() {
    // The three providers are read in constructor order, and a failure in any of them ends the
    // call without a handler.
    return newInstance(fileStoreProvider.get(), dispatchersProvider.get(), loggerProvider.get());
  }

  public static OfflineCacheRequestHandler_Factory create(Provider<FileStore> fileStoreProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FeatureDebugLogger> loggerProvider) {
    return new OfflineCacheRequestHandler_Factory(fileStoreProvider, dispatchersProvider, loggerProvider);
  }

  /**
   * Lets a caller that already holds a file store, dispatchers and a logger build a handler
   * without going through providers.
   */
  public static OfflineCacheRequestHandler newInstance(FileStore fileStore,
      CoroutineDispatchers dispatchers, FeatureDebugLogger logger) {
    return new OfflineCacheRequestHandler(fileStore, dispatchers, logger);
  }
}
