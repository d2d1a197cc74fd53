/*
 * Builds a DeleteSectionConfirmationViewModel for Dagger from three providers. create stores the
 * providers once. Each get call then reads every provider and passes the repository, use case and
 * tracker, in that order, to newInstance, which calls the constructor.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.delete;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds providers rather than values, so the dependencies are resolved again on every get.
 */
public final class DeleteSectionConfirmationViewModel_Factory implements Factory<DeleteSectionConfirmationViewModel> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> bioSiteTrackerProvider;

  /**
   * Private, so instances come only through create.
   */
  private DeleteSectionConfirmationViewModel_Factory(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.bioSiteTrackerProvider = bioSiteTrackerProvider;
  }

  @Override
  public DeleteSectionConfirmationViewModel get() {
    // Each call asks every provider afresh. Whether the view model gets shared or new dependencies
    // depends on how each provider was bound, not on this factory.
    return newInstance(bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), bioSiteTrackerProvider.get());
  }

  /**
   * Does no null checks. A null provider fails only later, when get calls it.
   */
  public static DeleteSectionConfirmationViewModel_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider) {
    return new DeleteSectionConfirmationViewModel_Factory(bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, bioSiteTrackerProvider);
  }

  /**
   * Takes dependencies that are already resolved and only forwards them to the constructor, so it
   * can be called without any providers.
   */
  public static DeleteSectionConfirmationViewModel newInstance(
      BioSiteRepository bioSiteRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      BioSiteTracker bioSiteTracker) {
    return new DeleteSectionConfirmationViewModel(bioSiteRepository, duplicateBioSiteUseCase, bioSiteTracker);
  }
}
