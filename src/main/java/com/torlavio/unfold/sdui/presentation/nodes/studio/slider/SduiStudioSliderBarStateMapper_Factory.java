/*
 * Supplies SduiStudioSliderBarStateMapper, built from a TranslationsRepository and an
 * SduiNodeRequirementsUseCase. get reads both from their providers in that order and hands them to
 * newInstance. The static newInstance builds a mapper directly when the caller already has both
 * dependencies.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio.slider;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;
import com.torlavio.unfold.sdui.domain.SduiNodeRequirementsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope lets the component cache and share a mapper without promising a single instance.
 * So the mapper should not depend on being unique, or on being freshly built.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class SduiStudioSliderBarStateMapper_Factory implements Factory<SduiStudioSliderBarStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  public SduiStudioSliderBarStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.requirementsUseCaseProvider = requirementsUseCaseProvider;
  }

  @Override
  public SduiStudioSliderBarStateMapper get() {
    // Both providers are queried on every call, and nothing is kept between calls.
    return newInstance(translationsRepositoryProvider.get(), requirementsUseCaseProvider.get());
  }

  public static SduiStudioSliderBarStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider) {
    return new SduiStudioSliderBarStateMapper_Factory(translationsRepositoryProvider, requirementsUseCaseProvider);
  }

  public static SduiStudioSliderBarStateMapper newInstance(
      TranslationsRepository translationsRepository,
      SduiNodeRequirementsUseCase requirementsUseCase) {
    return new SduiStudioSliderBarStateMapper(translationsRepository, requirementsUseCase);
  }
}
