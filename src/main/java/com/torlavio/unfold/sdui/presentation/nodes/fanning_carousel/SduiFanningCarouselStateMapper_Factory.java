/*
 * Produces SduiFanningCarouselStateMapper objects for Dagger from a TranslationsRepository and a
 * SduiNodeRequirementsUseCase. create() stores the two providers, get() resolves both in that
 * order, and newInstance() passes them to the mapper constructor.
 */
package com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiFanningCarouselStateMapper_Factory implements Factory<SduiFanningCarouselStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  /**
   * Private, so construction goes through create(); both providers stay unresolved until get()
   * runs.
   */
  private SduiFanningCarouselStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.requirementsUseCaseProvider = requirementsUseCaseProvider;
  }

  @Override
  public SduiFanningCarouselStateMapper get() {
    return newInstance(translationsRepositoryProvider.get(), requirementsUseCaseProvider.get());
  }

  public static SduiFanningCarouselStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider) {
    return new SduiFanningCarouselStateMapper_Factory(translationsRepositoryProvider, requirementsUseCaseProvider);
  }

  /**
   * Argument order matches the mapper's constructor: repository first, requirements use case
   * second.
   */
  public static SduiFanningCarouselStateMapper newInstance(
      TranslationsRepository translationsRepository,
      SduiNodeRequirementsUseCase requirementsUseCase) {
    return new SduiFanningCarouselStateMapper(translationsRepository, requirementsUseCase);
  }
}
