/*
 * Builds ClaimUsernameViewModel instances, which need seven collaborators: authentication, bio
 * site and quickstart repositories, use cases for publishing a bio site and for checking handle
 * availability, a remote feature config provider, and a tracker. The factory holds one provider
 * for each collaborator. Each get() resolves all seven providers in constructor order and passes
 * the values to newInstance, the only constructor call in this file. Adding, removing or
 * reordering constructor parameters requires matching changes to the fields, to both parameter
 * lists and to the two argument lists.
 */
package com.torlavio.unfold.biosite.presentation.growth;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.biosite.interactors.CheckBioSiteHandleAvailabilityUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.quickstart.QuickstartRepository;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ClaimUsernameViewModel_Factory implements Factory<ClaimUsernameViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<QuickstartRepository> quickstartRepositoryProvider;

  private final Provider<PublishBioSiteUseCase> publishBioSiteUseCaseProvider;

  // Supplies the use case the view model is constructed with for handle availability checks; any
  // deeper role is defined in ClaimUsernameViewModel.
  private final Provider<CheckBioSiteHandleAvailabilityUseCase> checkBioSiteHandleAvailabilityUseCaseProvider;

  // The field shares its type's name because RemoteFeatureConfigProvider already ends in Provider;
  // it still holds a Dagger Provider wrapping that type.
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  // Named trackerProvider rather than bioSiteTrackerProvider, to match the view model's tracker
  // parameter.
  private final Provider<BioSiteTracker> trackerProvider;

  // Private, so create() is the only way to build the factory, and all seven providers are stored
  // without being resolved.
  private ClaimUsernameViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<QuickstartRepository> quickstartRepositoryProvider,
      Provider<PublishBioSiteUseCase> publishBioSiteUseCaseProvider,
      Provider<CheckBioSiteHandleAvailabilityUseCase> checkBioSiteHandleAvailabilityUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.quickstartRepositoryProvider = quickstartRepositoryProvider;
    this.publishBioSiteUseCaseProvider = publishBioSiteUseCaseProvider;
    this.checkBioSiteHandleAvailabilityUseCaseProvider = checkBioSiteHandleAvailabilityUseCaseProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ClaimUsernameViewModel get() {
    // Java evaluates these get() calls left to right, so the providers are resolved in this fixed
    // order. Any work or failure inside one provider happens before the later providers run. For
    // example, if the quickstart provider throws, the publish and availability use cases are never
    // requested.
    return newInstance(authenticationRepositoryProvider.get(), bioSiteRepositoryProvider.get(), quickstartRepositoryProvider.get(), publishBioSiteUseCaseProvider.get(), checkBioSiteHandleAvailabilityUseCaseProvider.get(), remoteFeatureConfigProvider.get(), trackerProvider.get());
  }

  // Returns a new factory on each call; this class does not cache factories.
  public static ClaimUsernameViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<QuickstartRepository> quickstartRepositoryProvider,
      Provider<PublishBioSiteUseCase> publishBioSiteUseCaseProvider,
      Provider<CheckBioSiteHandleAvailabilityUseCase> checkBioSiteHandleAvailabilityUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new ClaimUsernameViewModel_Factory(authenticationRepositoryProvider, bioSiteRepositoryProvider, quickstartRepositoryProvider, publishBioSiteUseCaseProvider, checkBioSiteHandleAvailabilityUseCaseProvider, remoteFeatureConfigProvider, trackerProvider);
  }

  // Takes already resolved values, so tests or manual wiring can build the view model without any
  // providers.
  public static ClaimUsernameViewModel newInstance(
      AuthenticationRepository authenticationRepository, BioSiteRepository bioSiteRepository,
      QuickstartRepository quickstartRepository, PublishBioSiteUseCase publishBioSiteUseCase,
      CheckBioSiteHandleAvailabilityUseCase checkBioSiteHandleAvailabilityUseCase,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider, BioSiteTracker tracker) {
    return new ClaimUsernameViewModel(authenticationRepository, bioSiteRepository, quickstartRepository, publishBioSiteUseCase, checkBioSiteHandleAvailabilityUseCase, remoteFeatureConfigProvider, tracker);
  }
}
