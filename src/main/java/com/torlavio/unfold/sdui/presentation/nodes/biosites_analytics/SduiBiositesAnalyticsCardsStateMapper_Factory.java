/*
 * Supplies SduiBiositesAnalyticsCardsStateMapper to Dagger from a single TranslationsRepository
 * provider. create wraps the provider, and each get resolves it and builds a new mapper.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SduiBiositesAnalyticsCardsStateMapper_Factory implements Factory<SduiBiositesAnalyticsCardsStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private SduiBiositesAnalyticsCardsStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
  }

  @Override
  public SduiBiositesAnalyticsCardsStateMapper get() {
    // A new mapper is built on every call. Reuse across calls depends on scoping applied outside
    // this factory.
    return newInstance(translationsRepositoryProvider.get());
  }

  public static SduiBiositesAnalyticsCardsStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    return new SduiBiositesAnalyticsCardsStateMapper_Factory(translationsRepositoryProvider);
  }

  // Takes the repository directly, so a mapper can be built without any provider.
  public static SduiBiositesAnalyticsCardsStateMapper newInstance(
      TranslationsRepository translationsRepository) {
    return new SduiBiositesAnalyticsCardsStateMapper(translationsRepository);
  }
}
