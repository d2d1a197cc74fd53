/*
 * Creates LoadVideoTemplateProductUseCase instances for Dagger from two providers: a template
 * repository and ResolveFeaturedVideoSectionUseCase. get resolves both in that order and passes
 * them to newInstance, which calls the constructor. create and the public constructor are
 * interchangeable ways to build the factory.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadVideoTemplateProductUseCase_Factory implements Factory<LoadVideoTemplateProductUseCase> {
  private final Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider;

  /**
   * This is held as a provider rather than an instance, so the featured video resolver is built or
   * fetched only when get runs, not when the factory is created.
   */
  private final Provider<ResolveFeaturedVideoSectionUseCase> resolveFeaturedVideoSectionUseCaseProvider;

  public LoadVideoTemplateProductUseCase_Factory(
      Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider,
      Provider<ResolveFeaturedVideoSectionUseCase> resolveFeaturedVideoSectionUseCaseProvider) {
    this.discoveryTemplateRepositoryProvider = discoveryTemplateRepositoryProvider;
    this.resolveFeaturedVideoSectionUseCaseProvider = resolveFeaturedVideoSectionUseCaseProvider;
  }

  @Override
  public LoadVideoTemplateProductUseCase get() {
    return newInstance(discoveryTemplateRepositoryProvider.get(), resolveFeaturedVideoSectionUseCaseProvider.get());
  }

  public static LoadVideoTemplateProductUseCase_Factory create(
      Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider,
      Provider<ResolveFeaturedVideoSectionUseCase> resolveFeaturedVideoSectionUseCaseProvider) {
    return new LoadVideoTemplateProductUseCase_Factory(discoveryTemplateRepositoryProvider, resolveFeaturedVideoSectionUseCaseProvider);
  }

  /**
   * Static entry that skips the providers entirely, for callers that already hold both
   * dependencies.
   */
  public static LoadVideoTemplateProductUseCase newInstance(
      DiscoveryTemplateRepository discoveryTemplateRepository,
      ResolveFeaturedVideoSectionUseCase resolveFeaturedVideoSectionUseCase) {
    return new LoadVideoTemplateProductUseCase(discoveryTemplateRepository, resolveFeaturedVideoSectionUseCase);
  }
}
