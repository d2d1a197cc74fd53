/*
 * Builds EditBioSiteSupportMeViewModel instances for the dependency graph. The constructor or
 * create stores four providers. Each get call asks every provider for a value and passes the four
 * values to newInstance, which calls the view model's constructor directly. The argument order in
 * newInstance must match the constructor's parameter order: repository, duplicate use case,
 * platforms use case, then tracker.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.GetAvailableSupportMePlatformsUseCase;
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
public final class EditBioSiteSupportMeViewModel_Factory implements Factory<EditBioSiteSupportMeViewModel> {
  // Providers are held instead of values, so each dependency is resolved only when get runs, not
  // when the factory is built.
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<GetAvailableSupportMePlatformsUseCase> getAvailableSupportMePlatformsUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  public EditBioSiteSupportMeViewModel_Factory(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<GetAvailableSupportMePlatformsUseCase> getAvailableSupportMePlatformsUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.getAvailableSupportMePlatformsUseCaseProvider = getAvailableSupportMePlatformsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EditBioSiteSupportMeViewModel get() {
    return newInstance(bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), getAvailableSupportMePlatformsUseCaseProvider.get(), trackerProvider.get());
  }

  // Static form of the constructor, taking the same four providers in the same order.
  public static EditBioSiteSupportMeViewModel_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<GetAvailableSupportMePlatformsUseCase> getAvailableSupportMePlatformsUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new EditBioSiteSupportMeViewModel_Factory(bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, getAvailableSupportMePlatformsUseCaseProvider, trackerProvider);
  }

  // Builds the view model from values that are already resolved, bypassing the providers; get
  // routes through here, so construction lives in one place.
  public static EditBioSiteSupportMeViewModel newInstance(
      BioSiteRepository bioSiteRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      GetAvailableSupportMePlatformsUseCase getAvailableSupportMePlatformsUseCase,
      BioSiteTracker tracker) {
    return new EditBioSiteSupportMeViewModel(bioSiteRepository, duplicateBioSiteUseCase, getAvailableSupportMePlatformsUseCase, tracker);
  }
}
