/*
 * Builds EditTemplateViewModel instances for Dagger. The five providers are stored at
 * construction, and each get() call pulls one value from every provider and passes them to
 * newInstance, so whether a dependency is shared is decided by how its provider is scoped, not
 * here.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditTemplateViewModel_Factory implements Factory<EditTemplateViewModel> {
  /**
   * Each provider field matches one constructor parameter of EditTemplateViewModel, in the same
   * order get() uses.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  @Override
  public EditTemplateViewModel get() {
    // Each call creates a new view model and nothing is cached here; keeping one instance per
    // owner is left to the ViewModel store that asks for it.
    return newInstance(savedStateHandleProvider.get(), themeRepositoryProvider.get(), bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), trackerProvider.get());
  }

  public EditTemplateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static creation path equivalent to calling the constructor with the same argument order.
   */
  public static EditTemplateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new EditTemplateViewModel_Factory(savedStateHandleProvider, themeRepositoryProvider, bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, trackerProvider);
  }

  /**
   * Constructs the view model from already resolved values without touching any provider; get()
   * delegates here after resolving its providers.
   */
  public static EditTemplateViewModel newInstance(SavedStateHandle savedStateHandle,
      ThemeRepository themeRepository, BioSiteRepository bioSiteRepository,
      DuplicateBioSiteUseCase dbsuc, BioSiteTracker tracker) {
    return new EditTemplateViewModel(savedStateHandle, themeRepository, bioSiteRepository, dbsuc, tracker);
  }
}
