/*
 * Produces SduiStartFromScratchStateMapper objects for Dagger from four providers: the
 * translations repository, StoreKit, the node requirements use case and the beta feature use case.
 * create captures them, get resolves all four in that order, and newInstance hands them straight
 * to the mapper constructor. For that reason the constructor, create, get and newInstance must all
 * list the dependencies in the same order.
 */
package com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;
import com.torlavio.unfold.sdui.domain.usecase.SduiBetaFeatureEnabledUseCase;
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiStartFromScratchStateMapper_Factory implements Factory<SduiStartFromScratchStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  private final Provider<SduiBetaFeatureEnabledUseCase> betaFeatureEnabledUseCaseProvider;

  /**
   * The constructor is private, so create is the only entry point, and the four providers stay
   * unresolved until get runs.
   */
  private SduiStartFromScratchStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiBetaFeatureEnabledUseCase> betaFeatureEnabledUseCaseProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.storeKitProvider = storeKitProvider;
    this.requirementsUseCaseProvider = requirementsUseCaseProvider;
    this.betaFeatureEnabledUseCaseProvider = betaFeatureEnabledUseCaseProvider;
  }

  @Override
  public SduiStartFromScratchStateMapper get() {
    // Java evaluates all four arguments before newInstance runs. If any provider throws, get
    // throws before a mapper is constructed.
    return newInstance(translationsRepositoryProvider.get(), storeKitProvider.get(), requirementsUseCaseProvider.get(), betaFeatureEnabledUseCaseProvider.get());
  }

  public static SduiStartFromScratchStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiBetaFeatureEnabledUseCase> betaFeatureEnabledUseCaseProvider) {
    return new SduiStartFromScratchStateMapper_Factory(translationsRepositoryProvider, storeKitProvider, requirementsUseCaseProvider, betaFeatureEnabledUseCaseProvider);
  }

  /**
   * This method is static, so a caller holding concrete dependencies can build a mapper without
   * wrapping them in providers.
   */
  public static SduiStartFromScratchStateMapper newInstance(
      TranslationsRepository translationsRepository, StoreKit storeKit,
      SduiNodeRequirementsUseCase requirementsUseCase,
      SduiBetaFeatureEnabledUseCase betaFeatureEnabledUseCase) {
    return new SduiStartFromScratchStateMapper(translationsRepository, storeKit, requirementsUseCase, betaFeatureEnabledUseCase);
  }
}
