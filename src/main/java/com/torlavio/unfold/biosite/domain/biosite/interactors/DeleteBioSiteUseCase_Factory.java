/*
 * Supplies DeleteBioSiteUseCase instances: create stores a provider for the bio site repository,
 * and each get resolves it and passes it to newInstance, which calls the constructor.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteBioSiteUseCase_Factory implements Factory<DeleteBioSiteUseCase> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private DeleteBioSiteUseCase_Factory(Provider<BioSiteRepository> bioSiteRepositoryProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
  }

  @Override
  public DeleteBioSiteUseCase get() {
    return newInstance(bioSiteRepositoryProvider.get());
  }

  public static DeleteBioSiteUseCase_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider) {
    return new DeleteBioSiteUseCase_Factory(bioSiteRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without going through
   * a provider.
   */
  public static DeleteBioSiteUseCase newInstance(BioSiteRepository bioSiteRepository) {
    return new DeleteBioSiteUseCase(bioSiteRepository);
  }
}
