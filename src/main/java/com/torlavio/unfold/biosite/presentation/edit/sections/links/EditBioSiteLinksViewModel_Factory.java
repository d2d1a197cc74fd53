/*
 * Dagger factory that builds EditBioSiteLinksViewModel from eleven dependencies. create captures
 * one provider per constructor argument. Each get call resolves every provider and passes the
 * results to newInstance, which calls the view model constructor in the same fixed order. Only the
 * providers are stored, not their values, so each get yields a fresh view model built from
 * whatever instances the providers hand out at that moment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository;
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditBioSiteLinksViewModel_Factory implements Factory<EditBioSiteLinksViewModel> {
  // One provider per constructor parameter, and the field order matches the argument order used by
  // get and newInstance.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  private final Provider<LinkUtilityRepository> linkUtilityRepositoryProvider;

  // Despite its name lacking a Provider suffix, this holds a Provider of ResourceProvider, and get
  // must be called on it to obtain the resource provider.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  // Likewise a Provider wrapping a RemoteFeatureConfigProvider; get returns the config provider
  // itself.
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  // Private, so instances come only through create.
  private EditBioSiteLinksViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    // Keeps references only, and nothing is resolved during construction.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
    this.linkUtilityRepositoryProvider = linkUtilityRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }

  @Override
  public EditBioSiteLinksViewModel get() {
    // Resolves all eleven providers left to right before constructing; if any provider throws, no
    // view model is built. Each call produces a new view model.
    return newInstance(savedStateHandleProvider.get(), trackerProvider.get(), duplicateBioSiteUseCaseProvider.get(), bioSiteRepositoryProvider.get(), paymentsRepositoryProvider.get(), themeRepositoryProvider.get(), bioSiteCapabilitiesProvider.get(), linkUtilityRepositoryProvider.get(), resourceProvider.get(), coroutineDispatchersProvider.get(), remoteFeatureConfigProvider.get());
  }

  // Stores the providers without calling them, so dependencies are resolved at each get rather
  // than when the factory is set up.
  public static EditBioSiteLinksViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new EditBioSiteLinksViewModel_Factory(savedStateHandleProvider, trackerProvider, duplicateBioSiteUseCaseProvider, bioSiteRepositoryProvider, paymentsRepositoryProvider, themeRepositoryProvider, bioSiteCapabilitiesProvider, linkUtilityRepositoryProvider, resourceProvider, coroutineDispatchersProvider, remoteFeatureConfigProvider);
  }

  // Skips providers entirely, so callers that already hold the dependency objects can build the
  // view model directly. Argument order must match the view model constructor.
  public static EditBioSiteLinksViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteTracker tracker, DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      BioSiteRepository bioSiteRepository, PaymentsRepository paymentsRepository,
      ThemeRepository themeRepository, BioSiteCapabilities bioSiteCapabilities,
      LinkUtilityRepository linkUtilityRepository, ResourceProvider resourceProvider,
      CoroutineDispatchers coroutineDispatchers,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    return new EditBioSiteLinksViewModel(savedStateHandle, tracker, duplicateBioSiteUseCase, bioSiteRepository, paymentsRepository, themeRepository, bioSiteCapabilities, linkUtilityRepository, resourceProvider, coroutineDispatchers, remoteFeatureConfigProvider);
  }
}
