/*
 * Builds OnboardingClaimUsernameViewModel instances from seven providers, the first of which
 * supplies a SavedStateHandle. create wraps the providers. get resolves each one and forwards the
 * values to newInstance in constructor order, and newInstance calls the constructor. Every get
 * call yields a new view model; whether its dependencies are shared depends on how each provider
 * is bound.
 */
package com.torlavio.unfold.biosite.presentation.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.CheckBioSiteHandleAvailabilityUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishBioSiteUseCase;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingClaimUsernameViewModel_Factory implements Factory<OnboardingClaimUsernameViewModel> {
  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so the view model
   * receives whatever handle that provider returns when get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<BioSiteLimitUseCase> bioSiteLimitUseCaseProvider;

  private final Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider;

  private final Provider<PublishBioSiteUseCase> publishBioSiteUseCaseProvider;

  private final Provider<CheckBioSiteHandleAvailabilityUseCase> checkBioSiteHandleAvailabilityUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Private, so instances come only from create. The seven parameters keep the view model
   * constructor's order.
   */
  private OnboardingClaimUsernameViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteLimitUseCase> bioSiteLimitUseCaseProvider,
      Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider,
      Provider<PublishBioSiteUseCase> publishBioSiteUseCaseProvider,
      Provider<CheckBioSiteHandleAvailabilityUseCase> checkBioSiteHandleAvailabilityUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.bioSiteLimitUseCaseProvider = bioSiteLimitUseCaseProvider;
    this.bootstrapBioSiteUseCaseProvider = bootstrapBioSiteUseCaseProvider;
    this.publishBioSiteUseCaseProvider = publishBioSiteUseCaseProvider;
    this.checkBioSiteHandleAvailabilityUseCaseProvider = checkBioSiteHandleAvailabilityUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnboardingClaimUsernameViewModel get() {
    // Arguments follow the constructor order: saved state, authentication, limit check, bootstrap,
    // publish, handle availability check, tracker. All seven types are distinct, so a reordered
    // constructor makes this call fail to compile rather than silently swap values.
    return newInstance(savedStateHandleProvider.get(), authenticationRepositoryProvider.get(), bioSiteLimitUseCaseProvider.get(), bootstrapBioSiteUseCaseProvider.get(), publishBioSiteUseCaseProvider.get(), checkBioSiteHandleAvailabilityUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Stores the providers without calling get on any of them; resolution waits for get.
   */
  public static OnboardingClaimUsernameViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteLimitUseCase> bioSiteLimitUseCaseProvider,
      Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider,
      Provider<PublishBioSiteUseCase> publishBioSiteUseCaseProvider,
      Provider<CheckBioSiteHandleAvailabilityUseCase> checkBioSiteHandleAvailabilityUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new OnboardingClaimUsernameViewModel_Factory(savedStateHandleProvider, authenticationRepositoryProvider, bioSiteLimitUseCaseProvider, bootstrapBioSiteUseCaseProvider, publishBioSiteUseCaseProvider, checkBioSiteHandleAvailabilityUseCaseProvider, trackerProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model directly, skipping
   * the providers. It passes each value through unchanged.
   */
  public static OnboardingClaimUsernameViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthenticationRepository authenticationRepository,
      BioSiteLimitUseCase bioSiteLimitUseCase,
      BootstrapBioSiteUseCase bootstrapBioSiteUseCase,
      PublishBioSiteUseCase publishBioSiteUseCase,
      CheckBioSiteHandleAvailabilityUseCase checkBioSiteHandleAvailabilityUseCase,
      BioSiteTracker tracker) {
    return new OnboardingClaimUsernameViewModel(savedStateHandle, authenticationRepository, bioSiteLimitUseCase, bootstrapBioSiteUseCase, publishBioSiteUseCase, checkBioSiteHandleAvailabilityUseCase, tracker);
  }
}
