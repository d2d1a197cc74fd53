/*
 * Produces FetchProductBySecretCodeUseCase instances for Dagger from the same two collaborators as
 * the deep-link variant: a DiscoveryProductRepository and a ResolveCollectionTemplateDataUseCase.
 * get pulls one value from each stored provider and routes them through newInstance. create builds
 * the factory itself from providers.
 */
package com.torlavio.unfold.discovery.domain.product.interactors;

import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase;
import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchProductBySecretCodeUseCase_Factory implements Factory<FetchProductBySecretCodeUseCase> {
  private final Provider<DiscoveryProductRepository> productRepositoryProvider;

  /**
   * Resolved eagerly on every get, unlike a Lazy dependency, so its own dependency graph is built
   * whenever a use case is requested.
   */
  private final Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider;

  public FetchProductBySecretCodeUseCase_Factory(
      Provider<DiscoveryProductRepository> productRepositoryProvider,
      Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.resolveCollectionTemplateDataUseCaseProvider = resolveCollectionTemplateDataUseCaseProvider;
  }

  @Override
  public FetchProductBySecretCodeUseCase get() {
    // The repository is resolved before the template-data resolver. An exception from either
    // provider stops construction, and no use case is returned.
    return newInstance(productRepositoryProvider.get(), resolveCollectionTemplateDataUseCaseProvider.get());
  }

  public static FetchProductBySecretCodeUseCase_Factory create(
      Provider<DiscoveryProductRepository> productRepositoryProvider,
      Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider) {
    return new FetchProductBySecretCodeUseCase_Factory(productRepositoryProvider, resolveCollectionTemplateDataUseCaseProvider);
  }

  public static FetchProductBySecretCodeUseCase newInstance(
      DiscoveryProductRepository productRepository,
      ResolveCollectionTemplateDataUseCase resolveCollectionTemplateDataUseCase) {
    // Callers holding both dependencies can build the use case here directly, skipping the
    // providers. Keep the argument order aligned with the use case constructor.
    return new FetchProductBySecretCodeUseCase(productRepository, resolveCollectionTemplateDataUseCase);
  }
}
