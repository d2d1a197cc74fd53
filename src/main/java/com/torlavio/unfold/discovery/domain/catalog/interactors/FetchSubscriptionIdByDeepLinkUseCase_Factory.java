/*
 * Builds FetchSubscriptionIdByDeepLinkUseCase objects for Dagger. A DiscoveryProductRepository
 * provider is kept from create(). Each get() pulls a repository from it and passes it to
 * newInstance(), which calls the constructor. With no scope recorded, each get() returns a new use
 * case.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchSubscriptionIdByDeepLinkUseCase_Factory implements Factory<FetchSubscriptionIdByDeepLinkUseCase> {
  private final Provider<DiscoveryProductRepository> discoveryRepositoryProvider;

  public FetchSubscriptionIdByDeepLinkUseCase_Factory(
      Provider<DiscoveryProductRepository> discoveryRepositoryProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
  }

  @Override
  public FetchSubscriptionIdByDeepLinkUseCase get() {
    // The repository provider is consulted on every call, not cached by this factory.
    return newInstance(discoveryRepositoryProvider.get());
  }

  public static FetchSubscriptionIdByDeepLinkUseCase_Factory create(
      Provider<DiscoveryProductRepository> discoveryRepositoryProvider) {
    return new FetchSubscriptionIdByDeepLinkUseCase_Factory(discoveryRepositoryProvider);
  }

  public static FetchSubscriptionIdByDeepLinkUseCase newInstance(
      DiscoveryProductRepository discoveryRepository) {
    return new FetchSubscriptionIdByDeepLinkUseCase(discoveryRepository);
  }
}
