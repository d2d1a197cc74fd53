/*
 * Supplies UnlockProductUseCase objects wired with a DiscoveryProductRepository, a
 * DiscoveryTemplateRepository and a PreferenceRepository. create stores one provider per
 * repository, and each get resolves the three in that order and hands them to newInstance, which
 * calls the constructor. No instance is cached, so every get returns a new use case, while whether
 * the repositories are shared depends on what the providers return.
 */
package com.torlavio.unfold.product.interactors;

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository;
import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository;
import com.torlavio.unfold.domain.preference.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnlockProductUseCase_Factory implements Factory<UnlockProductUseCase> {
  private final Provider<DiscoveryProductRepository> productRepositoryProvider;

  private final Provider<DiscoveryTemplateRepository> templateRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  /**
   * Private, so create is the only way in; the providers are stored unresolved, so no repository
   * is built until get runs.
   */
  private UnlockProductUseCase_Factory(
      Provider<DiscoveryProductRepository> productRepositoryProvider,
      Provider<DiscoveryTemplateRepository> templateRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public UnlockProductUseCase get() {
    return newInstance(productRepositoryProvider.get(), templateRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static UnlockProductUseCase_Factory create(
      Provider<DiscoveryProductRepository> productRepositoryProvider,
      Provider<DiscoveryTemplateRepository> templateRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new UnlockProductUseCase_Factory(productRepositoryProvider, templateRepositoryProvider, preferenceRepositoryProvider);
  }

  /**
   * Argument order matches the constructor: product repository, template repository, then
   * preferences.
   */
  public static UnlockProductUseCase newInstance(DiscoveryProductRepository productRepository,
      DiscoveryTemplateRepository templateRepository,
      PreferenceRepository preferenceRepository) {
    return new UnlockProductUseCase(productRepository, templateRepository, preferenceRepository);
  }
}
