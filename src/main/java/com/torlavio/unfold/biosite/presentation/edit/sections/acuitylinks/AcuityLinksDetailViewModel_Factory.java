/*
 * Builds AcuityLinksDetailViewModel instances for Dagger from eight providers: saved state, bio
 * site repository, duplicate use case, link utility repository, remote feature config, resource
 * provider, coroutine dispatchers and tracker. create stores them in a new factory. Each get()
 * call reads every provider once and forwards the eight values to newInstance, which passes them
 * unchanged to the view model constructor. The factory keeps no state besides the providers, so
 * repeated get() calls do not depend on each other.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcuityLinksDetailViewModel_Factory implements Factory<AcuityLinksDetailViewModel> {
  /**
   * Each field holds a provider rather than a value, so the dependency is looked up when a view
   * model is built, not when the factory is made.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<LinkUtilityRepository> linkUtilityRepositoryProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private AcuityLinksDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.linkUtilityRepositoryProvider = linkUtilityRepositoryProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.resourceProvider = resourceProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AcuityLinksDetailViewModel get() {
    // Providers are read left to right in constructor order, so any provider that does work when
    // read runs in that order. Each call constructs a fresh view model.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), linkUtilityRepositoryProvider.get(), remoteFeatureConfigProvider.get(), resourceProvider.get(), coroutineDispatchersProvider.get(), trackerProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to get the factory from
   * outside the class.
   */
  public static AcuityLinksDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new AcuityLinksDetailViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, linkUtilityRepositoryProvider, remoteFeatureConfigProvider, resourceProvider, coroutineDispatchersProvider, trackerProvider);
  }

  /**
   * Can be called without a factory when the caller already holds all eight dependencies. Its
   * parameter order mirrors both get() and the view model constructor.
   */
  public static AcuityLinksDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      LinkUtilityRepository linkUtilityRepository,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider, ResourceProvider resourceProvider,
      CoroutineDispatchers coroutineDispatchers, BioSiteTracker tracker) {
    return new AcuityLinksDetailViewModel(savedStateHandle, bioSiteRepository, duplicateBioSiteUseCase, linkUtilityRepository, remoteFeatureConfigProvider, resourceProvider, coroutineDispatchers, tracker);
  }
}
