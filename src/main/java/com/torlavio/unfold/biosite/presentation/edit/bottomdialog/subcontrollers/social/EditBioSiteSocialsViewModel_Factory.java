/*
 * Builds EditBioSiteSocialsViewModel instances for Dagger from four providers: saved state handle,
 * tracker, repository and duplicate use case. get resolves each provider and passes the values to
 * newInstance, which calls the constructor, and the component supplies the providers through
 * create. The saved state handle is bound in Hilt's view model component, so each view model
 * receives its own handle.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.social;

import androidx.lifecycle.SavedStateHandle;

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
public final class EditBioSiteSocialsViewModel_Factory implements Factory<EditBioSiteSocialsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  public EditBioSiteSocialsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
    // All four providers are queried on every call, in constructor order; whether the tracker,
    // repository and use case are shared depends on their scopes.
    return newInstance(savedStateHandleProvider.get(), trackerProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get());
  }

  public static EditBioSiteSocialsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    return new EditBioSiteSocialsViewModel_Factory(savedStateHandleProvider, trackerProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider);
  }

  /**
   * Takes already-resolved objects, so it can build the view model without any providers; argument
   * order must match the constructor.
   */
  public static EditBioSiteSocialsViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteTracker tracker, BioSiteRepository bioSiteRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase) {
    return new EditBioSiteSocialsViewModel(savedStateHandle, tracker, bioSiteRepository, duplicateBioSiteUseCase);
  }
}
