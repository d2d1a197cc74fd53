/*
 * Supplies LoadTemplateInfoUseCase instances to Dagger, each built around a
 * DiscoveryTemplateRepository drawn from a stored provider.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, unlike in the watermark factory, so no scope is recorded and every
 * get call yields a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadTemplateInfoUseCase_Factory implements Factory<LoadTemplateInfoUseCase> {
  private final Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider;

  public LoadTemplateInfoUseCase_Factory(
      Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider) {
    this.discoveryTemplateRepositoryProvider = discoveryTemplateRepositoryProvider;
  }

  @Override
  public LoadTemplateInfoUseCase get() {
    // The repository provider is queried on every call. Whether instances share one repository
    // therefore depends on how that provider is bound, not on this class.
    return newInstance(discoveryTemplateRepositoryProvider.get());
  }

  public static LoadTemplateInfoUseCase_Factory create(
      Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider) {
    return new LoadTemplateInfoUseCase_Factory(discoveryTemplateRepositoryProvider);
  }

  public static LoadTemplateInfoUseCase newInstance(
      DiscoveryTemplateRepository discoveryTemplateRepository) {
    return new LoadTemplateInfoUseCase(discoveryTemplateRepository);
  }
}
