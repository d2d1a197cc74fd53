/*
 * Builds SduiBrowseAllStateMapper objects for Dagger, each from a TranslationsRepository that the
 * stored Provider hands over at the moment get() is called.
 */
package com.torlavio.unfold.sdui.presentation.nodes.browse;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiBrowseAllStateMapper_Factory implements Factory<SduiBrowseAllStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  /**
   * Private, so instances come only through create(); the provider is kept, not resolved, until
   * get() runs.
   */
  private SduiBrowseAllStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
  }

  @Override
  public SduiBrowseAllStateMapper get() {
    return newInstance(translationsRepositoryProvider.get());
  }

  public static SduiBrowseAllStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    return new SduiBrowseAllStateMapper_Factory(translationsRepositoryProvider);
  }

  /**
   * Static path that skips the provider and wraps a repository the caller already holds.
   */
  public static SduiBrowseAllStateMapper newInstance(
      TranslationsRepository translationsRepository) {
    return new SduiBrowseAllStateMapper(translationsRepository);
  }
}
