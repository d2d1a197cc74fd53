/*
 * Builds UpdateSectionsUseCase instances for Dagger. The static create method only stores three
 * providers. Each get call pulls one value from every provider and passes them, in constructor
 * order, to newInstance. Nothing is cached here, so whether the repository, the duplicate use case
 * and the tracker are shared between calls depends on how the providers themselves are scoped.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateSectionsUseCase_Factory implements Factory<UpdateSectionsUseCase> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private UpdateSectionsUseCase_Factory(Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpdateSectionsUseCase get() {
    // The argument order must match newInstance's parameter list, and the three types differ, so
    // swapping two of them fails to compile rather than binding the wrong object.
    return newInstance(bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), trackerProvider.get());
  }

  public static UpdateSectionsUseCase_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new UpdateSectionsUseCase_Factory(bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, trackerProvider);
  }

  /**
   * Calls the constructor directly, for code that already holds all three dependencies and does
   * not need the providers.
   */
  public static UpdateSectionsUseCase newInstance(BioSiteRepository bioSiteRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteTracker tracker) {
    return new UpdateSectionsUseCase(bioSiteRepository, duplicateBioSiteUseCase, tracker);
  }
}
