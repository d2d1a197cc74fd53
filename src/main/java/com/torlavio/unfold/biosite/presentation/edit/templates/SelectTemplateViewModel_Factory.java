/*
 * Builds SelectTemplateViewModel instances for Dagger from eight dependency providers. create
 * stores the providers, and each get() takes one value from every provider and passes them to
 * newInstance, which calls the view model constructor. The constructor receives its arguments in
 * this order: savedStateHandle, themeRepository, bioSiteRepository, accountVerificationRepository,
 * bootstrapBioSiteUseCase, duplicateBioSiteUseCase, tracker, marketingTracker. The factory caches
 * nothing, so each get() yields a new view model. Whether two view models share a repository or
 * tracker depends only on how each provider is scoped.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.auth.AccountVerificationRepository;
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.marketing.BioSiteMarketingTracker;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectTemplateViewModel_Factory implements Factory<SelectTemplateViewModel> {
  /**
   * Each provider field is final and set once by the constructor; together they are the factory's
   * only state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<AccountVerificationRepository> accountVerificationRepositoryProvider;

  private final Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteMarketingTracker> marketingTrackerProvider;

  /**
   * Private, so instances come only through create.
   */
  private SelectTemplateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<AccountVerificationRepository> accountVerificationRepositoryProvider,
      Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteMarketingTracker> marketingTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.accountVerificationRepositoryProvider = accountVerificationRepositoryProvider;
    this.bootstrapBioSiteUseCaseProvider = bootstrapBioSiteUseCaseProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
  }

  @Override
  public SelectTemplateViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, and any
    // side effect of one provider's get() happens before the next is asked.
    return newInstance(savedStateHandleProvider.get(), themeRepositoryProvider.get(), bioSiteRepositoryProvider.get(), accountVerificationRepositoryProvider.get(), bootstrapBioSiteUseCaseProvider.get(), duplicateBioSiteUseCaseProvider.get(), trackerProvider.get(), marketingTrackerProvider.get());
  }

  /**
   * Returns a new factory on every call without checking its arguments, so a null provider fails
   * only later, when get() dereferences it.
   */
  public static SelectTemplateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<AccountVerificationRepository> accountVerificationRepositoryProvider,
      Provider<BootstrapBioSiteUseCase> bootstrapBioSiteUseCaseProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteMarketingTracker> marketingTrackerProvider) {
    return new SelectTemplateViewModel_Factory(savedStateHandleProvider, themeRepositoryProvider, bioSiteRepositoryProvider, accountVerificationRepositoryProvider, bootstrapBioSiteUseCaseProvider, duplicateBioSiteUseCaseProvider, trackerProvider, marketingTrackerProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the view model without providers.
   * Argument positions must match the constructor's, so adding a dependency means updating this
   * signature, get() and create together.
   */
  public static SelectTemplateViewModel newInstance(SavedStateHandle savedStateHandle,
      ThemeRepository themeRepository, BioSiteRepository bioSiteRepository,
      AccountVerificationRepository accountVerificationRepository,
      BootstrapBioSiteUseCase bootstrapBioSiteUseCase,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, BioSiteTracker tracker,
      BioSiteMarketingTracker marketingTracker) {
    return new SelectTemplateViewModel(savedStateHandle, themeRepository, bioSiteRepository, accountVerificationRepository, bootstrapBioSiteUseCase, duplicateBioSiteUseCase, tracker, marketingTracker);
  }
}
