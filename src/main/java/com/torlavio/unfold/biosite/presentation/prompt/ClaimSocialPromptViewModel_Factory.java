/*
 * Creates ClaimSocialPromptViewModel instances from eleven dependencies. The constructor and
 * create() only store one provider per dependency; get() asks every provider once, in field order,
 * and passes the results to newInstance, which forwards them to the ViewModel constructor in the
 * same order. Nothing is cached here, so each get() builds a separate ViewModel.
 */
package com.torlavio.unfold.biosite.presentation.prompt;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.auth.interactors.PlannerBioSitesPromptAgent;
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.featureflag.FeatureFlagProvider;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.domain.preference.PreferenceRepository;
import com.torlavio.unfold.libraries.clock.Clock;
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
public final class ClaimSocialPromptViewModel_Factory implements Factory<ClaimSocialPromptViewModel> {
  /**
   * The eleven provider fields below are final and set once in the constructor; their order
   * matches the argument order of get(), create() and newInstance.
   */
  private final Provider<BioSiteBrazeTracker> bioSiteBrazeTrackerProvider;

  private final Provider<PlannerBioSitesPromptAgent> plannerBioSitesPromptAgentProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<PublishBioSiteUseCase> publishBioSiteUseCaseProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  /**
   * Despite its name this field is the Provider of a BuildConfigProvider, so calling get() on it
   * yields the BuildConfigProvider passed to the ViewModel; the same holds for featureFlagProvider
   * below.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * Takes providers rather than values, so no dependency is resolved until get() runs.
   */
  public ClaimSocialPromptViewModel_Factory(
      Provider<BioSiteBrazeTracker> bioSiteBrazeTrackerProvider,
      Provider<PlannerBioSitesPromptAgent> plannerBioSitesPromptAgentProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<PublishBioSiteUseCase> publishBioSiteUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider, Provider<BioSiteTracker> trackerProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<Clock> clockProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    // Stores each provider without calling it; the providers are first asked for values inside
    // get().
    this.bioSiteBrazeTrackerProvider = bioSiteBrazeTrackerProvider;
    this.plannerBioSitesPromptAgentProvider = plannerBioSitesPromptAgentProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.publishBioSiteUseCaseProvider = publishBioSiteUseCaseProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.clockProvider = clockProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ClaimSocialPromptViewModel get() {
    // Java evaluates these arguments left to right, so all eleven providers are asked in the
    // listed order before construction; if any provider throws, no ViewModel is built and the
    // later providers are not asked.
    return newInstance(bioSiteBrazeTrackerProvider.get(), plannerBioSitesPromptAgentProvider.get(), authenticationRepositoryProvider.get(), publishBioSiteUseCaseProvider.get(), bioSiteRepositoryProvider.get(), themeRepositoryProvider.get(), trackerProvider.get(), preferenceRepositoryProvider.get(), buildConfigProvider.get(), clockProvider.get(), featureFlagProvider.get());
  }

  public static ClaimSocialPromptViewModel_Factory create(
      Provider<BioSiteBrazeTracker> bioSiteBrazeTrackerProvider,
      Provider<PlannerBioSitesPromptAgent> plannerBioSitesPromptAgentProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<PublishBioSiteUseCase> publishBioSiteUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider, Provider<BioSiteTracker> trackerProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<Clock> clockProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    // Passes the providers through unchanged and makes a new factory on each call, unlike the
    // key-set factories, which share one instance.
    return new ClaimSocialPromptViewModel_Factory(bioSiteBrazeTrackerProvider, plannerBioSitesPromptAgentProvider, authenticationRepositoryProvider, publishBioSiteUseCaseProvider, bioSiteRepositoryProvider, themeRepositoryProvider, trackerProvider, preferenceRepositoryProvider, buildConfigProvider, clockProvider, featureFlagProvider);
  }

  /**
   * Lets callers that already hold the eleven values build the ViewModel directly, without
   * providers; argument positions line up with the constructor's, for example tracker, the
   * BioSiteTracker, seventh and clock tenth.
   */
  public static ClaimSocialPromptViewModel newInstance(BioSiteBrazeTracker bioSiteBrazeTracker,
      PlannerBioSitesPromptAgent plannerBioSitesPromptAgent,
      AuthenticationRepository authenticationRepository,
      PublishBioSiteUseCase publishBioSiteUseCase, BioSiteRepository bioSiteRepository,
      ThemeRepository themeRepository, BioSiteTracker tracker,
      PreferenceRepository preferenceRepository, BuildConfigProvider buildConfigProvider,
      Clock clock, FeatureFlagProvider featureFlagProvider) {
    return new ClaimSocialPromptViewModel(bioSiteBrazeTracker, plannerBioSitesPromptAgent, authenticationRepository, publishBioSiteUseCase, bioSiteRepository, themeRepository, tracker, preferenceRepository, buildConfigProvider, clock, featureFlagProvider);
  }
}
