/*
 * Lets Dagger obtain a TranslationProvider by resolving a TranslationsRepository and passing it to
 * SduiModule.templateDataKitTranslationProvider. create stores the module and the repository
 * provider, get() resolves the repository on every call, and the static helper makes the module
 * call and rejects a null result.
 */
package com.torlavio.unfold.sdui.data.di;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;
import com.mellevik.templatedatakit.repository.TranslationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SduiModule_TemplateDataKitTranslationProviderFactory implements Factory<TranslationProvider> {
  private final SduiModule module;

  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private SduiModule_TemplateDataKitTranslationProviderFactory(SduiModule module,
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    this.module = module;
    this.translationsRepositoryProvider = translationsRepositoryProvider;
  }

  @Override
  public TranslationProvider get() {
    // The repository is fetched on each get() rather than at construction, so creating the factory
    // never touches the repository binding and no provider is cached here.
    return templateDataKitTranslationProvider(module, translationsRepositoryProvider.get());
  }

  public static SduiModule_TemplateDataKitTranslationProviderFactory create(SduiModule module,
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    return new SduiModule_TemplateDataKitTranslationProviderFactory(module, translationsRepositoryProvider);
  }

  public static TranslationProvider templateDataKitTranslationProvider(SduiModule instance,
      TranslationsRepository translationsRepository) {
    // A null returned by the module becomes a NullPointerException here instead of reaching
    // whoever asked for the provider.
    return Preconditions.checkNotNullFromProvides(instance.templateDataKitTranslationProvider(translationsRepository));
  }
}
