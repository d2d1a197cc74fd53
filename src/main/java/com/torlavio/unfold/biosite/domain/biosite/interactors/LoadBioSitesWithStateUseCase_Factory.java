/*
 * Supplies LoadBioSitesWithStateUseCase instances: create stores providers for the bio site
 * repository and the capabilities, and get resolves both and hands them to newInstance, which
 * calls the constructor in the same order.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadBioSitesWithStateUseCase_Factory implements Factory<LoadBioSitesWithStateUseCase> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  /**
   * Private, so instances come only from create; storing providers defers resolving either
   * dependency until get runs.
   */
  private LoadBioSitesWithStateUseCase_Factory(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
  }

  @Override
  public LoadBioSitesWithStateUseCase get() {
    // Each call creates a new use case; the repository is resolved before the capabilities,
    // matching the constructor's parameter order.
    return newInstance(bioSiteRepositoryProvider.get(), bioSiteCapabilitiesProvider.get());
  }

  public static LoadBioSitesWithStateUseCase_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider) {
    return new LoadBioSitesWithStateUseCase_Factory(bioSiteRepositoryProvider, bioSiteCapabilitiesProvider);
  }

  public static LoadBioSitesWithStateUseCase newInstance(BioSiteRepository bioSiteRepository,
      BioSiteCapabilities bioSiteCapabilities) {
    return new LoadBioSitesWithStateUseCase(bioSiteRepository, bioSiteCapabilities);
  }
}
