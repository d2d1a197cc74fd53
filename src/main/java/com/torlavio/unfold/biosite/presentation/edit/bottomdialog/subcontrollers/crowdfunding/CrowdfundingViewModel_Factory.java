/*
 * Builds CrowdfundingViewModel instances for Dagger from five providers: a saved-state handle, the
 * bio-site and payments repositories, the duplicate use case and the tracker. The constructor or
 * create only stores the providers. Each get call then asks every provider for a value at that
 * moment and passes the values to newInstance, which calls the view-model constructor. The factory
 * keeps no instance, so every get yields a new view model.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.crowdfunding;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrowdfundingViewModel_Factory implements Factory<CrowdfundingViewModel> {
  /**
   * Providers are kept rather than values, so each get reads its dependencies afresh and their
   * lifetimes stay with whoever supplies them.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  public CrowdfundingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CrowdfundingViewModel get() {
    // Arguments are fetched in constructor order. If CrowdfundingViewModel's parameters are
    // reordered, this call, create and newInstance must all change together.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), paymentsRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Static alternative to the public constructor that takes the same five providers in the same
   * order.
   */
  public static CrowdfundingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new CrowdfundingViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, paymentsRepositoryProvider, duplicateBioSiteUseCaseProvider, trackerProvider);
  }

  /**
   * Builds a view model straight from ready values, with no providers involved. get delegates
   * here, so construction lives in one place.
   */
  public static CrowdfundingViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, PaymentsRepository paymentsRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteTracker tracker) {
    return new CrowdfundingViewModel(savedStateHandle, bioSiteRepository, paymentsRepository, duplicateBioSiteUseCase, tracker);
  }
}
