/*
 * Assembles UnlockProductUseCase from three providers: the discovery product repository, the
 * discovery template repository and the PreferenceRepository from the shared preference domain.
 * get resolves all three eagerly, in that fixed order, and passes them to newInstance. create and
 * newInstance are the static entry points for building the factory or the use case directly.
 */
package com.torlavio.unfold.discovery.domain.product.interactors;

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository;
import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository;
import com.torlavio.unfold.domain.preference.PreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlockProductUseCase_Factory implements Factory<UnlockProductUseCase> {
  private final Provider<DiscoveryProductRepository> productRepositoryProvider;

  private final Provider<DiscoveryTemplateRepository> templateRepositoryProvider;

  /**
   * Its provider is called once per get, the same as the two repository providers.
   */
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public UnlockProductUseCase_Factory(
      Provider<DiscoveryProductRepository> productRepositoryProvider,
      Provider<DiscoveryTemplateRepository> templateRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public UnlockProductUseCase get() {
    // All three providers are called on every get before construction, so if any one throws, no
    // use case is created. The result is never cached by this factory.
    return newInstance(productRepositoryProvider.get(), templateRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static UnlockProductUseCase_Factory create(
      Provider<DiscoveryProductRepository> productRepositoryProvider,
      Provider<DiscoveryTemplateRepository> templateRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new UnlockProductUseCase_Factory(productRepositoryProvider, templateRepositoryProvider, preferenceRepositoryProvider);
  }

  public static UnlockProductUseCase newInstance(DiscoveryProductRepository productRepository,
      DiscoveryTemplateRepository templateRepository,
      PreferenceRepository preferenceRepository) {
    // Direct path for callers that already own all three dependencies. The argument order mirrors
    // the use case constructor.
    return new UnlockProductUseCase(productRepository, templateRepository, preferenceRepository);
  }
}
