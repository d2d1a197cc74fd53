/*
 * Dagger factory for SduiStudioSliderBarStateMapper, which needs a translations repository, a
 * node-requirements use case and a beta-feature-enabled use case. The three providers are stored
 * when the factory is made. Each get() resolves them in declaration order and passes the results
 * to newInstance, which calls the mapper's constructor, so a new mapper comes back every time.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;
import com.torlavio.unfold.sdui.domain.usecase.SduiBetaFeatureEnabledUseCase;
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiStudioSliderBarStateMapper_Factory implements Factory<SduiStudioSliderBarStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  private final Provider<SduiBetaFeatureEnabledUseCase> betaFeatureEnabledUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create(), which keeps the provider
   * order tied to the parameter order.
   */
  private SduiStudioSliderBarStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiBetaFeatureEnabledUseCase> betaFeatureEnabledUseCaseProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.requirementsUseCaseProvider = requirementsUseCaseProvider;
    this.betaFeatureEnabledUseCaseProvider = betaFeatureEnabledUseCaseProvider;
  }

  @Override
  public SduiStudioSliderBarStateMapper get() {
    // Providers are resolved in the mapper constructor's parameter order; reordering these
    // arguments would pass a value of the wrong type into the wrong slot and fail to compile.
    return newInstance(translationsRepositoryProvider.get(), requirementsUseCaseProvider.get(), betaFeatureEnabledUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory without resolving any of
   * them yet.
   */
  public static SduiStudioSliderBarStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiBetaFeatureEnabledUseCase> betaFeatureEnabledUseCaseProvider) {
    return new SduiStudioSliderBarStateMapper_Factory(translationsRepositoryProvider, requirementsUseCaseProvider, betaFeatureEnabledUseCaseProvider);
  }

  /**
   * Builds a mapper straight from resolved dependencies, bypassing the providers completely.
   */
  public static SduiStudioSliderBarStateMapper newInstance(
      TranslationsRepository translationsRepository,
      SduiNodeRequirementsUseCase requirementsUseCase,
      SduiBetaFeatureEnabledUseCase betaFeatureEnabledUseCase) {
    return new SduiStudioSliderBarStateMapper(translationsRepository, requirementsUseCase, betaFeatureEnabledUseCase);
  }
}
