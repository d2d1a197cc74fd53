/*
 * Supplies ExportOptionsProvider objects. create stores a provider of ExportOptionsDataLoader, and
 * each get call takes one loader from it and passes that loader to newInstance, which calls the
 * constructor.
 */
package com.torlavio.unfold.export.option.provider;

import com.torlavio.unfold.export.option.data.ExportOptionsDataLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportOptionsProvider_Factory implements Factory<ExportOptionsProvider> {
  private final Provider<ExportOptionsDataLoader> dataLoaderProvider;

  private ExportOptionsProvider_Factory(Provider<ExportOptionsDataLoader> dataLoaderProvider) {
    this.dataLoaderProvider = dataLoaderProvider;
  }

  @Override
  public ExportOptionsProvider get() {
    // A loader is requested on every call and nothing is cached here, so whether calls share a
    // loader depends on that provider.
    return newInstance(dataLoaderProvider.get());
  }

  public static ExportOptionsProvider_Factory create(
      Provider<ExportOptionsDataLoader> dataLoaderProvider) {
    return new ExportOptionsProvider_Factory(dataLoaderProvider);
  }

  public static ExportOptionsProvider newInstance(ExportOptionsDataLoader dataLoader) {
    return new ExportOptionsProvider(dataLoader);
  }
}
