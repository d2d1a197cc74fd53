/*
 * Builds EditBioSiteProfileViewModel instances for dependency injection. The factory stores one
 * Provider per constructor dependency. get() asks each provider for a value in constructor order
 * and passes the values to newInstance, which calls the constructor. create wraps a set of
 * providers in a new factory, while newInstance can be called on its own with values already in
 * hand, bypassing the providers.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.profile;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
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
public final class EditBioSiteProfileViewModel_Factory implements Factory<EditBioSiteProfileViewModel> {
  // The provider fields are read only inside get(), so every call resolves its dependencies again
  // rather than caching them here.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  public EditBioSiteProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
  }

  @Override
  public EditBioSiteProfileViewModel get() {
    // The argument order must match the constructor's parameters: saved state, tracker, bio site
    // repository, theme repository, then the duplicate use case. A constructor with a changed
    // parameter list needs this call and newInstance changed to match.
    return newInstance(savedStateHandleProvider.get(), trackerProvider.get(), bioSiteRepositoryProvider.get(), themeRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get());
  }

  // Equivalent to calling the constructor with the same five providers in the same order.
  public static EditBioSiteProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    return new EditBioSiteProfileViewModel_Factory(savedStateHandleProvider, trackerProvider, bioSiteRepositoryProvider, themeRepositoryProvider, duplicateBioSiteUseCaseProvider);
  }

  // Constructs the view model from already-resolved values with no provider lookups, so it serves
  // callers that hold the dependencies directly.
  public static EditBioSiteProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteTracker tracker, BioSiteRepository bioSiteRepository,
      ThemeRepository themeRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase) {
    return new EditBioSiteProfileViewModel(savedStateHandle, tracker, bioSiteRepository, themeRepository, duplicateBioSiteUseCase);
  }
}
