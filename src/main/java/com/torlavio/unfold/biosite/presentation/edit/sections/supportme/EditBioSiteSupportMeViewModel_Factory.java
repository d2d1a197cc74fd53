/*
 * Builds EditBioSiteSupportMeViewModel instances for Dagger. The create method stores four
 * providers, and each get call pulls a value from every provider in constructor order and passes
 * them to newInstance. Because providers are held rather than values, nothing is resolved until a
 * view model is requested. Whether dependencies are shared or fresh therefore depends on how each
 * provider is scoped.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.supportme;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.GetAvailableSupportMePlatformsUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBioSiteSupportMeViewModel_Factory implements Factory<EditBioSiteSupportMeViewModel> {
  /**
   * Providers are stored unresolved, and their order matches the view model constructor's
   * parameters.
   */
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<GetAvailableSupportMePlatformsUseCase> getAvailableSupportMePlatformsUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Private, so instances are obtained only through create.
   */
  private EditBioSiteSupportMeViewModel_Factory(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<GetAvailableSupportMePlatformsUseCase> getAvailableSupportMePlatformsUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.getAvailableSupportMePlatformsUseCaseProvider = getAvailableSupportMePlatformsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EditBioSiteSupportMeViewModel get() {
    // Every call resolves all four providers again and constructs a new view model, so two get
    // calls return two distinct instances.
    return newInstance(bioSiteRepositoryProvider.get(), duplicateBioSiteUseCaseProvider.get(), getAvailableSupportMePlatformsUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is cached here.
   */
  public static EditBioSiteSupportMeViewModel_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<GetAvailableSupportMePlatformsUseCase> getAvailableSupportMePlatformsUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new EditBioSiteSupportMeViewModel_Factory(bioSiteRepositoryProvider, duplicateBioSiteUseCaseProvider, getAvailableSupportMePlatformsUseCaseProvider, trackerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, skipping the
   * providers. Arguments must follow the constructor's order: repository, duplicate use case,
   * platforms use case, tracker.
   */
  public static EditBioSiteSupportMeViewModel newInstance(BioSiteRepository bioSiteRepository,
      DuplicateBioSiteUseCase duplicateBioSiteUseCase,
      GetAvailableSupportMePlatformsUseCase getAvailableSupportMePlatformsUseCase,
      BioSiteTracker tracker) {
    return new EditBioSiteSupportMeViewModel(bioSiteRepository, duplicateBioSiteUseCase, getAvailableSupportMePlatformsUseCase, tracker);
  }
}
