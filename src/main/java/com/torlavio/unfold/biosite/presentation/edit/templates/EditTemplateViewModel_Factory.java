/*
 * Builds an EditTemplateViewModel from five providers. create only stores them. get resolves each
 * provider in constructor order and passes the values to newInstance. newInstance is the sole
 * constructor call, so callers holding ready values can use it directly.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTemplateViewModel_Factory implements Factory<EditTemplateViewModel> {
  /**
   * Providers are held instead of values so that lookup happens only when get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Private; instances come only through create.
   */
  private EditTemplateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EditTemplateViewModel get() {
    // Values are fetched in newInstance's order: saved-state handle, theme repository, bio-site
    // repository, duplicate use case, tracker. If any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), themeRepositoryProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), trackerProvider.get());
  }

  public static EditTemplateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new EditTemplateViewModel_Factory(savedStateHandleProvider, themeRepositoryProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, trackerProvider);
  }

  /**
   * Keep this signature, get and the provider fields in step whenever the EditTemplateViewModel
   * constructor changes.
   */
  public static EditTemplateViewModel newInstance(SavedStateHandle savedStateHandle,
      ThemeRepository themeRepository, BioSiteRepository bioSiteRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteTracker tracker) {
    return new EditTemplateViewModel(savedStateHandle, themeRepository, bioSiteRepository, duplicateBioSiteUseCase, tracker);
  }
}
