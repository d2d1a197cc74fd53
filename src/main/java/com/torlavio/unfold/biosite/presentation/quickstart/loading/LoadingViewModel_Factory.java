/*
 * Builds LoadingViewModel instances for Dagger. The constructor and create only store four
 * providers. get() asks each provider for a value and passes the values to newInstance, which
 * calls the view model's constructor. newInstance can also be called on its own with values
 * already built.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.loading;

import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.quickstart.QuickstartRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved at every get()
   * unless their binding is scoped.
   */
  private final Provider<QuickstartRepository> quickstartRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  public LoadingViewModel_Factory(Provider<QuickstartRepository> quickstartRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.quickstartRepositoryProvider = quickstartRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.bootstrapBioSiteUseCaseProvider = bootstrapBioSiteUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LoadingViewModel get() {
    // The argument order must match LoadingViewModel's constructor: quickstart repository, bio
    // site repository, bootstrap use case, then tracker. If one get() throws, no view model is
    // built.
    return newInstance(quickstartRepositoryProvider.get(), bioSiteRepositoryProvider.get(), bootstrapBioSiteUseCaseProvider.get(), trackerProvider.get());
  }

  public static LoadingViewModel_Factory create(
      Provider<QuickstartRepository> quickstartRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    // Returns a new factory on each call. It holds the providers, not resolved values, so nothing
    // is created until get() runs.
    return new LoadingViewModel_Factory(quickstartRepositoryProvider, bioSiteRepositoryProvider, bootstrapBioSiteUseCaseProvider, trackerProvider);
  }

  public static LoadingViewModel newInstance(QuickstartRepository quickstartRepository,
      BioSiteRepository bioSiteRepository, BootstrapBioSiteUseCase bootstrapBioSiteUseCase,
      BioSiteTracker tracker) {
    // Uses the given values as they are and does not touch any provider.
    return new LoadingViewModel(quickstartRepository, bioSiteRepository, bootstrapBioSiteUseCase, tracker);
  }
}
