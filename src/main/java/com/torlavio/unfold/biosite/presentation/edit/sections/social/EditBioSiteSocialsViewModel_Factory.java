/*
 * Builds EditBioSiteSocialsViewModel instances from four dependency providers: a saved-state
 * handle, a tracker, a bio-site repository and a duplicate-bio-site use case. create() stores the
 * providers. Each get() pulls one value from every provider and passes them to newInstance(),
 * which calls the constructor.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.social;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBioSiteSocialsViewModel_Factory implements Factory<EditBioSiteSocialsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  /**
   * Private, so instances come only through create().
   */
  private EditBioSiteSocialsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
  }

  @Override
  public EditBioSiteSocialsViewModel get() {
    // Every provider is read again on each call, so each get() yields a new ViewModel; its
    // dependencies are shared only if their providers are scoped.
    return newInstance(savedStateHandleProvider.get(), trackerProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get());
  }

  /**
   * Takes the providers in the same order that newInstance() takes the values.
   */
  public static EditBioSiteSocialsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    return new EditBioSiteSocialsViewModel_Factory(savedStateHandleProvider, trackerProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider);
  }

  public static EditBioSiteSocialsViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteTracker tracker, BioSiteRepository bioSiteRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase) {
    // The argument order must follow the constructor's parameters: saved state, tracker,
    // repository, use case.
    return new EditBioSiteSocialsViewModel(savedStateHandle, tracker, bioSiteRepository, duplicateBioSiteUseCase);
  }
}
