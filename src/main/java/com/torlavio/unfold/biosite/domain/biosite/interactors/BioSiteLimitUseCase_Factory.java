/*
 * Supplies BioSiteLimitUseCase instances: create stores providers for the bio site repository and
 * the capabilities, and each get resolves both and passes them through newInstance to the
 * constructor.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BioSiteLimitUseCase_Factory implements Factory<BioSiteLimitUseCase> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  /**
   * Private, so create is the only way to obtain this factory; nothing is resolved until get runs.
   */
  private BioSiteLimitUseCase_Factory(Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
  }

  @Override
  public BioSiteLimitUseCase get() {
    // Each call returns a new use case, with the repository resolved before the capabilities.
    return newInstance(bioSiteRepositoryProvider.get(), bioSiteCapabilitiesProvider.get());
  }

  public static BioSiteLimitUseCase_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider) {
    return new BioSiteLimitUseCase_Factory(bioSiteRepositoryProvider, bioSiteCapabilitiesProvider);
  }

  public static BioSiteLimitUseCase newInstance(BioSiteRepository bioSiteRepository,
      BioSiteCapabilities bioSiteCapabilities) {
    return new BioSiteLimitUseCase(bioSiteRepository, bioSiteCapabilities);
  }
}
