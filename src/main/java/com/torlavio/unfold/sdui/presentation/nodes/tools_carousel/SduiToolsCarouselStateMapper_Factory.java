/*
 * Dagger factory for SduiToolsCarouselStateMapper, holding one provider for the translations
 * repository and one for the node requirements use case. create stores both providers, and get
 * reads them in constructor order and hands the two instances to newInstance, which builds a new
 * mapper. Callers that already hold both objects can call newInstance directly, without the
 * providers.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tools_carousel;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiToolsCarouselStateMapper_Factory implements Factory<SduiToolsCarouselStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  private SduiToolsCarouselStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.requirementsUseCaseProvider = requirementsUseCaseProvider;
  }

  @Override
  public SduiToolsCarouselStateMapper get() {
    // Both providers are queried on every get, so a new mapper is built each time even if the
    // providers return shared instances.
    return newInstance(translationsRepositoryProvider.get(), requirementsUseCaseProvider.get());
  }

  public static SduiToolsCarouselStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider) {
    return new SduiToolsCarouselStateMapper_Factory(translationsRepositoryProvider, requirementsUseCaseProvider);
  }

  public static SduiToolsCarouselStateMapper newInstance(
      TranslationsRepository translationsRepository,
      SduiNodeRequirementsUseCase requirementsUseCase) {
    return new SduiToolsCarouselStateMapper(translationsRepository, requirementsUseCase);
  }
}
