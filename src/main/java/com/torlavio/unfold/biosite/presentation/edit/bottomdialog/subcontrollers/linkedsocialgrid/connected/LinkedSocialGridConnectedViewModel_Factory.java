/*
 * Builds LinkedSocialGridConnectedViewModel instances for Dagger. The constructor stores six
 * providers. Each get() call asks every provider for a value and hands the values, in the view
 * model constructor's order, to newInstance, which calls that constructor. The factory caches
 * nothing, so every get() yields a new view model. create and newInstance let other wiring code
 * build the factory, or the view model itself, without going through get().
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.social_feed.SocialMediaRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkedSocialGridConnectedViewModel_Factory implements Factory<LinkedSocialGridConnectedViewModel> {
  /**
   * The six provider fields are final and set once. Their order mirrors the view model
   * constructor's parameters, and get() and newInstance rely on that order.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<SocialMediaRepository> socialMediaRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> bioSiteTrackerProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  public LinkedSocialGridConnectedViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.socialMediaRepositoryProvider = socialMediaRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.bioSiteTrackerProvider = bioSiteTrackerProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
  }

  @Override
  public LinkedSocialGridConnectedViewModel get() {
    // Providers are resolved left to right, from savedStateHandle to bioSiteCapabilities. If any
    // of them throws, the exception propagates and no view model is built.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), socialMediaRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), bioSiteTrackerProvider.get(), bioSiteCapabilitiesProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory on each call rather than a
   * shared one.
   */
  public static LinkedSocialGridConnectedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider) {
    return new LinkedSocialGridConnectedViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, socialMediaRepositoryProvider, duplicateBioSiteUseCaseProvider, bioSiteTrackerProvider, bioSiteCapabilitiesProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the objects can build the
   * view model without providers. The argument order must stay in step with the view model
   * constructor.
   */
  public static LinkedSocialGridConnectedViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, SocialMediaRepository socialMediaRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteTracker bioSiteTracker,
      BioSiteCapabilities bioSiteCapabilities) {
    return new LinkedSocialGridConnectedViewModel(savedStateHandle, bioSiteRepository, socialMediaRepository, duplicateBioSiteUseCase, bioSiteTracker, bioSiteCapabilities);
  }
}
