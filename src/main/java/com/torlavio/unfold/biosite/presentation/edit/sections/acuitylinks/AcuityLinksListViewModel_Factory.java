/*
 * Builds AcuityLinksListViewModel instances for Dagger from five providers: saved state, bio site
 * repository, duplicate use case, coroutine dispatchers and tracker. create stores the providers
 * in a new factory. Each get() call reads every provider once and hands the values to newInstance,
 * which forwards them unchanged to the view model constructor.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcuityLinksListViewModel_Factory implements Factory<AcuityLinksListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private AcuityLinksListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AcuityLinksListViewModel get() {
    // Provider values are taken on each call, so two calls give two separate view models, each
    // built from what the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), coroutineDispatchersProvider.get(), trackerProvider.get());
  }

  public static AcuityLinksListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<BioSiteTracker> trackerProvider) {
    // The constructor is private, so this static method is the only way to create the factory from
    // outside the class.
    return new AcuityLinksListViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, coroutineDispatchersProvider, trackerProvider);
  }

  /**
   * Can be called without a factory when all five dependencies are already at hand. Its parameter
   * order mirrors the view model constructor.
   */
  public static AcuityLinksListViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      CoroutineDispatchers coroutineDispatchers, BioSiteTracker tracker) {
    return new AcuityLinksListViewModel(savedStateHandle, bioSiteRepository, duplicateBioSiteUseCase, coroutineDispatchers, tracker);
  }
}
