/*
 * Builds EditBioSiteLinksViewModel instances from eight dependency providers. The constructor and
 * create only store the providers. Dependencies are resolved in get, which reads every provider
 * once, in constructor order, and forwards the values to newInstance, the one place that calls the
 * view model's constructor. Because each of the eight parameters has a distinct type, reordering
 * or changing the view model's constructor parameters shows up as a compile error in newInstance
 * rather than as silently swapped arguments.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository;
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
public final class EditBioSiteLinksViewModel_Factory implements Factory<EditBioSiteLinksViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  private final Provider<LinkUtilityRepository> linkUtilityRepositoryProvider;

  // Despite the name, this field holds a Provider of ResourceProvider; calling get on it returns
  // the ResourceProvider passed to the view model.
  private final Provider<ResourceProvider> resourceProvider;

  // Only stores the providers and calls none of them, so a factory can be built before any
  // dependency exists.
  public EditBioSiteLinksViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BioSiteTracker> trackerProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
    this.linkUtilityRepositoryProvider = linkUtilityRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditBioSiteLinksViewModel get() {
    // Each call creates a new view model and pulls a fresh value from all eight providers. With a
    // SavedStateHandle provider, that handle reflects whatever state the provider supplies at this
    // moment, not at factory construction.
    return newInstance(savedStateHandleProvider.get(), trackerProvider.get(), duplicateBioSiteUseCaseProvider.get(), bioSiteRepositoryProvider.get(), themeRepositoryProvider.get(), bioSiteCapabilitiesProvider.get(), linkUtilityRepositoryProvider.get(), resourceProvider.get());
  }

  // Static equivalent of the constructor, returning a new factory around the same eight providers.
  public static EditBioSiteLinksViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BioSiteTracker> trackerProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new EditBioSiteLinksViewModel_Factory(savedStateHandleProvider, trackerProvider, duplicateBioSiteUseCaseProvider, bioSiteRepositoryProvider, themeRepositoryProvider, bioSiteCapabilitiesProvider, linkUtilityRepositoryProvider, resourceProvider);
  }

  // Takes already-resolved dependencies instead of providers, so a caller holding concrete
  // instances, such as a test, can build the view model without any Provider wrappers.
  public static EditBioSiteLinksViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteTracker tracker, DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      BioSiteRepository bioSiteRepository, ThemeRepository themeRepository,
      BioSiteCapabilities bioSiteCapabilities, LinkUtilityRepository linkUtilityRepository,
      ResourceProvider resourceProvider) {
    return new EditBioSiteLinksViewModel(savedStateHandle, tracker, duplicateBioSiteUseCase, bioSiteRepository, themeRepository, bioSiteCapabilities, linkUtilityRepository, resourceProvider);
  }
}
