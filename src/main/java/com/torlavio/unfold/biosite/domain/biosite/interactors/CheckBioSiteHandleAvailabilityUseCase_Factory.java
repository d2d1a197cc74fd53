/*
 * Supplies CheckBioSiteHandleAvailabilityUseCase instances: create stores a provider for the bio
 * site repository, and each get resolves it and builds a new use case through newInstance.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckBioSiteHandleAvailabilityUseCase_Factory implements Factory<CheckBioSiteHandleAvailabilityUseCase> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private CheckBioSiteHandleAvailabilityUseCase_Factory(
      Provider<BioSiteRepository> bioSiteRepositoryProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
  }

  @Override
  public CheckBioSiteHandleAvailabilityUseCase get() {
    // The repository is fetched at call time rather than when the factory is made, so creating the
    // factory never touches the repository; only get does.
    return newInstance(bioSiteRepositoryProvider.get());
  }

  public static CheckBioSiteHandleAvailabilityUseCase_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider) {
    return new CheckBioSiteHandleAvailabilityUseCase_Factory(bioSiteRepositoryProvider);
  }

  public static CheckBioSiteHandleAvailabilityUseCase newInstance(
      BioSiteRepository bioSiteRepository) {
    return new CheckBioSiteHandleAvailabilityUseCase(bioSiteRepository);
  }
}
