/*
 * Builds DigitalDownloadsViewModel for Dagger from nine providers. They cover saved state, the bio
 * site, link and payments repositories, the duplicate use case, resources, coroutine dispatchers,
 * tracking and remote feature config. create captures the providers once. Each get call then reads
 * every provider and passes the values to newInstance, which calls the constructor in the same
 * fixed order.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository;
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory that Dagger holds to create the view model on demand. It caches no view model itself.
 */
public final class DigitalDownloadsViewModel_Factory implements Factory<DigitalDownloadsViewModel> {
  /**
   * Yields the SavedStateHandle that the view model receives as its first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<LinkUtilityRepository> linkUtilityRepositoryProvider;

  /**
   * Yields the PaymentsRepository, which is passed fifth.
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  /**
   * Yields the ResourceProvider, which is passed sixth to the constructor.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Yields the CoroutineDispatchers that reach the view model as its dispatchers argument.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Yields the remote feature config, which is passed last.
   */
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  /**
   * Private, so instances come only from create, which passes the providers in this same order.
   */
  private DigitalDownloadsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<BioSiteTracker> trackerProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.linkUtilityRepositoryProvider = linkUtilityRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackerProvider = trackerProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }

  @Override
  public DigitalDownloadsViewModel get() {
    // Calls get on all nine providers at each invocation, in constructor order. Every parameter
    // type is distinct, so passing arguments in the wrong order would fail to compile rather than
    // wire the wrong value.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), linkUtilityRepositoryProvider.get(), paymentsRepositoryProvider.get(), resourceProvider.get(), dispatchersProvider.get(), trackerProvider.get(), remoteFeatureConfigProvider.get());
  }

  /**
   * Does no validation. A null provider surfaces only as a NullPointerException when get runs.
   */
  public static DigitalDownloadsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<BioSiteTracker> trackerProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new DigitalDownloadsViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, linkUtilityRepositoryProvider, paymentsRepositoryProvider, resourceProvider, dispatchersProvider, trackerProvider, remoteFeatureConfigProvider);
  }

  /**
   * Takes already resolved values and only forwards them to the constructor, so it can be called
   * without providers.
   */
  public static DigitalDownloadsViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      LinkUtilityRepository linkUtilityRepository, PaymentsRepository paymentsRepository,
      ResourceProvider resourceProvider, CoroutineDispatchers dispatchers, BioSiteTracker tracker,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    return new DigitalDownloadsViewModel(savedStateHandle, bioSiteRepository, duplicateBioSiteUseCase, linkUtilityRepository, paymentsRepository, resourceProvider, dispatchers, tracker, remoteFeatureConfigProvider);
  }
}
