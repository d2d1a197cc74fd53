/*
 * Builds ConflictResolutionViewModel objects for Dagger from a single BioSiteRepository provider.
 * create wraps the provider in a new factory. get() fetches a repository and passes it to
 * newInstance, which calls the constructor, so each get() yields a new view model.
 */
package com.torlavio.unfold.biosite.presentation.edit.conflict;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConflictResolutionViewModel_Factory implements Factory<ConflictResolutionViewModel> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private ConflictResolutionViewModel_Factory(Provider<BioSiteRepository> bioSiteRepositoryProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
  }

  @Override
  public ConflictResolutionViewModel get() {
    return newInstance(bioSiteRepositoryProvider.get());
  }

  public static ConflictResolutionViewModel_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider) {
    return new ConflictResolutionViewModel_Factory(bioSiteRepositoryProvider);
  }

  public static ConflictResolutionViewModel newInstance(BioSiteRepository bioSiteRepository) {
    return new ConflictResolutionViewModel(bioSiteRepository);
  }
}
