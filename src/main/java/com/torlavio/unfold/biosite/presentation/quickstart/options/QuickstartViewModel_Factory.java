/*
 * Creates QuickstartViewModel instances for Dagger from seven providers: the two trackers, the
 * authentication repository, the bootstrap and duplicate use cases, the bio site repository and
 * the theme repository. The constructor and create only store the providers. get() resolves each
 * provider and hands the values to newInstance, which calls the view model's constructor.
 * newInstance can also be called directly with values already built.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.options;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;
import com.torlavio.unfold.tracker.braze.BioSiteBrazeTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickstartViewModel_Factory implements Factory<QuickstartViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved at every get()
   * unless their binding is scoped.
   */
  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteBrazeTracker> brazeTrackerProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  /**
   * The parameters arrive in the same order as the view model constructor's arguments, and each
   * one is stored unchanged.
   */
  public QuickstartViewModel_Factory(Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteBrazeTracker> brazeTrackerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.brazeTrackerProvider = brazeTrackerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.bootstrapBioSiteUseCaseProvider = bootstrapBioSiteUseCaseProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public QuickstartViewModel get() {
    // The argument order must match QuickstartViewModel's constructor exactly. Providers are
    // queried left to right, so if one get() throws, no view model is built and the providers
    // after it are not called.
    return newInstance(trackerProvider.get(), brazeTrackerProvider.get(), authenticationRepositoryProvider.get(), bootstrapBioSiteUseCaseProvider.get(), duplicateBioSiteUseCaseProvider.get(), bioSiteRepositoryProvider.get(), themeRepositoryProvider.get());
  }

  public static QuickstartViewModel_Factory create(Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteBrazeTracker> brazeTrackerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    // Returns a new factory on each call, holding the same seven providers in constructor order.
    return new QuickstartViewModel_Factory(trackerProvider, brazeTrackerProvider, authenticationRepositoryProvider, bootstrapBioSiteUseCaseProvider, duplicateBioSiteUseCaseProvider, bioSiteRepositoryProvider, themeRepositoryProvider);
  }

  public static QuickstartViewModel newInstance(BioSiteTracker tracker,
      BioSiteBrazeTracker brazeTracker, AuthenticationRepository authenticationRepository,
      BootstrapBioSiteUseCase bootstrapBioSiteUseCase,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteRepository bioSiteRepository,
      ThemeRepository themeRepository) {
    // Takes values that are already resolved and does not touch any provider.
    return new QuickstartViewModel(tracker, brazeTracker, authenticationRepository, bootstrapBioSiteUseCase, duplicateBioSiteUseCase, bioSiteRepository, themeRepository);
  }
}
