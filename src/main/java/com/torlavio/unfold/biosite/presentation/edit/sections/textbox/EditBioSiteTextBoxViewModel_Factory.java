/*
 * Builds EditBioSiteTextBoxViewModel instances for Dagger from three stored providers. The create
 * method captures them, and each get call resolves them in order (tracker, repository, duplicate
 * use case) and hands them to newInstance.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.textbox;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBioSiteTextBoxViewModel_Factory implements Factory<EditBioSiteTextBoxViewModel> {
  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  /**
   * Private, so instances come only through create; the providers stay unresolved here.
   */
  private EditBioSiteTextBoxViewModel_Factory(Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
  }

  @Override
  public EditBioSiteTextBoxViewModel get() {
    // Each call resolves every provider again and constructs a new view model.
    return newInstance(trackerProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get());
  }

  public static EditBioSiteTextBoxViewModel_Factory create(
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    return new EditBioSiteTextBoxViewModel_Factory(trackerProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider);
  }

  /**
   * Builds the view model directly from held dependencies. The argument order must match the
   * constructor: tracker first, then repository, then duplicate use case.
   */
  public static EditBioSiteTextBoxViewModel newInstance(BioSiteTracker tracker,
      BioSiteRepository bioSiteRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase) {
    return new EditBioSiteTextBoxViewModel(tracker, bioSiteRepository, duplicateBioSiteUseCase);
  }
}
