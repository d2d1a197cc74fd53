/*
 * Wires LoadProductPriceLabelUseCase for Dagger by joining the discovery product repository with a
 * ResolveProductQueryIdUseCase from the subscriptions domain. get draws one value from each
 * provider and forwards them to newInstance. create is a static alias for the constructor.
 */
package com.torlavio.unfold.discovery.domain.product.interactors;

import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository;
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadProductPriceLabelUseCase_Factory implements Factory<LoadProductPriceLabelUseCase> {
  private final Provider<DiscoveryProductRepository> repositoryProvider;

  private final Provider<ResolveProductQueryIdUseCase> resolveProductQueryIdUseCaseProvider;

  public LoadProductPriceLabelUseCase_Factory(
      Provider<DiscoveryProductRepository> repositoryProvider,
      Provider<ResolveProductQueryIdUseCase> resolveProductQueryIdUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resolveProductQueryIdUseCaseProvider = resolveProductQueryIdUseCaseProvider;
  }

  @Override
  public LoadProductPriceLabelUseCase get() {
    // The repository comes first and the query-id resolver second, matching the constructor. Both
    // are resolved eagerly on each call, and every call yields a separate use case.
    return newInstance(repositoryProvider.get(), resolveProductQueryIdUseCaseProvider.get());
  }

  public static LoadProductPriceLabelUseCase_Factory create(
      Provider<DiscoveryProductRepository> repositoryProvider,
      Provider<ResolveProductQueryIdUseCase> resolveProductQueryIdUseCaseProvider) {
    return new LoadProductPriceLabelUseCase_Factory(repositoryProvider, resolveProductQueryIdUseCaseProvider);
  }

  public static LoadProductPriceLabelUseCase newInstance(
      DiscoveryProductRepository repository,
      ResolveProductQueryIdUseCase resolveProductQueryIdUseCase) {
    // Callers that already hold both dependencies can use this directly and skip the providers.
    return new LoadProductPriceLabelUseCase(repository, resolveProductQueryIdUseCase);
  }
}
