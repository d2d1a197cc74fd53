/*
 * Builds EditBioSiteNftGalleryViewModel instances for Dagger from five dependency providers that
 * are stored when the factory is made. Callers get a factory through create. Each later get call
 * pulls one value from every provider and passes them to newInstance, which calls the view model
 * constructor directly. newInstance can also be called on its own when all five dependencies are
 * already in hand, skipping the providers entirely.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.NftGalleryValidationUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.nftgallery.services.NftGalleryRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBioSiteNftGalleryViewModel_Factory implements Factory<EditBioSiteNftGalleryViewModel> {
  /**
   * Providers are stored rather than resolved, so each dependency is fetched only when get runs,
   * not when the factory is built.
   */
  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private final Provider<NftGalleryRepository> nftGalleryRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<NftGalleryValidationUseCase> nftGalleryValidationUseCaseProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private EditBioSiteNftGalleryViewModel_Factory(
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<NftGalleryRepository> nftGalleryRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<NftGalleryValidationUseCase> nftGalleryValidationUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider) {
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
    this.nftGalleryRepositoryProvider = nftGalleryRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.nftGalleryValidationUseCaseProvider = nftGalleryValidationUseCaseProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
  }

  /**
   * A new view model is built on every call. The dependencies are whatever the providers return at
   * that moment, which may be shared objects if those providers are scoped.
   */
  @Override
  public EditBioSiteNftGalleryViewModel get() {
    return newInstance(duplicateBioSiteUseCaseProvider.get(), nftGalleryRepositoryProvider.get(), trackerProvider.get(), nftGalleryValidationUseCaseProvider.get(), bioSiteRepositoryProvider.get());
  }

  public static EditBioSiteNftGalleryViewModel_Factory create(
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider,
      Provider<NftGalleryRepository> nftGalleryRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<NftGalleryValidationUseCase> nftGalleryValidationUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider) {
    return new EditBioSiteNftGalleryViewModel_Factory(duplicateBioSiteUseCaseProvider, nftGalleryRepositoryProvider, trackerProvider, nftGalleryValidationUseCaseProvider, bioSiteRepositoryProvider);
  }

  /**
   * Argument order must match the view model constructor: duplicate use case, gallery repository,
   * tracker, validation use case, bio site repository.
   */
  public static EditBioSiteNftGalleryViewModel newInstance(
      DuplicateBioSiteUseCase duplicateBioSiteUseCase, NftGalleryRepository nftGalleryRepository,
      BioSiteTracker tracker, NftGalleryValidationUseCase nftGalleryValidationUseCase,
      BioSiteRepository bioSiteRepository) {
    return new EditBioSiteNftGalleryViewModel(duplicateBioSiteUseCase, nftGalleryRepository, tracker, nftGalleryValidationUseCase, bioSiteRepository);
  }
}
