/*
 * Builds LinkedSocialGridConnectedViewModel for Dagger from seven providers, the five the connect
 * screen uses plus BioSiteCapabilities and RemoteFeatureConfigProvider. The private constructor
 * stores the providers untouched, and create is the only way to make the factory from outside.
 * Each get() resolves all seven providers in argument order and passes the values to newInstance,
 * which calls the view model constructor, so every call yields a new view model.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.social_feed.SocialMediaRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedSocialGridConnectedViewModel_Factory implements Factory<LinkedSocialGridConnectedViewModel> {
  // Stored unresolved; get() asks it again on each call, so building the factory creates no
  // dependency.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<SocialMediaRepository> socialMediaRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> bioSiteTrackerProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  // Named like the config type rather than with a Provider suffix, yet it holds a provider that
  // get() resolves.
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private LinkedSocialGridConnectedViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.socialMediaRepositoryProvider = socialMediaRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.bioSiteTrackerProvider = bioSiteTrackerProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }

  @Override
  public LinkedSocialGridConnectedViewModel get() {
    // All seven get() calls run before the constructor, so an exception from any provider means no
    // view model is built.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), socialMediaRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), bioSiteTrackerProvider.get(), bioSiteCapabilitiesProvider.get(), remoteFeatureConfigProvider.get());
  }

  // Arguments go in the same order as the constructor's parameters; each one is stored as given,
  // without being checked.
  public static LinkedSocialGridConnectedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new LinkedSocialGridConnectedViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, socialMediaRepositoryProvider, duplicateBioSiteUseCaseProvider, bioSiteTrackerProvider, bioSiteCapabilitiesProvider, remoteFeatureConfigProvider);
  }

  // Builds the view model from values already in hand, with no provider lookups, for callers that
  // resolve the dependencies themselves.
  public static LinkedSocialGridConnectedViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, SocialMediaRepository socialMediaRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteTracker bioSiteTracker,
      BioSiteCapabilities bioSiteCapabilities, RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    return new LinkedSocialGridConnectedViewModel(savedStateHandle, bioSiteRepository, socialMediaRepository, duplicateBioSiteUseCase, bioSiteTracker, bioSiteCapabilities, remoteFeatureConfigProvider);
  }
}
