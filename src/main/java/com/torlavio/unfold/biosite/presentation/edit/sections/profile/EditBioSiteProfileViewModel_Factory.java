/*
 * Builds EditBioSiteProfileViewModel instances from five dependency providers: a saved-state
 * handle, a tracker, a bio-site repository, a theme repository and a duplicate-bio-site use case.
 * create() stores the providers. Each get() pulls one value from every provider and hands them to
 * newInstance(), which calls the ViewModel constructor. newInstance() can also be called on its
 * own with values that are already built.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.profile;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBioSiteProfileViewModel_Factory implements Factory<EditBioSiteProfileViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  /**
   * Private, so instances come only through create().
   */
  private EditBioSiteProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
    // Every provider is read again on each call, so each get() returns a new ViewModel; its
    // dependencies are shared between ViewModels only if their providers are scoped.
    return newInstance(savedStateHandleProvider.get(), trackerProvider.get(), bioSiteRepositoryProvider.get(), themeRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get());
  }

  /**
   * Takes the providers in the same order that newInstance() takes the values.
   */
  public static EditBioSiteProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    return new EditBioSiteProfileViewModel_Factory(savedStateHandleProvider, trackerProvider, bioSiteRepositoryProvider, themeRepositoryProvider, duplicateBioSiteUseCaseProvider);
  }

  public static EditBioSiteProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteTracker tracker, BioSiteRepository bioSiteRepository,
      ThemeRepository themeRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase) {
    // The argument order must follow the constructor's parameters: saved state, tracker, bio-site
    // repository, theme repository, use case.
    return new EditBioSiteProfileViewModel(savedStateHandle, tracker, bioSiteRepository, themeRepository, duplicateBioSiteUseCase);
  }
}
