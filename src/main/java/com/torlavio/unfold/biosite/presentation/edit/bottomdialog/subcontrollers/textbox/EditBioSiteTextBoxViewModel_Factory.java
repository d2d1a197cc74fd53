/*
 * Builds EditBioSiteTextBoxViewModel instances from three providers: tracker, repository and
 * duplicate use case. Each get call resolves every provider at that moment and hands the values to
 * newInstance, which invokes the view model's constructor. Here the tracker comes first, unlike in
 * the support-me factory, and the order must follow this view model's constructor.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.textbox;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditBioSiteTextBoxViewModel_Factory implements Factory<EditBioSiteTextBoxViewModel> {
  // Providers are stored so that resolution waits until get runs.
  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  public EditBioSiteTextBoxViewModel_Factory(Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
  }

  @Override
  public EditBioSiteTextBoxViewModel get() {
    return newInstance(trackerProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get());
  }

  // Static form of the constructor, with the same parameter order.
  public static EditBioSiteTextBoxViewModel_Factory create(
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    return new EditBioSiteTextBoxViewModel_Factory(trackerProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider);
  }

  // Constructs the view model directly from resolved values; get delegates here.
  public static EditBioSiteTextBoxViewModel newInstance(BioSiteTracker tracker,
      BioSiteRepository bioSiteRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase) {
    return new EditBioSiteTextBoxViewModel(tracker, bioSiteRepository, duplicateBioSiteUseCase);
  }
}
