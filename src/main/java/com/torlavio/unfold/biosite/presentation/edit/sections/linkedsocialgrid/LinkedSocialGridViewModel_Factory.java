/*
 * Builds LinkedSocialGridViewModel instances for Dagger from four providers that are stored at
 * construction and never reassigned. create wraps the providers without resolving them. Each get
 * asks every provider for a value and passes the four results, in constructor order, to
 * newInstance, which calls the view model constructor.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.social_feed.SocialMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LinkedSocialGridViewModel_Factory implements Factory<LinkedSocialGridViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<SocialMediaRepository> socialMediaRepositoryProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private LinkedSocialGridViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.socialMediaRepositoryProvider = socialMediaRepositoryProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }

  /**
   * No caching happens here. Whether two view models share a repository or config provider depends
   * on how each provider is bound.
   */
  @Override
  public LinkedSocialGridViewModel get() {
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), socialMediaRepositoryProvider.get(), remoteFeatureConfigProvider.get());
  }

  /**
   * Replaces the private constructor as the way to build this factory. None of the providers is
   * touched yet.
   */
  public static LinkedSocialGridViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new LinkedSocialGridViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, socialMediaRepositoryProvider, remoteFeatureConfigProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies. The argument
   * order must stay aligned with the constructor.
   */
  public static LinkedSocialGridViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, SocialMediaRepository socialMediaRepository,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    return new LinkedSocialGridViewModel(savedStateHandle, bioSiteRepository, socialMediaRepository, remoteFeatureConfigProvider);
  }
}
