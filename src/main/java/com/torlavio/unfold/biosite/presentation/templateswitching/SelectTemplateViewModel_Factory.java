/*
 * Builds SelectTemplateViewModel instances for Dagger. The constructor stores eight providers;
 * each get() pulls one value from every provider in constructor order and passes them to
 * newInstance, which calls the view model constructor. No value is cached, so each get() creates a
 * new view model and what is shared depends only on how each provider is scoped.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.featureflag.FeatureFlagProvider;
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
public final class SelectTemplateViewModel_Factory implements Factory<SelectTemplateViewModel> {
  /**
   * The SavedStateHandle comes from the ViewModelComponent of the view model being created, so it
   * is tied to that one instance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  /**
   * The two use case providers feed separate constructor parameters, bootstrap before duplicate;
   * get(), create and newInstance all keep that order.
   */
  private final Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * The two trackers are kept apart by type, BioSiteTracker and BioSiteBrazeTracker, passed sixth
   * and seventh.
   */
  private final Provider<BioSiteBrazeTracker> brazeTrackerProvider;

  /**
   * Last constructor argument; its field name lacks the Provider suffix the others use, but it
   * still holds a Provider, not the flag source itself.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  @Override
  public SelectTemplateViewModel get() {
    // Every get() calls all eight providers, so any provider that builds a new object does so each
    // time a view model is created.
    return newInstance(savedStateHandleProvider.get(), themeRepositoryProvider.get(), bioSiteRepositoryProvider.get(), bootstrapBioSiteUseCaseProvider.get(), duplicateBioSiteUseCaseProvider.get(), trackerProvider.get(), brazeTrackerProvider.get(), featureFlagProvider.get());
  }

  /**
   * Arguments are stored without null checks; a null provider surfaces only when get() runs.
   */
  public SelectTemplateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteBrazeTracker> brazeTrackerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.bootstrapBioSiteUseCaseProvider = bootstrapBioSiteUseCaseProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.brazeTrackerProvider = brazeTrackerProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static SelectTemplateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider, Provider<BioSiteBrazeTracker> brazeTrackerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    // Static form of the constructor with the same argument order.
    return new SelectTemplateViewModel_Factory(savedStateHandleProvider, themeRepositoryProvider, bioSiteRepositoryProvider, bootstrapBioSiteUseCaseProvider, duplicateBioSiteUseCaseProvider, trackerProvider, brazeTrackerProvider, featureFlagProvider);
  }

  /**
   * Builds the view model from already resolved values, passing them straight through without
   * using any provider.
   */
  public static SelectTemplateViewModel newInstance(SavedStateHandle savedStateHandle,
      ThemeRepository themeRepository, BioSiteRepository bioSiteRepository, BootstrapBioSiteUseCase bbsuc,
      DuplicateBioSiteUseCase dbsuc, BioSiteTracker tracker, BioSiteBrazeTracker brazeTracker,
      FeatureFlagProvider featureFlagProvider) {
    return new SelectTemplateViewModel(savedStateHandle, themeRepository, bioSiteRepository, bbsuc, dbsuc, tracker, brazeTracker, featureFlagProvider);
  }
}
