/*
 * Creates LinkedStoresOnboardingViewModel from four providers. create wraps them in a factory, and
 * get draws one value from each provider on every call, then passes them to newInstance, which
 * invokes the constructor. No instance is cached, so each get produces a separate ViewModel, while
 * sharing of its dependencies follows the providers' own scoping.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoresService;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LinkedStoresOnboardingViewModel_Factory implements Factory<LinkedStoresOnboardingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LinkedStoresService> linkedStoresServiceProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Private constructor; create is the only way to get a factory.
   */
  private LinkedStoresOnboardingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LinkedStoresService> linkedStoresServiceProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.linkedStoresServiceProvider = linkedStoresServiceProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LinkedStoresOnboardingViewModel get() {
    // The order is saved state, linked stores service, remote feature config, tracker, matching
    // newInstance. Because all four types differ, a swapped argument is a compile error.
    return newInstance(savedStateHandleProvider.get(), linkedStoresServiceProvider.get(), remoteFeatureConfigProvider.get(), trackerProvider.get());
  }

  public static LinkedStoresOnboardingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LinkedStoresService> linkedStoresServiceProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new LinkedStoresOnboardingViewModel_Factory(savedStateHandleProvider, linkedStoresServiceProvider, remoteFeatureConfigProvider, trackerProvider);
  }

  /**
   * Usable without providers by code that already has all four dependencies.
   */
  public static LinkedStoresOnboardingViewModel newInstance(SavedStateHandle savedStateHandle,
      LinkedStoresService linkedStoresService,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider, BioSiteTracker tracker) {
    return new LinkedStoresOnboardingViewModel(savedStateHandle, linkedStoresService, remoteFeatureConfigProvider, tracker);
  }
}
