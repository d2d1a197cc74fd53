/*
 * Builds MailingListViewModel instances for Dagger. create wraps four dependency providers in a
 * factory. Each get call pulls one value from every provider and hands them to newInstance, which
 * calls the view model constructor. The providers are kept for the factory's lifetime, so whether
 * repeated calls share dependency instances depends on how each provider is scoped.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MailingListViewModel_Factory implements Factory<MailingListViewModel> {
  /**
   * Providers are stored, not their values, so nothing is resolved until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private MailingListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MailingListViewModel get() {
    // Arguments are fetched left to right in constructor order, and if a provider throws, no view
    // model is built. Each successful call returns a new view model.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Static entry point for the component; the constructor is private, so instances come only from
   * here.
   */
  public static MailingListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new MailingListViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, trackerProvider);
  }

  /**
   * Lets callers build the view model from already resolved values, bypassing the providers.
   */
  public static MailingListViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      BioSiteTracker tracker) {
    return new MailingListViewModel(savedStateHandle, bioSiteRepository, duplicateBioSiteUseCase, tracker);
  }
}
