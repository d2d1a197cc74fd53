/*
 * Builds a TippingViewModel from six providers. create stores the providers without calling them.
 * Each get call then asks every provider for its current value and passes the values, in
 * constructor order, to newInstance. newInstance is the only place the constructor is called, so
 * callers that already hold the six values can also use it directly without any providers.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.tipping;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TippingViewModel_Factory implements Factory<TippingViewModel> {
  /**
   * Each dependency is kept as a provider rather than a resolved value, so nothing is looked up
   * until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Private so that instances come only through create.
   */
  private TippingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TippingViewModel get() {
    // Arguments are fetched left to right in newInstance's parameter order, with the saved-state
    // handle first and the tracker last. If any provider throws, the constructor is never reached
    // and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), paymentsRepositoryProvider.get(), resourceProvider.get(), trackerProvider.get());
  }

  public static TippingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioSiteTracker> trackerProvider) {
    return new TippingViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, paymentsRepositoryProvider, resourceProvider, trackerProvider);
  }

  /**
   * The single call site of the TippingViewModel constructor, shared by get and by direct callers.
   * A constructor change therefore needs matching edits here, in get and in the provider fields.
   */
  public static TippingViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      PaymentsRepository paymentsRepository, ResourceProvider resourceProvider,
      BioSiteTracker tracker) {
    return new TippingViewModel(savedStateHandle, bioSiteRepository, duplicateBioSiteUseCase, paymentsRepository, resourceProvider, tracker);
  }
}
