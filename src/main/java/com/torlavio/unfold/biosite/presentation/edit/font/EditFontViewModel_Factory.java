/*
 * Builds EditFontViewModel instances for Dagger from six providers: a saved-state handle, the
 * theme and bio site repositories, a duplicate use case, capabilities and a tracker. create stores
 * the providers. get resolves each one when it is called and hands the values to newInstance,
 * which calls the constructor with the arguments in a fixed order. Nothing is cached, so each get
 * returns a new view model.
 */
package com.torlavio.unfold.biosite.presentation.edit.font;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditFontViewModel_Factory implements Factory<EditFontViewModel> {
  /**
   * Holds a provider rather than a value, so each view model gets whatever handle the provider
   * gives at the moment it is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Private, so instances come only through create.
   */
  private EditFontViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EditFontViewModel get() {
    // Calls the providers in constructor-parameter order every time. If any provider throws,
    // construction stops and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), themeRepositoryProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), bioSiteCapabilitiesProvider.get(), trackerProvider.get());
  }

  public static EditFontViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new EditFontViewModel_Factory(savedStateHandleProvider, themeRepositoryProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, bioSiteCapabilitiesProvider, trackerProvider);
  }

  /**
   * Lets code that already holds the six values build the view model without providers. get also
   * goes through this method, so construction happens in one place.
   */
  public static EditFontViewModel newInstance(SavedStateHandle savedStateHandle,
      ThemeRepository themeRepository, BioSiteRepository bioSiteRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteCapabilities bioSiteCapabilities,
      BioSiteTracker tracker) {
    return new EditFontViewModel(savedStateHandle, themeRepository, bioSiteRepository, duplicateBioSiteUseCase, bioSiteCapabilities, tracker);
  }
}
