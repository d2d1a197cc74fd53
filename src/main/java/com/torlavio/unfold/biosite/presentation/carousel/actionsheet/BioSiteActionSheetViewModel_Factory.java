/*
 * Builds BioSiteActionSheetViewModel instances for Dagger. create stores four providers, and each
 * get() call asks every provider once, in constructor order, and passes the results to
 * newInstance, which calls the view model constructor. newInstance is static, so it can also be
 * called directly with dependencies that are already resolved.
 */
package com.torlavio.unfold.biosite.presentation.carousel.actionsheet;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.LoadBioSitesWithStateUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BioSiteActionSheetViewModel_Factory implements Factory<BioSiteActionSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoadBioSitesWithStateUseCase> loadBioSitesWithStateUseCaseProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Private, so instances come only from create.
   */
  private BioSiteActionSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadBioSitesWithStateUseCase> loadBioSitesWithStateUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadBioSitesWithStateUseCaseProvider = loadBioSitesWithStateUseCaseProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BioSiteActionSheetViewModel get() {
    // newInstance always uses new, so two get() calls give two distinct view models. Whether their
    // dependencies are shared depends on how each provider is scoped.
    return newInstance(savedStateHandleProvider.get(), loadBioSitesWithStateUseCaseProvider.get(), bioSiteRepositoryProvider.get(), trackerProvider.get());
  }

  public static BioSiteActionSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadBioSitesWithStateUseCase> loadBioSitesWithStateUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new BioSiteActionSheetViewModel_Factory(savedStateHandleProvider, loadBioSitesWithStateUseCaseProvider, bioSiteRepositoryProvider, trackerProvider);
  }

  /**
   * The argument order matches the BioSiteActionSheetViewModel constructor, and get() passes its
   * values in this same order.
   */
  public static BioSiteActionSheetViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadBioSitesWithStateUseCase loadBioSitesWithStateUseCase,
      BioSiteRepository bioSiteRepository, BioSiteTracker tracker) {
    return new BioSiteActionSheetViewModel(savedStateHandle, loadBioSitesWithStateUseCase, bioSiteRepository, tracker);
  }
}
