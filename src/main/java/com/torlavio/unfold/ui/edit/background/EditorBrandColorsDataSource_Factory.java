/*
 * Creates EditorBrandColorsDataSource for Dagger from an UnfoldProMediaRepository and an
 * UnfoldProMediaHandler. create keeps one provider for each, and get resolves them and calls
 * newInstance, which passes them to the constructor.
 */
package com.torlavio.unfold.ui.edit.background;

import com.torlavio.unfold.data.pro.UnfoldProMediaRepository;
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditorBrandColorsDataSource_Factory implements Factory<EditorBrandColorsDataSource> {
  private final Provider<UnfoldProMediaRepository> proMediaRepositoryProvider;

  private final Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider;

  private EditorBrandColorsDataSource_Factory(
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider,
      Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider) {
    this.proMediaRepositoryProvider = proMediaRepositoryProvider;
    this.unfoldProMediaHandlerProvider = unfoldProMediaHandlerProvider;
  }

  @Override
  public EditorBrandColorsDataSource get() {
    // Each call resolves the repository before the handler and builds a new data source; this
    // factory keeps no instance.
    return newInstance(proMediaRepositoryProvider.get(), unfoldProMediaHandlerProvider.get());
  }

  public static EditorBrandColorsDataSource_Factory create(
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider,
      Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider) {
    return new EditorBrandColorsDataSource_Factory(proMediaRepositoryProvider, unfoldProMediaHandlerProvider);
  }

  /**
   * Lets callers with already resolved values build the data source directly, using the
   * constructor's argument order of repository first, then handler.
   */
  public static EditorBrandColorsDataSource newInstance(UnfoldProMediaRepository proMediaRepository,
      UnfoldProMediaHandler unfoldProMediaHandler) {
    return new EditorBrandColorsDataSource(proMediaRepository, unfoldProMediaHandler);
  }
}
