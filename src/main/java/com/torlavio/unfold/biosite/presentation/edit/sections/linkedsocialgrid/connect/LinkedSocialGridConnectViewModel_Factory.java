/*
 * Builds LinkedSocialGridConnectViewModel for Dagger from five providers: a saved-state handle,
 * the bio-site and social media repositories, the duplicate use case and the tracker. The private
 * constructor only stores the providers, and create is the public way to make the factory. Each
 * get() call pulls one value from every provider, in constructor-argument order, and passes them
 * to newInstance, which calls the view model's constructor.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.social_feed.SocialMediaRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedSocialGridConnectViewModel_Factory implements Factory<LinkedSocialGridConnectViewModel> {
  // Kept unresolved; each get() asks it again, so building the factory creates no dependency and
  // unscoped bindings yield a new value per view model.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<SocialMediaRepository> socialMediaRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> bioSiteTrackerProvider;

  private LinkedSocialGridConnectViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.socialMediaRepositoryProvider = socialMediaRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.bioSiteTrackerProvider = bioSiteTrackerProvider;
  }

  @Override
  public LinkedSocialGridConnectViewModel get() {
    // A new view model is built on every call, and the factory keeps no reference to it; if any
    // provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), socialMediaRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), bioSiteTrackerProvider.get());
  }

  // Arguments go in the same order as the constructor's parameters, so the factory can be wired
  // from providers the component already holds.
  public static LinkedSocialGridConnectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider) {
    return new LinkedSocialGridConnectViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, socialMediaRepositoryProvider, duplicateBioSiteUseCaseProvider, bioSiteTrackerProvider);
  }

  // Builds the view model from values already in hand, with no provider lookups.
  public static LinkedSocialGridConnectViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, SocialMediaRepository socialMediaRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteTracker bioSiteTracker) {
    return new LinkedSocialGridConnectViewModel(savedStateHandle, bioSiteRepository, socialMediaRepository, duplicateBioSiteUseCase, bioSiteTracker);
  }
}
