/*
 * Builds EditThemeViewModel instances for Dagger from nine dependency providers. create stores
 * them, and each get() pulls one value from every provider and passes them to newInstance, which
 * calls the constructor. The constructor receives its arguments in this order: savedStateHandle,
 * bioSiteRepository, themeRepository, duplicateBioSiteUseCase, themePickerDataSource,
 * resourceProvider, tracker, customThemeGenerator, bioSiteBridge. The factory caches nothing, so
 * each get() yields a new view model. The providers' own scoping decides which dependencies are
 * shared between instances.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
import com.torlavio.unfold.biosite.presentation.bridge.BioSiteBridge;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditThemeViewModel_Factory implements Factory<EditThemeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteThemePickerDataSource> themePickerDataSourceProvider;

  // Named resourceProvider rather than with a Provider suffix because the dependency type is
  // itself ResourceProvider; it is still a Provider wrapping that type, and get() unwraps it.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<CustomThemeGenerator> customThemeGeneratorProvider;

  private final Provider<BioSiteBridge> bioSiteBridgeProvider;

  // Private, so instances come only through create; every field is set here once and never
  // changed.
  private EditThemeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteThemePickerDataSource> themePickerDataSourceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioSiteTracker> trackerProvider,
      Provider<CustomThemeGenerator> customThemeGeneratorProvider,
      Provider<BioSiteBridge> bioSiteBridgeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.themePickerDataSourceProvider = themePickerDataSourceProvider;
    this.resourceProvider = resourceProvider;
    this.trackerProvider = trackerProvider;
    this.customThemeGeneratorProvider = customThemeGeneratorProvider;
    this.bioSiteBridgeProvider = bioSiteBridgeProvider;
  }

  @Override
  public EditThemeViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order.
    // Any side effect of one provider's get() happens before the next is called.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), themeRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), themePickerDataSourceProvider.get(), resourceProvider.get(), trackerProvider.get(), customThemeGeneratorProvider.get(), bioSiteBridgeProvider.get());
  }

  // Returns a new factory on every call without checking its arguments, so a null provider
  // surfaces only when get() dereferences it.
  public static EditThemeViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteThemePickerDataSource> themePickerDataSourceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioSiteTracker> trackerProvider,
      Provider<CustomThemeGenerator> customThemeGeneratorProvider,
      Provider<BioSiteBridge> bioSiteBridgeProvider) {
    return new EditThemeViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, themeRepositoryProvider, duplicateBioSiteUseCaseProvider, themePickerDataSourceProvider, resourceProvider, trackerProvider, customThemeGeneratorProvider, bioSiteBridgeProvider);
  }

  // Builds the view model from ready values without providers. Positions must match the
  // constructor, so a new dependency needs matching changes here, in get() and in create.
  public static EditThemeViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, ThemeRepository themeRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      BioSiteThemePickerDataSource themePickerDataSource, ResourceProvider resourceProvider,
      BioSiteTracker tracker, CustomThemeGenerator customThemeGenerator,
      BioSiteBridge bioSiteBridge) {
    return new EditThemeViewModel(savedStateHandle, bioSiteRepository, themeRepository, duplicateBioSiteUseCase, themePickerDataSource, resourceProvider, tracker, customThemeGenerator, bioSiteBridge);
  }
}
