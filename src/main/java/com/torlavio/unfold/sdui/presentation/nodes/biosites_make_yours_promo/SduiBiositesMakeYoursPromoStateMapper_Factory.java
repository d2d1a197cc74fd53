/*
 * Supplies SduiBiositesMakeYoursPromoStateMapper to Dagger from a TranslationsRepository provider
 * and a SduiPreferences provider. create only stores the two providers. Each get resolves them in
 * constructor order and passes the results to newInstance, which calls the mapper's constructor,
 * so every call yields a new mapper.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo;

import com.torlavio.unfold.sdui.data.preferences.SduiPreferences;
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
public final class SduiBiositesMakeYoursPromoStateMapper_Factory implements Factory<SduiBiositesMakeYoursPromoStateMapper> {
  // Both dependencies are held as providers and resolved only inside get.
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<SduiPreferences> sduiPreferencesProvider;

  private SduiBiositesMakeYoursPromoStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SduiPreferences> sduiPreferencesProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.sduiPreferencesProvider = sduiPreferencesProvider;
  }

  @Override
  public SduiBiositesMakeYoursPromoStateMapper get() {
    // The repository is resolved before the preferences. If either provider throws, no mapper is
    // built.
    return newInstance(translationsRepositoryProvider.get(), sduiPreferencesProvider.get());
  }

  public static SduiBiositesMakeYoursPromoStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SduiPreferences> sduiPreferencesProvider) {
    return new SduiBiositesMakeYoursPromoStateMapper_Factory(translationsRepositoryProvider, sduiPreferencesProvider);
  }

  // Builds the mapper straight from ready objects. The order, repository then preferences, must
  // match the constructor.
  public static SduiBiositesMakeYoursPromoStateMapper newInstance(
      TranslationsRepository translationsRepository, SduiPreferences sduiPreferences) {
    return new SduiBiositesMakeYoursPromoStateMapper(translationsRepository, sduiPreferences);
  }
}
