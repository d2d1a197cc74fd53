/*
 * Creates ObserveStartFromScratchSectionUseCase for Dagger from a DiscoveryTemplateRepository and
 * a ResolveStartFromScratchTemplateDataUseCase. The graph calls create() with a provider for each.
 * get() then resolves them in field order and hands the results to newInstance.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveStartFromScratchSectionUseCase_Factory implements Factory<ObserveStartFromScratchSectionUseCase> {
  private final Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider;

  private final Provider<ResolveStartFromScratchTemplateDataUseCase> resolveStartFromScratchTemplateDataUseCaseProvider;

  private ObserveStartFromScratchSectionUseCase_Factory(
      Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider,
      Provider<ResolveStartFromScratchTemplateDataUseCase> resolveStartFromScratchTemplateDataUseCaseProvider) {
    this.discoveryTemplateRepositoryProvider = discoveryTemplateRepositoryProvider;
    this.resolveStartFromScratchTemplateDataUseCaseProvider = resolveStartFromScratchTemplateDataUseCaseProvider;
  }

  @Override
  public ObserveStartFromScratchSectionUseCase get() {
    // Each call builds a new use case, and this factory caches nothing. Both dependencies are
    // resolved at this moment rather than when create() ran, so a provider that fails surfaces
    // here.
    return newInstance(discoveryTemplateRepositoryProvider.get(), resolveStartFromScratchTemplateDataUseCaseProvider.get());
  }

  public static ObserveStartFromScratchSectionUseCase_Factory create(
      Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider,
      Provider<ResolveStartFromScratchTemplateDataUseCase> resolveStartFromScratchTemplateDataUseCaseProvider) {
    return new ObserveStartFromScratchSectionUseCase_Factory(discoveryTemplateRepositoryProvider, resolveStartFromScratchTemplateDataUseCaseProvider);
  }

  /**
   * Skips the providers, so a caller that already holds both objects, such as a test, can build
   * the use case directly. The argument order must match the use case constructor.
   */
  public static ObserveStartFromScratchSectionUseCase newInstance(
      DiscoveryTemplateRepository discoveryTemplateRepository,
      ResolveStartFromScratchTemplateDataUseCase resolveStartFromScratchTemplateDataUseCase) {
    return new ObserveStartFromScratchSectionUseCase(discoveryTemplateRepository, resolveStartFromScratchTemplateDataUseCase);
  }
}
