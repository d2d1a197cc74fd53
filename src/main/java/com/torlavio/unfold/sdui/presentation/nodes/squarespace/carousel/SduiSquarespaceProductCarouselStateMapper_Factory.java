/*
 * Builds SduiSquarespaceProductCarouselStateMapper instances for Dagger around one
 * TranslationsRepository provider. The private constructor means the factory comes only from
 * create, and get resolves the repository and passes it through newInstance to the mapper
 * constructor.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiSquarespaceProductCarouselStateMapper_Factory implements Factory<SduiSquarespaceProductCarouselStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private SduiSquarespaceProductCarouselStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
  }

  @Override
  public SduiSquarespaceProductCarouselStateMapper get() {
    // The repository is looked up again for each mapper, so whether two carousel mappers share one
    // repository depends on how that repository is scoped in its binding.
    return newInstance(translationsRepositoryProvider.get());
  }

  public static SduiSquarespaceProductCarouselStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    return new SduiSquarespaceProductCarouselStateMapper_Factory(translationsRepositoryProvider);
  }

  public static SduiSquarespaceProductCarouselStateMapper newInstance(
      TranslationsRepository translationsRepository) {
    return new SduiSquarespaceProductCarouselStateMapper(translationsRepository);
  }
}
