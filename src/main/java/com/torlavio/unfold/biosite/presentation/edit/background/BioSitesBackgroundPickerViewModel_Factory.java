/*
 * Builds BioSitesBackgroundPickerViewModel objects from eight providers: the saved state handle,
 * the background picker data source, the theme and bio site repositories, the duplicate use case,
 * the tracker, capabilities and the bridge. create stores the providers in a new factory. get()
 * then draws one value from each provider and passes them to newInstance, which calls the view
 * model constructor. Beyond the stored providers, nothing is kept between calls.
 */
package com.torlavio.unfold.biosite.presentation.edit.background;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
import com.torlavio.unfold.biosite.presentation.bridge.BioSiteBridge;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BioSitesBackgroundPickerViewModel_Factory implements Factory<BioSitesBackgroundPickerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteBackgroundPickerDataSource> bioSiteBackgroundPickerDataSourceProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  private final Provider<BioSiteBridge> bioSiteBridgeProvider;

  /**
   * Private, so instances come only from create; the argument order here is the one that create,
   * get() and newInstance all follow.
   */
  private BioSitesBackgroundPickerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteBackgroundPickerDataSource> bioSiteBackgroundPickerDataSourceProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<BioSiteBridge> bioSiteBridgeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteBackgroundPickerDataSourceProvider = bioSiteBackgroundPickerDataSourceProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
    this.bioSiteBridgeProvider = bioSiteBridgeProvider;
  }

  @Override
  public BioSitesBackgroundPickerViewModel get() {
    // Each provider is asked once per call, in constructor parameter order, so every call yields a
    // new view model. Because the eight parameters all have different types, a reordered argument
    // fails to compile instead of silently mixing up dependencies.
    return newInstance(savedStateHandleProvider.get(), bioSiteBackgroundPickerDataSourceProvider.get(), themeRepositoryProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), trackerProvider.get(), bioSiteCapabilitiesProvider.get(), bioSiteBridgeProvider.get());
  }

  /**
   * Takes the same eight providers, in the same order as the constructor, and returns a new
   * factory on each call rather than a shared one.
   */
  public static BioSitesBackgroundPickerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteBackgroundPickerDataSource> bioSiteBackgroundPickerDataSourceProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<BioSiteBridge> bioSiteBridgeProvider) {
    return new BioSitesBackgroundPickerViewModel_Factory(savedStateHandleProvider, bioSiteBackgroundPickerDataSourceProvider, themeRepositoryProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, trackerProvider, bioSiteCapabilitiesProvider, bioSiteBridgeProvider);
  }

  /**
   * Constructs the view model from ready values with no provider lookups; get() delegates here
   * once it has resolved all eight dependencies.
   */
  public static BioSitesBackgroundPickerViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteBackgroundPickerDataSource bioSiteBackgroundPickerDataSource,
      ThemeRepository themeRepository, BioSiteRepository bioSiteRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteTracker tracker,
      BioSiteCapabilities bioSiteCapabilities, BioSiteBridge bioSiteBridge) {
    return new BioSitesBackgroundPickerViewModel(savedStateHandle, bioSiteBackgroundPickerDataSource, themeRepository, bioSiteRepository, duplicateBioSiteUseCase, tracker, bioSiteCapabilities, bioSiteBridge);
  }
}
