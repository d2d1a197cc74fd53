/*
 * Constructs LinkedSocialGridConnectViewModel for the dependency graph from five providers: saved
 * state, the bio site and social media repositories, a bio site duplication use case, and a
 * tracker. create() captures the providers. get() resolves every one of them at call time and
 * forwards the results to newInstance, the only place the ViewModel constructor is invoked. The
 * class keeps no other state, so one factory can build any number of ViewModels.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connect;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LinkedSocialGridConnectViewModel_Factory implements Factory<LinkedSocialGridConnectViewModel> {
  // There is one provider per constructor parameter, and resolution waits until get(). A scoped
  // binding therefore yields the shared object, while an unscoped one yields a new object for each
  // ViewModel.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<SocialMediaRepository> socialMediaRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> bioSiteTrackerProvider;

  public LinkedSocialGridConnectViewModel_Factory(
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
    // Providers are resolved left to right in constructor order. If any of them throws,
    // construction is abandoned before the ViewModel is created.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), socialMediaRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), bioSiteTrackerProvider.get());
  }

  public static LinkedSocialGridConnectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider) {
    return new LinkedSocialGridConnectViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, socialMediaRepositoryProvider, duplicateBioSiteUseCaseProvider, bioSiteTrackerProvider);
  }

  // Parameter order mirrors the ViewModel constructor. A new dependency must be added here, to
  // get(), to create(), to the fields and to the constructor together, or the positional arguments
  // shift.
  public static LinkedSocialGridConnectViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, SocialMediaRepository socialMediaRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteTracker bioSiteTracker) {
    return new LinkedSocialGridConnectViewModel(savedStateHandle, bioSiteRepository, socialMediaRepository, duplicateBioSiteUseCase, bioSiteTracker);
  }
}
