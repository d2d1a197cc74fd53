/*
 * Provides SduiFavoriteTemplatesStateMapper to Dagger from a TranslationsRepository provider.
 * create wraps the provider, and get looks up the repository and passes it to newInstance,
 * producing a new mapper on every call.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_templates;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiFavoriteTemplatesStateMapper_Factory implements Factory<SduiFavoriteTemplatesStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private SduiFavoriteTemplatesStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
  }

  @Override
  public SduiFavoriteTemplatesStateMapper get() {
    // The repository is fetched at call time rather than when the factory is constructed, so
    // creating the factory triggers no repository lookup.
    return newInstance(translationsRepositoryProvider.get());
  }

  public static SduiFavoriteTemplatesStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    return new SduiFavoriteTemplatesStateMapper_Factory(translationsRepositoryProvider);
  }

  public static SduiFavoriteTemplatesStateMapper newInstance(
      TranslationsRepository translationsRepository) {
    return new SduiFavoriteTemplatesStateMapper(translationsRepository);
  }
}
