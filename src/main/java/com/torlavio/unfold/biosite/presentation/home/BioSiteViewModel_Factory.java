/*
 * Builds BioSiteViewModel instances from nine dependency providers. create only stores the
 * providers. Each get call asks every provider for a value and passes the values to newInstance in
 * constructor order, and newInstance calls the view model's constructor. Every get call therefore
 * yields a new view model, while whether its dependencies are shared depends on how each provider
 * is bound. newInstance can also be called with ready-made objects, bypassing the providers.
 */
package com.torlavio.unfold.biosite.presentation.home;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter;
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.payments.CheckCampaignStatusUseCase;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
import com.torlavio.unfold.biosite.presentation.render.jsbundle.Renderer;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BioSiteViewModel_Factory implements Factory<BioSiteViewModel> {
  /**
   * Providers are stored rather than resolved values, so no dependency is created until get runs.
   */
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteLimitUseCase> bioSiteLimitUseCaseProvider;

  private final Provider<CheckCampaignStatusUseCase> checkCampaignStatusUseCaseProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<Renderer> rendererProvider;

  private final Provider<BioSiteJsonConverter> bioSiteJsonConverterProvider;

  /**
   * Private, so create is the only way to build this factory. The parameters keep the same order
   * as create and as the view model constructor.
   */
  private BioSiteViewModel_Factory(Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteLimitUseCase> bioSiteLimitUseCaseProvider,
      Provider<CheckCampaignStatusUseCase> checkCampaignStatusUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<Renderer> rendererProvider,
      Provider<BioSiteJsonConverter> bioSiteJsonConverterProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.bioSiteLimitUseCaseProvider = bioSiteLimitUseCaseProvider;
    this.checkCampaignStatusUseCaseProvider = checkCampaignStatusUseCaseProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.rendererProvider = rendererProvider;
    this.bioSiteJsonConverterProvider = bioSiteJsonConverterProvider;
  }

  @Override
  public BioSiteViewModel get() {
    // The nine get() calls follow the constructor's parameter order: repository, theme,
    // authentication, tracker, limit check, campaign status, remote config, renderer, JSON
    // converter. All nine types are distinct, so a reordered constructor makes this call fail to
    // compile rather than silently swap values.
    return newInstance(bioSiteRepositoryProvider.get(), themeRepositoryProvider.get(), authenticationRepositoryProvider.get(), trackerProvider.get(), bioSiteLimitUseCaseProvider.get(), checkCampaignStatusUseCaseProvider.get(), remoteFeatureConfigProvider.get(), rendererProvider.get(), bioSiteJsonConverterProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling get on any of them.
   */
  public static BioSiteViewModel_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteLimitUseCase> bioSiteLimitUseCaseProvider,
      Provider<CheckCampaignStatusUseCase> checkCampaignStatusUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<Renderer> rendererProvider,
      Provider<BioSiteJsonConverter> bioSiteJsonConverterProvider) {
    return new BioSiteViewModel_Factory(bioSiteRepositoryProvider, themeRepositoryProvider, authenticationRepositoryProvider, trackerProvider, bioSiteLimitUseCaseProvider, checkCampaignStatusUseCaseProvider, remoteFeatureConfigProvider, rendererProvider, bioSiteJsonConverterProvider);
  }

  /**
   * Takes resolved values instead of providers, so a caller that already holds the dependencies
   * can build the view model directly. It passes them through with no checks of its own.
   */
  public static BioSiteViewModel newInstance(BioSiteRepository bioSiteRepository,
      ThemeRepository themeRepository, AuthenticationRepository authenticationRepository,
      BioSiteTracker tracker, BioSiteLimitUseCase bioSiteLimitUseCase,
      CheckCampaignStatusUseCase checkCampaignStatusUseCase,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider, Renderer renderer,
      BioSiteJsonConverter bioSiteJsonConverter) {
    return new BioSiteViewModel(bioSiteRepository, themeRepository, authenticationRepository, tracker, bioSiteLimitUseCase, checkCampaignStatusUseCase, remoteFeatureConfigProvider, renderer, bioSiteJsonConverter);
  }
}
