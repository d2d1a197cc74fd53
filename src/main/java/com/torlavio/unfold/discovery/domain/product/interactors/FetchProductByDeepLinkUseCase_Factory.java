/*
 * Creates FetchProductByDeepLinkUseCase objects for Dagger from two providers: a
 * DiscoveryProductRepository and a ResolveCollectionTemplateDataUseCase. get resolves both eagerly
 * and delegates to newInstance. newInstance is also the entry point for code that already holds
 * both dependencies. create only wraps the constructor.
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
public final class FetchProductByDeepLinkUseCase_Factory implements Factory<FetchProductByDeepLinkUseCase> {
  private final Provider<DiscoveryProductRepository> productRepositoryProvider;

  private final Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider;

  public FetchProductByDeepLinkUseCase_Factory(
      Provider<DiscoveryProductRepository> productRepositoryProvider,
      Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.resolveCollectionTemplateDataUseCaseProvider = resolveCollectionTemplateDataUseCaseProvider;
  }

  @Override
  public FetchProductByDeepLinkUseCase get() {
    // Both providers are called, repository first, before the use case exists. A failure in either
    // provider therefore surfaces here rather than later inside the use case, and each call
    // returns a new use case.
    return newInstance(productRepositoryProvider.get(), resolveCollectionTemplateDataUseCaseProvider.get());
  }

  public static FetchProductByDeepLinkUseCase_Factory create(
      Provider<DiscoveryProductRepository> productRepositoryProvider,
      Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider) {
    return new FetchProductByDeepLinkUseCase_Factory(productRepositoryProvider, resolveCollectionTemplateDataUseCaseProvider);
  }

  public static FetchProductByDeepLinkUseCase newInstance(
      DiscoveryProductRepository productRepository,
      ResolveCollectionTemplateDataUseCase resolveCollectionTemplateDataUseCase) {
    // Arguments pass straight through in constructor order. If the use case constructor's
    // parameters change, both this call and get must change with it.
    return new FetchProductByDeepLinkUseCase(productRepository, resolveCollectionTemplateDataUseCase);
  }
}
