/*
 * Creates AnalyticsVideoMetadataExtractor objects for Dagger, combining a Context, a
 * FilesRepository and CoroutineDispatchers. Providers are captured once in create and resolved in
 * get, which passes the three values in order to newInstance and on to the constructor. Each get
 * call yields a new extractor; whether the inputs are shared is up to their own providers.
 */
package com.torlavio.unfold.data.media;

import android.content.Context;

import com.torlavio.unfold.domain.file.FilesRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsVideoMetadataExtractor_Factory implements Factory<AnalyticsVideoMetadataExtractor> {
  private final Provider<Context> contextProvider;

  private final Provider<FilesRepository> fileRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private; obtain the factory through create.
   */
  private AnalyticsVideoMetadataExtractor_Factory(Provider<Context> contextProvider,
      Provider<FilesRepository> fileRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsVideoMetadataExtractor get() {
    // Argument order must match the constructor: context, file repository, dispatchers.
    return newInstance(contextProvider.get(), fileRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static AnalyticsVideoMetadataExtractor_Factory create(
      Provider<Context> contextProvider, Provider<FilesRepository> fileRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AnalyticsVideoMetadataExtractor_Factory(contextProvider, fileRepositoryProvider, dispatchersProvider);
  }

  public static AnalyticsVideoMetadataExtractor newInstance(Context context,
      FilesRepository fileRepository, CoroutineDispatchers dispatchers) {
    return new AnalyticsVideoMetadataExtractor(context, fileRepository, dispatchers);
  }
}
