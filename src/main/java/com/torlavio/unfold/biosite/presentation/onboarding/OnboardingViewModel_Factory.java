/*
 * Builds OnboardingViewModel instances for Dagger from an AuthenticationRepository provider and a
 * BioSiteTracker provider. create() stores the providers. get() resolves both providers and hands
 * the results to newInstance, which calls the constructor. Each get() therefore returns a new view
 * model.
 */
package com.torlavio.unfold.biosite.presentation.onboarding;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private OnboardingViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Resolves the repository before the tracker, in the constructor's argument order; nothing is
    // cached here between calls.
    return newInstance(authenticationRepositoryProvider.get(), trackerProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new OnboardingViewModel_Factory(authenticationRepositoryProvider, trackerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved and does not touch the
   * providers.
   */
  public static OnboardingViewModel newInstance(AuthenticationRepository authenticationRepository,
      BioSiteTracker tracker) {
    return new OnboardingViewModel(authenticationRepository, tracker);
  }
}
