/*
 * Builds TippingViewModel instances for Dagger. The factory holds one Provider per constructor
 * dependency, and each get call asks every provider for a value and passes the four results to
 * newInstance in a fixed order. The static create method wraps a set of providers into a factory.
 * newInstance lets callers that already hold the dependencies construct the view model directly.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.tipping;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TippingViewModel_Factory implements Factory<TippingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  public TippingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TippingViewModel get() {
    // Every provider is queried on each call, so each returned view model gets whatever the
    // providers yield at that moment; their scoping decides whether those values are shared or
    // fresh.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), trackerProvider.get());
  }

  public static TippingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new TippingViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, trackerProvider);
  }

  /**
   * Argument order follows the TippingViewModel constructor: saved state, repository, duplicate
   * use case, then tracker. All four types differ, so a mismatch fails to compile rather than
   * silently swapping values.
   */
  public static TippingViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      BioSiteTracker tracker) {
    return new TippingViewModel(savedStateHandle, bioSiteRepository, duplicateBioSiteUseCase, tracker);
  }
}
