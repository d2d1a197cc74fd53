/*
 * Supplies FileStore instances to Dagger from an application context, coroutine dispatchers and a
 * logger, each marked by the qualifiers listed below. get resolves all three providers and hands
 * the values to newInstance. newInstance wraps an AtomicFileStore inside a ConcurrentFileStore and
 * returns the outer object, typed only as FileStore.
 */
package com.torlavio.unfold.sdui.data.storage;

import android.content.Context;

import com.torlavio.unfold.android.util.logging.FeatureDebugLogger;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.torlavio.unfold.sdui.util.SduiLoggerQualifier"
})
@DaggerGenerated
public final class FileStore_Factory implements Factory<FileStore> {
  // The providers are stored but not called here; each one is resolved only when get runs.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<FeatureDebugLogger> loggerProvider;

  public FileStore_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FeatureDebugLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileStore get() {
    // Each call resolves the providers again and builds a new store object.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), loggerProvider.get());
  }

  public static FileStore_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FeatureDebugLogger> loggerProvider) {
    return new FileStore_Factory(contextProvider, dispatchersProvider, loggerProvider);
  }

  public static FileStore newInstance(Context context, CoroutineDispatchers dispatchers,
      FeatureDebugLogger logger) {
    // Callers hold the outer ConcurrentFileStore, which is given the AtomicFileStore as the object
    // it wraps. Any calls reach the inner store only through this wrapper.
    return new ConcurrentFileStore(new AtomicFileStore(context, dispatchers, logger));
  }
}
